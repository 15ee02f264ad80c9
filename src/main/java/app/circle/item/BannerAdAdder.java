/*
 * A one-argument callback that builds a new advert section from a banner ad and inserts it into
 * the fragment's content container. Each call adds one more section at index 0, placing it above
 * the children already there.
 */
package app.circle.item;

import android.content.Context;
import android.widget.LinearLayout;

import app.ResourceIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.jr.android.newModel.BannerAd;
import com.jr.android.ui.circle.item3.CircleItemFragment3;

public final class BannerAdAdder extends Lambda implements Function1 {
    public BannerAdAdder(CircleItemFragment3 fragment) {
        super(1);
        this.fragment = fragment;
    }

    public Object invoke(Object model) {
        this.invoke((BannerAd) model);
        return Unit.INSTANCE;
    }

    public final void invoke(BannerAd model) {
        Intrinsics.checkParameterIsNotNull(model, "it");
        Context context = this.fragment.getContext();
        // If the fragment has no context, throwNpe raises a NullPointerException here and nothing
        // is added.
        if (context == null) {
            Intrinsics.throwNpe();
        }

        Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
        // Mask 2 makes the four-argument constructor pass null attributes.
        AdvertLayout advertLayout = new AdvertLayout(context, null, 2, null);
        advertLayout.setupData(model.getAd());
        ((LinearLayout) this.fragment.getView().findViewById(ResourceIds.contentContainer)).addView(advertLayout, 0);
    }

    public final CircleItemFragment3 fragment;
}
