/*
 * Image loader the banner invokes for each slide. It sets the ImageView to stretch across its
 * bounds, then asks ImageLoader2 to load the path's string form into it, using the Activity
 * obtained from the held RemoteFreePostActivity.
 */
package app.ui.remotefree;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;

import com.jr.android.ui.index.remoteFree.RemoteFreePostActivity;
import com.youth.banner.loader.ImageLoader;

import app.image.request.ImageLoader2;

public final class RemoteFreeBannerLoader extends ImageLoader {
    public final RemoteFreePostActivity activity;

    public RemoteFreeBannerLoader(RemoteFreePostActivity remoteFreePostActivity) {
        this.activity = remoteFreePostActivity;
    }

    @Override
    public void displayImage(Context context, Object obj, ImageView imageView) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(obj, "path");
        Intrinsics.checkParameterIsNotNull(imageView, "imageView");
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        ImageLoader2 imageLoader2 = ImageLoader2.INSTANCE;
        Activity activity = this.activity.getActivity();
        // Loading uses the activity's Activity, not the Context parameter; a null Activity throws
        // a NullPointerException before any image is requested.
        if (activity != null) {
            imageLoader2.loadImage(activity, obj.toString(), imageView);
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }
}
