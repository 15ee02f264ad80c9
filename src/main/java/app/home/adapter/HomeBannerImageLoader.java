/*
 * Image loader plugged into a banner widget. For each slot it stretches the image view to fill,
 * then loads the path through the app's ImageLoader2 using the adapter's context.
 */
package app.home.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.jr.android.ui.adapter.HomeAdapter;
import com.youth.banner.loader.ImageLoader;

import kotlin.jvm.internal.Intrinsics;

import app.image.request.ImageLoader2;

public final class HomeBannerImageLoader extends ImageLoader {

    public final HomeAdapter adapter;
    public final BaseViewHolder holder;

    public HomeBannerImageLoader(HomeAdapter adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }


    /**
     * All three arguments must be non-null, so a banner entry with a null path throws here.
     */
    public void displayImage(Context context, Object path, ImageView imageView) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(path, "path");
        Intrinsics.checkParameterIsNotNull(imageView, "imageView");
        // FIT_XY scales the image to fill the view exactly, ignoring its aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        ImageLoader2 imageLoader = ImageLoader2.INSTANCE;
        // The adapter's context is used, not the context argument passed in by the banner.
        Context adapterContext = adapter.mContext;
        Intrinsics.checkExpressionValueIsNotNull(adapterContext, "mContext");
        // path may be any object; its toString() is what the loader receives.
        imageLoader.loadImage(adapterContext, path.toString(), imageView);
    }
}
