/*
 * Glide listener for a bitmap to be shared from CircleFragment: a loaded bitmap is handed,
 * together with this listener, to a ShareAllPicsCallback run through ActionExecutor, and a null
 * bitmap shows a failure toast. position and urls are stored with the fragment; this class does
 * not read them itself.
 */
package app.circle;

import android.graphics.Bitmap;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.jr.android.ui.circle.CircleFragment;

import org.alnotia.async.ActionExecutor;

import java.util.List;

public final class CircleShareImageListener implements RequestListener<Bitmap> {
    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
        // Returning false lets Glide pass the failure on to the target in its usual way.
        return false;
    }

    @Override
    public boolean onResourceReady(Bitmap bitmap, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
        if (bitmap != null) {
            ActionExecutor.INSTANCE.action(new ShareAllPicsCallback(this, bitmap));
        } else {
            this.fragment.toast("分享失败");
        }

        // Returning true tells Glide the resource has been handled, so the target is not given it.
        return true;
    }

    public CircleShareImageListener(CircleFragment fragment, int position, List urls) {
        this.fragment = fragment;
        this.position = position;
        this.urls = urls;
    }

    public final CircleFragment fragment;
    public final int position;
    public final List urls;
}
