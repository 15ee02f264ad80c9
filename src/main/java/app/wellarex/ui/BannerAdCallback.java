/*
 * Receives a BannerAd and hands its ad data to the init method of the AdvertViewGroup found under
 * advertContainer in the WellaRex activity.
 */
package app.wellarex.ui;

import app.ResourceIds;

import com.jr.android.newModel.BannerAd;
import com.jr.android.ui.index.wellaRex.WellaRexActivity;
import com.jr.android.widget.AdvertViewGroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BannerAdCallback extends Lambda implements Function1 {

    public final WellaRexActivity activity;

    public BannerAdCallback(WellaRexActivity activity){
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((BannerAd) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(BannerAd model){
        // A null model throws here, before the view lookup; the view is cast to AdvertViewGroup,
        // so the id must resolve to one.
        Intrinsics.checkParameterIsNotNull(model,  "it");
        ((AdvertViewGroup) activity.findViewById(ResourceIds.advertContainer)).init(model.getAd());
    }
}
