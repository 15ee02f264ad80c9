/*
 * Callback that takes a reward video ad and dismisses the activity's loading dialog. It reaches
 * the dialog through ClaimClickHandler and that handler's owner. The ad itself is only checked for
 * null.
 */
package app.valnefen.yyy.ads;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RewardVideoShownHandler extends Lambda implements Function1 {
    public final ClaimClickHandler owner;

    public RewardVideoShownHandler(ClaimClickHandler claimClickHandler) {
        super(1);
        this.owner = claimClickHandler;
    }

    // Untyped entry point of the function interface
    @Override
    public Object invoke(Object it) {
        this.invoke((TTRewardVideoAd) it);
        return Unit.INSTANCE;
    }

    public final void invoke(TTRewardVideoAd it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        this.owner.owner.activity.getLoadingDialog().dismiss();
    }
}
