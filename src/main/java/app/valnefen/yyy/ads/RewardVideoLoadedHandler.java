/*
 * Callback that runs with a loaded reward video ad. It only dismisses the activity's loading
 * dialog, which it reaches through the LoadAdOnClick owner. It neither shows nor stores the ad.
 */
package app.valnefen.yyy.ads;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RewardVideoLoadedHandler extends Lambda implements Function1 {
    public final LoadAdOnClick owner;

    public RewardVideoLoadedHandler(LoadAdOnClick loadAdOnClick) {
        super(1);
        this.owner = loadAdOnClick;
    }

    // Untyped entry point of the function interface
    @Override
    public Object invoke(Object it) {
        this.invoke((TTRewardVideoAd) it);
        return Unit.INSTANCE;
    }

    public final void invoke(TTRewardVideoAd it) {
        // A null ad throws before the dialog is touched.
        Intrinsics.checkParameterIsNotNull(it, "it");
        this.owner.activity.getLoadingDialog().dismiss();
    }
}
