package app.signin.redpacket;

import com.jr.android.ui.signinRedpacket.SigninRedpacketActivity;

import c.Unit;
import c.f.a.Function0;
import c.f.b.Lambda;

/**
 * Shows the retry toast. It takes no arguments and changes no state.
 */
public final class RetryToastHandler extends Lambda implements Function0 {
	public final SigninRedpacketActivity activity;
	public final void showRetryToast() {
		activity.toast("请重试");
	}
	
	@Override
	public Object invoke() {
		showRetryToast();
		return Unit.INSTANCE;
	}
	
	public RetryToastHandler(SigninRedpacketActivity activity) {
		super(0);
		this.activity = activity;
	}
}
