package app.notice;

import android.view.View;

import com.jr.android.ui.notice.SystemNoticeActivity;

/**
 * 系统消息
 */
public final class SystemNoticeBackListener implements View.OnClickListener {
    public final SystemNoticeActivity activity;

    public SystemNoticeBackListener(SystemNoticeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }
}
