/*
 * Image loader for the list fragment's Banner: it stretches each image to fill its view and loads
 * the path's string form through the shared loader, bound to the fragment's host activity.
 */
package app.brand.flashsale;

import android.content.Context;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.jr.android.ui.index.bigFlashSale.BFSListFragment;
import com.youth.banner.loader.ImageLoader;

import app.image.request.ImageLoader2;

public final class FragmentBannerImageLoader extends ImageLoader {
    public final BFSListFragment fragment;

    public FragmentBannerImageLoader(BFSListFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        FragmentActivity hostActivity = fragment.getActivity();
        // A fragment not attached to an activity fails fast here with a NullPointerException.
        if (hostActivity == null) {
            throw new NullPointerException();
        }
        ImageLoader2.INSTANCE.loadImage(hostActivity, path.toString(), imageView);
    }
}
