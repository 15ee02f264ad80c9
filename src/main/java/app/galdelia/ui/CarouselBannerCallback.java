/*
 * Receives a BannerAd, saves its carousel list on the activity, maps each entry to its image path
 * and, when there is at least one path, loads those paths into the banner view and starts it.
 */
package app.galdelia.ui;

import app.ResourceIds;

import com.jr.android.model.HomeModel;
import com.jr.android.newModel.BannerAd;
import com.jr.android.ui.index.galdeLia.FGTActivity;
import com.youth.banner.Banner;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Stores the carousels and shows their images in the banner.
 */
public final class CarouselBannerCallback extends Lambda implements Function1 {

    public final FGTActivity activity;

    public CarouselBannerCallback(FGTActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((BannerAd) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(BannerAd model){
        Intrinsics.checkParameterIsNotNull(model,  "it");

        activity.setCarousels(model.getCarousel());

        Iterable carousels = activity.getCarousels();

        if(carousels != null){
            // Capacity is the collection's size, or 10 if the iterable is not a Collection; each
            // element is cast to CarouselBean, so an element of another type throws
            // ClassCastException.
            ArrayList<String> images = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(carousels, 10));

            for (Object item : carousels) {
                images.add(((HomeModel.DataBean.CarouselBean)(item)).getPath());
            }

            // An empty carousel list leaves the banner untouched, so images set by an earlier call
            // stay shown.
            if(!images.isEmpty()){
                ((Banner) activity.findViewById(ResourceIds.banner)).setImages(images);
                ((Banner)((Banner) activity.findViewById(ResourceIds.banner))).start();
            }
        }
    }
}
