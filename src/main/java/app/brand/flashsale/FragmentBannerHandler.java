/*
 * Acts as a one-argument Kotlin function that takes a banner ad result, stores its carousel on the
 * list fragment and gives the carousel image paths to the Banner in the fragment's view. Unlike
 * the activity version, it changes no container visibility.
 */
package app.brand.flashsale;

import com.jr.android.model.HomeModel;
import com.jr.android.newModel.BannerAd;
import com.jr.android.ui.index.bigFlashSale.BFSListFragment;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import app.ResourceIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FragmentBannerHandler extends Lambda implements Function1 {
    public final BFSListFragment fragment;

    public FragmentBannerHandler(BFSListFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object o) {
        invoke((BannerAd) o);
        return Unit.INSTANCE;
    }

    public final void invoke(BannerAd it) {
        fragment.setCarousels(it.getCarousel());
        List<HomeModel.DataBean.CarouselBean> carousel = fragment.getCarousels();
        if (carousel != null) {
            // One path per carousel entry keeps banner indexes in line with the carousel positions
            // the click listener looks up; an empty list leaves the banner unstarted.
            List<Object> paths = new ArrayList<>(carousel.size());
            for (HomeModel.DataBean.CarouselBean bean : carousel) {
                paths.add(bean.getPath());
            }
            if (!paths.isEmpty()) {
                ((Banner) fragment.getView().findViewById(ResourceIds.banner)).setImages(paths);
                ((Banner) fragment.getView().findViewById(ResourceIds.banner)).start();
            }
        }
    }
}
