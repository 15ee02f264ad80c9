/*
 * Kotlin callback that takes banner ad data for RemoteFreePostActivity and drives its banner. The
 * carousel list is saved on the activity through setCarousels, which is where the banner click
 * listener reads it, and then read back. When entries exist, the banner container is shown. The
 * path of each entry is gathered in order, passed to the banner, and the banner is started.
 */
package app.ui.remotefree;

import androidx.cardview.widget.CardView;

import app.ResourceIds;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.jr.android.model.HomeModel;
import com.jr.android.newModel.BannerAd;
import com.jr.android.ui.index.remoteFree.RemoteFreePostActivity;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class RemoteFreeCarouselHandler extends Lambda implements Function1 {
    public final RemoteFreePostActivity $activity;

    public RemoteFreeCarouselHandler(RemoteFreePostActivity remoteFreePostActivity) {
        super(1);
        this.$activity = remoteFreePostActivity;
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
            // Only a non-empty list sets the container to 0, which is View.VISIBLE; an empty list
            // leaves the current visibility as it is.
            if (carousels.isEmpty() ^ true) {
                CardView cardView = (CardView) this.$activity.findViewById(ResourceIds.bannerContainer);
                Intrinsics.checkExpressionValueIsNotNull(cardView, "bannerContainer");
                cardView.setVisibility(0);
            }
            Iterable<HomeModel.DataBean.CarouselBean> iterable = carousels;
            // The capacity is taken from the list's size, e.g. four entries produce four path
            // strings in entry order, so slide positions line up with the indexes used by the
            // click listener.
            Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (HomeModel.DataBean.CarouselBean path : iterable) {
                arrayList.add(path.getPath());
            }
            List list = (List) arrayList;
            // An empty path list skips the banner entirely; otherwise setImages runs before
            // start() on the same banner view.
            if (true ^ list.isEmpty()) {
                Banner banner = (Banner) this.$activity.findViewById(ResourceIds.banner);
                banner.setImages(list);
                Banner banner2 = (Banner) this.$activity.findViewById(ResourceIds.banner);
                banner2.start();
            }
        }
    }
}
