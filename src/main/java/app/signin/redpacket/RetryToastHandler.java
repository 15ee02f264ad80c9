/*
 * Zero-argument Kotlin function that shows a "请重试" (retry) toast on the sign-in red packet
 * activity each time it is invoked, then returns Unit.
 */
package app.signin.redpacket;

import com.jr.android.ui.signinRedpacket.SigninRedpacketActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class RetryToastHandler extends Lambda<Unit> implements Function0<Unit> {
	public final SigninRedpacketActivity activity;
	public final void showRetryToast() {
		activity.toast("请重试");
	}
	
	@Override
	public Unit invoke() {
		showRetryToast();
		return Unit.INSTANCE;
	}
	
	public RetryToastHandler(SigninRedpacketActivity activity) {
		super(0);
		this.activity = activity;
	}
}
