package app.notice;

import android.view.View;

import com.jr.android.ui.notice.MsgDetailActivity;

public final class MsgDetailComingSoonListener implements View.OnClickListener {
    public final MsgDetailActivity activity;

    public MsgDetailComingSoonListener(MsgDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.toast("敬请期待");
    }
}
