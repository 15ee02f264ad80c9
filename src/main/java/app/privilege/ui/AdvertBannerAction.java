/*
 * One-argument callback that fills PriviegeCenterFragment's advView with a BannerAd's ads, or
 * hides that view when the ad list is empty.
 */
package app.privilege.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ResourceIds;

import com.jr.android.newModel.BannerAd;
import com.jr.android.ui.privilege.PriviegeCenterFragment;
import com.jr.android.widget.AdvertViewGroup;

public final class AdvertBannerAction extends Lambda implements Function1 {
    public final PriviegeCenterFragment fragment;

    public AdvertBannerAction(PriviegeCenterFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object p1) {
        invoke((BannerAd) (p1));
        return Unit.INSTANCE;
    }

    public final void invoke(BannerAd it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        // getAd() must not return null. The view is found through the fragment's getView(), so
        // this must run while the fragment has a view.
        if (!it.getAd().isEmpty()) {
            ((AdvertViewGroup) this.fragment.getView().findViewById(ResourceIds.advView)).init(it.getAd());
        } else {
            AdvertViewGroup advView = (AdvertViewGroup) this.fragment.getView().findViewById(ResourceIds.advView);
            Intrinsics.checkExpressionValueIsNotNull(advView, "advView");
            // 8 is Android's View.GONE, so an empty banner takes up no layout space.
            advView.setVisibility(8);
        }

    }
}
