/*
 * Supplies banner slide images. Each path is turned into a string with toString and loaded by
 * Glide as a bitmap into a BannerImageTarget, which resizes the banner to the image's proportions
 * before showing it.
 */
package app.home.widgets;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.jr.android.widget.AdvertViewGroup;
import com.youth.banner.loader.ImageLoader;

import kotlin.jvm.internal.Intrinsics;

public final class BannerImageLoader extends ImageLoader {
    public final AdvertViewGroup advertGroup;

    public BannerImageLoader(AdvertViewGroup advertGroup) {
        this.advertGroup = advertGroup;
    }

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(path, "path");
        Intrinsics.checkParameterIsNotNull(imageView, "imageView");
        // FIT_XY stretches the bitmap to fill the view; the target resizes the banner to the same
        // aspect ratio, so the image is not distorted.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        Glide.with(context).asBitmap().load(path.toString()).into(new BannerImageTarget(this, context, imageView));
    }
}
