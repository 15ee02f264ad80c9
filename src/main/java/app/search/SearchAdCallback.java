/*
 * Kotlin function object that runs with a banner ad. When the ad's payload is present, it shows
 * the second ad container and initialises the activity's advert view group with that payload.
 */
package app.search;

import android.view.View;
import android.widget.FrameLayout;

import app.ResourceIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.jr.android.newModel.BannerAd;
import com.jr.android.ui.search.SearchActivity;

/**
 * <pre>
 *     desc   : 搜索页广告回调
 * </pre>
 */
public final class SearchAdCallback extends
        Lambda implements Function1 {

    public final SearchActivity activity;

    public SearchAdCallback(SearchActivity activity) {
        super(1);
        this.activity = activity;
    }

    // Generic entry point: casts the argument and delegates to the typed invoke
    @Override
    public Object invoke(Object it) {
        invoke((BannerAd) it);
        return Unit.INSTANCE;
    }

    public final void invoke(BannerAd it) {
        // A null argument fails here with the Kotlin null-check exception before any view is
        // touched.
        Intrinsics.checkParameterIsNotNull(it, "it");
        // A null payload leaves the container in whatever visibility it already had.
        if (null != it.getAd()) {
            final FrameLayout adContainer2 = (FrameLayout) activity.findViewById(ResourceIds.adContainer2);
            Intrinsics.checkExpressionValueIsNotNull(adContainer2, "adContainer2");
            adContainer2.setVisibility(View.VISIBLE);
            activity.getAdvertViewGroup().init(it.getAd());
        }
    }
}
