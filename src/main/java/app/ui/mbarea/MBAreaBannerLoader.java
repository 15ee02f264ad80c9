/*
 * Image loader the banner calls once per slide. It stretches the slide's ImageView to fill its
 * bounds and passes the path, converted with toString(), to ImageLoader2 together with the
 * Activity returned by the held MBAreaActivity.
 */
package app.ui.mbarea;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;

import com.jr.android.ui.index.motherBody.MBAreaActivity;
import com.youth.banner.loader.ImageLoader;

import app.image.request.ImageLoader2;

public final class MBAreaBannerLoader extends ImageLoader {
    public final MBAreaActivity activity;

    public MBAreaBannerLoader(MBAreaActivity mBAreaActivity) {
        this.activity = mBAreaActivity;
    }

    @Override
    public void displayImage(Context context, Object obj, ImageView imageView) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(obj, "path");
        Intrinsics.checkParameterIsNotNull(imageView, "imageView");
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        ImageLoader2 imageLoader2 = ImageLoader2.INSTANCE;
        Activity activity = this.activity.getActivity();
        // The Context argument is only null-checked and not used for loading; if getActivity()
        // returns null, a NullPointerException is thrown and nothing is loaded.
        if (activity != null) {
            imageLoader2.loadImage(activity, obj.toString(), imageView);
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }
}
