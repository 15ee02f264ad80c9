/*
 * Click listener that routes any click on its view to the code-check activity's back handling, so
 * the view acts like the system back key.
 */
package app.login.callbacks;

import android.view.View;

import com.jr.android.ui.login.mobile.CheckMsgActivity;

public final class CheckMsgBackListener implements View.OnClickListener {

    public final CheckMsgActivity activity;

    public CheckMsgBackListener(CheckMsgActivity checkMsgActivity) {
        super();
        this.activity = checkMsgActivity;

    }

    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
