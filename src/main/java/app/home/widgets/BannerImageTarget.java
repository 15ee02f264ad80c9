/*
 * Receives a loaded banner bitmap and sizes the AdvertViewGroup's banner so its height keeps the
 * bitmap's aspect ratio at screen width. It then shows the bitmap in the slide's ImageView,
 * reaching the advert group through the loader that created this target.
 */
package app.home.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.ResourceIds;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.youth.banner.Banner;

import kotlin.jvm.internal.Intrinsics;

import app.filter.ScreenUtils;

public final class BannerImageTarget extends SimpleTarget<Bitmap> {
    public final BannerImageLoader loader;
    public final Context context;
    public final ImageView imageView;

    public BannerImageTarget(BannerImageLoader loader, Context context, ImageView imageView) {
        this.loader = loader;
        this.context = context;
        this.imageView = imageView;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        Intrinsics.checkParameterIsNotNull(resource, "resource");
        FrameLayout bannerAdvert = (Banner) loader.advertGroup._$_findCachedViewById(ResourceIds.bannerAdvert);
        Intrinsics.checkExpressionValueIsNotNull(bannerAdvert, "bannerAdvert");
        ViewGroup.LayoutParams layoutParams = bannerAdvert.getLayoutParams();
        // keep the image's aspect ratio at full screen width
        layoutParams.height = ScreenUtils.INSTANCE.getScreenWidth(context) * resource.getHeight() / resource.getWidth();
        bannerAdvert = (Banner) loader.advertGroup._$_findCachedViewById(ResourceIds.bannerAdvert);
        Intrinsics.checkExpressionValueIsNotNull(bannerAdvert, "bannerAdvert");
        // Assigning the params back makes the view request a new layout, so the changed height
        // takes effect.
        bannerAdvert.setLayoutParams(layoutParams);
        imageView.setImageBitmap(resource);
    }
}
