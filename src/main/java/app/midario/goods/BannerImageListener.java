/*
 * Sizes and fills the banner image once Glide has decoded its bitmap. The image view's height is
 * set so the banner spans the screen width at the bitmap's own aspect ratio, and then the bitmap
 * is shown. Both callbacks return true, which under Glide's RequestListener contract marks the
 * event as handled, so Glide does not also deliver the result or the error to the target.
 */
package app.midario.goods;

import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.ResourceIds;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import com.jr.android.ui.tmgj.TMGJActivity;

import app.filter.ScreenUtils;

import kotlin.jvm.internal.Intrinsics;

public final class BannerImageListener implements RequestListener<Bitmap> {
    /**
     * Activity that holds the banner image view and supplies the context used to measure the
     * screen width.
     */
    public final TMGJActivity activity;

    public BannerImageListener(TMGJActivity activity) {

        this.activity = activity;
    }

    @Override
    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
        ImageView image  = activity.findViewById(ResourceIds.image);
        Intrinsics.checkExpressionValueIsNotNull(image, "image");
        ViewGroup.LayoutParams params = image.getLayoutParams();
        // Scale the banner height to the screen width, keeping the bitmap's aspect ratio
        int screenWidth = ScreenUtils.INSTANCE.getScreenWidth(activity.getActivity());
        // A null bitmap raises NullPointerException before any layout change is made.
        if (resource == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // Multiplies before dividing so integer division loses less. A 1080-pixel screen and a
        // 750x300 bitmap give 1080*300/750 = 432. A bitmap of width zero would throw
        // ArithmeticException here.
        params.height = screenWidth * resource.getHeight() / resource.getWidth();
        image =activity.findViewById(ResourceIds.image);
        Intrinsics.checkExpressionValueIsNotNull(image, "image");
        ViewGroup.LayoutParams image_params = params;
        // Assigning the params back is what asks the view to lay out again at the new height.
        image.setLayoutParams(image_params);

        ((ImageView) activity.findViewById(ResourceIds.image)).setImageBitmap(resource);
        // Because true is returned, Glide does not set the bitmap on the target, so the
        // setImageBitmap call above is what puts it on screen.
        return true;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
        return true;
    }

}
