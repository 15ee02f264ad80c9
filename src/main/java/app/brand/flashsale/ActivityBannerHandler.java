/*
 * Acts as a one-argument Kotlin function that takes a banner ad result, stores its carousel on the
 * activity and gives the carousel image paths to the activity's Banner widget. The list is read
 * back from the activity after it is set, and that read-back list drives the banner.
 */
package app.brand.flashsale;

import android.view.View;

import androidx.cardview.widget.CardView;

import com.jr.android.model.HomeModel;
import com.jr.android.newModel.BannerAd;
import com.jr.android.ui.index.bigFlashSale.BFSActivity;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import app.ResourceIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ActivityBannerHandler extends Lambda implements Function1 {
    public final BFSActivity activity;

    public ActivityBannerHandler(BFSActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object o) {
        invoke((BannerAd) o);
        return Unit.INSTANCE;
    }

    public final void invoke(BannerAd it) {
        activity.setCarousels(it.getCarousel());
        List<HomeModel.DataBean.CarouselBean> carousel = activity.getCarousels();
        if (carousel != null) {
            // The container is revealed only for a non-empty carousel; an empty one leaves its
            // visibility as it was.
            if (!carousel.isEmpty()) {
                ((CardView) activity.findViewById(ResourceIds.bannerContainer)).setVisibility(View.VISIBLE);
            }
            List<Object> paths = new ArrayList<>(carousel.size());
            for (HomeModel.DataBean.CarouselBean bean : carousel) {
                paths.add(bean.getPath());
            }
            // One path is added per carousel entry, so banner indexes match the positions the
            // click listener looks up; an empty list leaves the banner unstarted.
            if (!paths.isEmpty()) {
                ((Banner) activity.findViewById(ResourceIds.banner)).setImages(paths);
                ((Banner) activity.findViewById(ResourceIds.banner)).start();
            }
        }
    }
}
