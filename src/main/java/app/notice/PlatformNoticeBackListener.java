package app.notice;

import android.view.View;

import com.jr.android.ui.notice.PlatformNoticeActivity;

/**
 * 平台通知
 */
public final class PlatformNoticeBackListener implements View.OnClickListener {
    public final PlatformNoticeActivity activity;

    public PlatformNoticeBackListener(PlatformNoticeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }
}
