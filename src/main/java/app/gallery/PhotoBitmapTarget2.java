/*
 * Same behaviour as PhotoBitmapTarget: once Glide delivers the bitmap, the progress wheel is
 * removed and the PhotoView is shown with it. Only onResourceReady is overridden.
 */
package app.gallery;

import android.graphics.Bitmap;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import kotlin.jvm.internal.Intrinsics;
import com.github.chrisbanes.photoview.PhotoView;

import org.alnotia.core.widgets.ProgressWheel;

public final class PhotoBitmapTarget2 extends SimpleTarget<Bitmap> {

    public final ProgressWheel progressWheel;

    public final PhotoView photoView;

    public PhotoBitmapTarget2(ProgressWheel progressWheel
        , PhotoView photoView) {
        super();

        this.progressWheel = progressWheel;
        this.photoView = photoView;
    }

    @Override
    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
        // A null bitmap throws here before either view changes; a null PhotoView throws only after
        // the wheel is gone.
        Intrinsics.checkParameterIsNotNull(bitmap, "resource");
        ProgressWheel loadingView = this.progressWheel;
        Intrinsics.checkExpressionValueIsNotNull(loadingView, "loadingAnimView");
        loadingView.setVisibility(8);
        PhotoView scaleView = this.photoView;
        Intrinsics.checkExpressionValueIsNotNull(scaleView, "imgScaleView");
        // 0 is View.VISIBLE; the wheel above was set to 8, View.GONE.
        scaleView.setVisibility(0);
        this.photoView.setImageBitmap(bitmap);
    }
}
