/*
 * Banner image loader that shows each banner item as a center-cropped rounded image with 10dp
 * horizontal padding. The density conversions and the image load all take the fragment's host
 * activity, so the fragment must be attached whenever the banner binds an image.
 */
package app.home;

import android.content.Context;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import app.filter.DensityUtils;
import app.image.request.ImageLoader2;

import com.jr.android.ui.index.IndexFragment;
import com.youth.banner.loader.ImageLoader;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

/**
 * banner显示的加载类
 */

public final class BannerImageLoader extends ImageLoader {
    /**
     * Fragment whose host activity supplies the context for the dp conversions and for loading.
     */
    public final IndexFragment fragment;

    public BannerImageLoader(IndexFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void displayImage(@NotNull Context context, @NotNull Object path, @NotNull ImageView imageView) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(path, "path");
        Intrinsics.checkParameterIsNotNull(imageView, "imageView");
        // Center crop fills the banner frame and trims any overflow instead of letterboxing.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        DensityUtils density1 = DensityUtils.INSTANCE;
        FragmentActivity activity = fragment.getActivity();
        // A detached fragment has no activity; this throws rather than continuing with a null
        // context.
        if (activity == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.checkExpressionValueIsNotNull(activity, "activity!!");
        // 10dp converted to pixels and truncated to int; the same value pads the left and the
        // right edges.
        int px = (int) density1.dip2px(activity, 10.0F);
        DensityUtils density2 = DensityUtils.INSTANCE;
        FragmentActivity activity2 = fragment.getActivity();
        if (activity2 == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.checkExpressionValueIsNotNull(activity2, "activity!!");
        imageView.setPadding(px, 0, (int) density2.dip2px(activity2, 10.0F), 0);
        ImageLoader2 imageLoader = ImageLoader2.INSTANCE;
        FragmentActivity activity3 = fragment.getActivity();
        if (activity3 == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.checkExpressionValueIsNotNull(activity3, "activity!!");
        // The item is loaded by its string form, so path can be any object whose toString gives a
        // loadable address.
        String inputImage = path.toString();
        DensityUtils density3 = DensityUtils.INSTANCE;
        FragmentActivity activity4 = fragment.getActivity();
        if (activity4 == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.checkExpressionValueIsNotNull(activity4, "activity!!");
        // The corner radius is also 10dp, computed separately from the padding but from the same
        // value.
        imageLoader.loadRoundImage(activity3, inputImage, (int) density3.dip2px(activity4, 10.0F), imageView);
    }
}
