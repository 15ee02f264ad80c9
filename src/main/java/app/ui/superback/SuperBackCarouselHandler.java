/*
 * Kotlin callback that receives banner ad data for SuperBackActivity and fills both its carousel
 * banner and its ad area. The carousel list is stored on the activity with setCarousels, where the
 * banner click listener reads it, and then read back. A non-empty list shows the banner container,
 * and the entries' image paths are passed to the banner before it is started. Separately, the ad
 * entries in the same data are shown in the ad container when there are any.
 */
package app.ui.superback;

import androidx.cardview.widget.CardView;

import app.ResourceIds;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.jr.android.model.HomeModel;
import com.jr.android.newModel.BannerAd;
import com.jr.android.ui.index.superBack.SuperBackActivity;
import com.jr.android.widget.AdvertViewGroup;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class SuperBackCarouselHandler extends Lambda implements Function1 {
    public final SuperBackActivity $activity;

    public SuperBackCarouselHandler(SuperBackActivity superBackActivity) {
        super(1);
        this.$activity = superBackActivity;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((BannerAd) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(BannerAd bannerAd) {
        Intrinsics.checkParameterIsNotNull(bannerAd, "it");
        this.$activity.setCarousels(bannerAd.getCarousel());
        List<HomeModel.DataBean.CarouselBean> carousels = this.$activity.getCarousels();
        if (carousels != null) {
            // Only a non-empty list sets the banner container to 0, which is View.VISIBLE; with an
            // empty list the container keeps its current visibility.
            if (carousels.isEmpty() ^ true) {
                CardView cardView = (CardView) this.$activity.findViewById(ResourceIds.bannerContainer);
                Intrinsics.checkExpressionValueIsNotNull(cardView, "bannerContainer");
                cardView.setVisibility(0);
            }
            Iterable<HomeModel.DataBean.CarouselBean> iterable = carousels;
            // The capacity is the list size, e.g. two entries give two path strings in entry
            // order, so slide positions match the indexes the click listener uses.
            Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (HomeModel.DataBean.CarouselBean path : iterable) {
                arrayList.add(path.getPath());
            }
            List list = (List) arrayList;
            // With no paths the banner is left unchanged; otherwise the images are set before
            // start() runs on the same banner view.
            if (true ^ list.isEmpty()) {
                Banner banner = (Banner) this.$activity.findViewById(ResourceIds.banner);
                banner.setImages(list);
                Banner banner2 = (Banner) this.$activity.findViewById(ResourceIds.banner);
                banner2.start();
            }
        }
        // This runs whether or not a carousel list arrived; a non-empty ad list makes adContainer
        // visible and hands the entries to the AdvertViewGroup through init, and an empty one
        // leaves both views unchanged.
        if (!bannerAd.getAd().isEmpty()) {
            CardView cardView2 = (CardView) this.$activity.findViewById(ResourceIds.adContainer);
            Intrinsics.checkExpressionValueIsNotNull(cardView2, "adContainer");
            cardView2.setVisibility(0);
            AdvertViewGroup advertViewGroup = (AdvertViewGroup) this.$activity.findViewById(ResourceIds.advertView);
            advertViewGroup.init(bannerAd.getAd());
        }
    }
}
