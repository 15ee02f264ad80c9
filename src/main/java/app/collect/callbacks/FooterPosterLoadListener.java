/*
 * Handles the result of a Glide bitmap load for the footprint poster. On success it shows the
 * cover image. On success or failure it then captures the poster scroll view as a bitmap and hands
 * it to ShareCallback on the ActionExecutor, or shows a failure toast if capture returns null.
 */
package app.collect.callbacks;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;

import app.ResourceIds;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import com.jr.android.ui.collect.FooterListFragment;
import com.jr.android.utils.ImageUtils;

import kotlin.jvm.internal.Intrinsics;

import org.alnotia.async.ActionExecutor;

public final class FooterPosterLoadListener implements RequestListener<Bitmap> {

    public final FooterListFragment fragment;

    public final int width;

    public final int height;

    public FooterPosterLoadListener(FooterListFragment fragment, int w, int h) {
        this.fragment = fragment;
        this.width = w;
        this.height = h;
    }

    // Shows the loaded cover, then captures the poster view as a bitmap.
    @Override
    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
        // Null only when called from onLoadFailed; the cover image is then left unchanged.
        if (null != resource) {
            ImageView iv = fragment.getView().findViewById(ResourceIds.coverIv);
            iv.setImageBitmap(resource);
        }
        ImageUtils iu = ImageUtils.INSTANCE;
        NestedScrollView container = fragment.getView().findViewById(ResourceIds.poster);
        Intrinsics.checkExpressionValueIsNotNull(container, "poster");
        // Captures the whole scroll view content, so the cover must be set before this call to
        // appear in the poster.
        Bitmap bitmap = iu.shotScrollView(container);
        if (null != bitmap) {
            // The captured bitmap and this listener go to ShareCallback, which runs through
            // ActionExecutor.
            ActionExecutor.INSTANCE.action(new ShareCallback(this, bitmap));
        } else {
            fragment.toast("生成海报失败");
        }
        // Returning true tells Glide the result is handled, so the target does not also receive
        // the bitmap.
        return true;
    }

    /**
     * A failed cover load still yields a poster, built without the cover image.
     */
    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
        // Without a cover the poster is still captured and passed on.
        onResourceReady(null, model, target, null, isFirstResource);
        // Returning false lets Glide go on to its usual failure handling for the target.
        return false;
    }
}
