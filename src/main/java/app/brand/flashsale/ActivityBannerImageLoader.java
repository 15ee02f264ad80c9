/*
 * Supplies the Banner with an image loader that stretches each image to fill its view and loads
 * the path's string form through the shared loader.
 */
package app.brand.flashsale;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.jr.android.ui.index.bigFlashSale.BFSActivity;
import com.youth.banner.loader.ImageLoader;

import app.image.request.ImageLoader2;

public final class ActivityBannerImageLoader extends ImageLoader {
    public final BFSActivity activity;

    public ActivityBannerImageLoader(BFSActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        Activity hostActivity = activity.getActivity();
        // A missing host activity fails fast with a NullPointerException instead of loading.
        if (hostActivity == null) {
            throw new NullPointerException();
        }
        ImageLoader2.INSTANCE.loadImage(hostActivity, path.toString(), imageView);
    }
}
