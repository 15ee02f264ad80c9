/*
 * Kotlin callback that receives banner ad data for MBAreaActivity and fills its banner. It first
 * stores the carousel list on the activity with setCarousels, where the banner click listener
 * later reads it, then reads the list back. A non-empty list makes the banner container visible.
 * Each entry's image path is collected in order and handed to the banner, which is then started.
 */
package app.ui.mbarea;

import androidx.cardview.widget.CardView;

import app.ResourceIds;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.jr.android.model.HomeModel;
import com.jr.android.newModel.BannerAd;
import com.jr.android.ui.index.motherBody.MBAreaActivity;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class MBAreaCarouselHandler extends Lambda implements Function1 {
    public final MBAreaActivity $activity;

    public MBAreaCarouselHandler(MBAreaActivity mBAreaActivity) {
        super(1);
        this.$activity = mBAreaActivity;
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
            // Only a non-empty list changes the container, setting it to 0, which is View.VISIBLE;
            // with an empty list the container keeps whatever visibility it already had.
            if (carousels.isEmpty() ^ true) {
                CardView cardView = (CardView) this.$activity.findViewById(ResourceIds.bannerContainer);
                Intrinsics.checkExpressionValueIsNotNull(cardView, "bannerContainer");
                cardView.setVisibility(0);
            }
            Iterable<HomeModel.DataBean.CarouselBean> iterable = carousels;
            // The initial capacity is the list's own size, so three carousel entries give a list
            // of three path strings in the same order as the entries, and the slide positions
            // match the indexes the click listener uses.
            Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (HomeModel.DataBean.CarouselBean path : iterable) {
                arrayList.add(path.getPath());
            }
            List list = (List) arrayList;
            // With no paths the banner is left untouched; otherwise the images are set first and
            // start() runs afterwards on the same banner view.
            if (true ^ list.isEmpty()) {
                Banner banner = (Banner) this.$activity.findViewById(ResourceIds.banner);
                banner.setImages(list);
                Banner banner2 = (Banner) this.$activity.findViewById(ResourceIds.banner);
                banner2.start();
            }
        }
    }
}
