/*
 * Click listener for the code-check screen's submit button; it picks the next request from the
 * activity's login state.
 */
package app.login.callbacks;

import android.view.View;

import com.jr.android.ui.login.mobile.CheckMsgActivity;

public final class CheckMsgSubmitListener implements View.OnClickListener {

    public final CheckMsgActivity activity;


    public CheckMsgSubmitListener(CheckMsgActivity checkMsgActivity) {
        super();
        this.activity = checkMsgActivity;

    }

    public final void onClick(View view) {
        // Before a successful login a code is requested; after it, user info is fetched instead.
        if (!this.activity.isLoginSuc()) {
            this.activity.requestSendCode();
        } else {
            this.activity.requestUserInfo();
        }
    }
}
