/*
 * One-argument callback that receives a reward video ad and dismisses the activity's loading
 * dialog. The ad itself is used only for its null check.
 */
package app.signin.redpacket;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.jr.android.ui.signinRedpacket.SigninRedpacketActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
public final class RewardVideoShownHandler extends Lambda implements Function1 {

    public final SigninRedpacketActivity activity;

    public RewardVideoShownHandler(SigninRedpacketActivity activity) {
        super(1);
        this.activity = activity;
    }

    public final void invoke(TTRewardVideoAd it) {
        // A null ad throws here, before dismiss, so the loading dialog stays visible.
        Intrinsics.checkParameterIsNotNull(it, "it");
        activity.getLoadingDialog().dismiss();

    }

    @Override
    public Object invoke(Object ttRewardVideoAd) {
        invoke((TTRewardVideoAd) ttRewardVideoAd);
        return Unit.INSTANCE;
    }
}
