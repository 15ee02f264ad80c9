/*
 * Supplies the banner widget with an image loader that stretches each image to fill its view and
 * hands the loading to ImageLoader2, using the activity given at construction.
 */
package app.galdelia.ui;

import android.content.Context;
import android.widget.ImageView;

import app.image.request.ImageLoader2;

import com.jr.android.ui.index.galdeLia.FGTActivity;
import com.youth.banner.loader.ImageLoader;

import kotlin.jvm.internal.Intrinsics;

public final class BannerImageLoader extends ImageLoader {

    public final FGTActivity activity;

    public BannerImageLoader(FGTActivity activity){
        this.activity = activity;
    }

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(path, "path");
        Intrinsics.checkParameterIsNotNull(imageView, "imageView");
        // FIT_XY stretches the image to the view's bounds and ignores its aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        ImageLoader2.INSTANCE.loadImage(activity.getActivity(), path.toString(), imageView);
    }
}
