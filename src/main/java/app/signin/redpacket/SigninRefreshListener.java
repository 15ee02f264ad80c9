/*
 * Pull-to-refresh listener for the sign-in red-packet screen that calls start on every swipe. That
 * is the same call the task-complete handlers in this package use, so a swipe and a finished task
 * reload the page the same way.
 */
package app.signin.redpacket;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jr.android.ui.signinRedpacket.SigninRedpacketActivity;

public final class SigninRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final SigninRedpacketActivity activity;

    public SigninRefreshListener(SigninRedpacketActivity signinRedpacketActivity) {
        this.activity = signinRedpacketActivity;
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        this.activity.start();
    }
}
