package app.notice;

import android.view.View;

import com.jr.android.ui.notice.MsgDetailActivity;

public final class MsgDetailBackListener implements View.OnClickListener {
    public final MsgDetailActivity activity;

    public MsgDetailBackListener(MsgDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }
}
