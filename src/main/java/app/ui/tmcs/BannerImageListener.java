/*
 * Glide request listener that sizes a banner ImageView when its bitmap arrives. On success it
 * finds the activity's image view and sets its layout height so the bitmap spans the full screen
 * width without distortion. It then assigns the bitmap to the view itself. Both callbacks return
 * true, which tells Glide the event was handled, so Glide does not apply the result to the target
 * on its own.
 */
package app.ui.tmcs;

import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.ResourceIds;
import app.filter.ScreenUtils;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.jr.android.ui.tmcs.TMCSActivity;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.Nullable;

public final class BannerImageListener implements RequestListener<Bitmap> {

    public final TMCSActivity activity;


    @Override
    public boolean onLoadFailed(@Nullable GlideException e, @Nullable Object model, @Nullable Target<Bitmap> target, boolean isFirstResource) {
        // Returning true marks the failure as handled, so nothing is shown and the view keeps
        // whatever it displayed before.
        return true;
    }

    @Override
    public boolean onResourceReady(@Nullable Bitmap resource, @Nullable Object model, @Nullable Target<Bitmap> target, @Nullable DataSource dataSource, boolean isFirstResource) {
        final ImageView image = (ImageView) activity.findViewById(ResourceIds.image);
        Intrinsics.checkExpressionValueIsNotNull(image, "image");
        ViewGroup.LayoutParams params = image.getLayoutParams();
        int width = ScreenUtils.INSTANCE.getScreenWidth(this.activity.getActivity());
        // A null bitmap throws here, before the height arithmetic dereferences it. Example: a 1080
        // px screen and a 750×300 bitmap give a height of 1080*300/750 = 432.
        if (resource == null) {
            Intrinsics.throwNpe();
        }
        // scale the banner height to the screen width, keeping the bitmap's aspect ratio
        params.height = width * resource.getHeight() / resource.getWidth();
        ImageView imageView = (ImageView) activity.findViewById(ResourceIds.image);
        Intrinsics.checkExpressionValueIsNotNull(imageView, "image");
        // The changed params must be set back on the view for the new height to cause a relayout.
        imageView.setLayoutParams(params);
        imageView = (ImageView) activity.findViewById(ResourceIds.image);
        imageView.setImageBitmap(resource);
        // Returning true stops Glide from also setting the bitmap on the target, since it was
        // already set above.
        return true;
    }

    public BannerImageListener(TMCSActivity activity) {
        this.activity = activity;
    }
}
