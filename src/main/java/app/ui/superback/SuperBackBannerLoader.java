/*
 * Image loader called by the banner for each slide. It makes the ImageView stretch to fill its
 * bounds and loads the path, as a string, through ImageLoader2 with the Activity returned by the
 * held SuperBackActivity.
 */
package app.ui.superback;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;

import com.jr.android.ui.index.superBack.SuperBackActivity;
import com.youth.banner.loader.ImageLoader;

import app.image.request.ImageLoader2;

public final class SuperBackBannerLoader extends ImageLoader {
    public final SuperBackActivity activity;

    public SuperBackBannerLoader(SuperBackActivity superBackActivity) {
        this.activity = superBackActivity;
    }

    @Override
    public void displayImage(Context context, Object obj, ImageView imageView) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(obj, "path");
        Intrinsics.checkParameterIsNotNull(imageView, "imageView");
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        ImageLoader2 imageLoader2 = ImageLoader2.INSTANCE;
        Activity activity = this.activity.getActivity();
        // The Context parameter is not used for loading; when getActivity() returns null, a
        // NullPointerException is thrown and the slide gets no image.
        if (activity != null) {
            imageLoader2.loadImage(activity, obj.toString(), imageView);
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }
}
