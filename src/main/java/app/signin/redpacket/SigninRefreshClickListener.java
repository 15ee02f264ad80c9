/*
 * Click listener that reloads IncreaseSureActivity's data through requestData on every click,
 * whichever view it is attached to.
 */
package app.signin.redpacket;

import android.view.View;

import com.jr.android.ui.signinRedpacket.IncreaseSureActivity;

public final class SigninRefreshClickListener implements View.OnClickListener {
    public final IncreaseSureActivity activity;

    public SigninRefreshClickListener(IncreaseSureActivity increaseSureActivity) {
        this.activity = increaseSureActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.requestData();
    }
}
