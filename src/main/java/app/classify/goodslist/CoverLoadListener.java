/*
 * Glide listener for the category cover image. On success it resizes the image view to the full
 * screen width with a matching height, then sets the bitmap itself.
 */
package app.classify.goodslist;

import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.GlideException;
import app.ResourceIds;

import app.filter.ScreenUtils;

import com.jr.android.ui.goodsList.ClassifyGoodsListActivity;

public final class CoverLoadListener implements com.bumptech.glide.request.RequestListener<Bitmap> {
    public final ClassifyGoodsListActivity activity;

    public CoverLoadListener(ClassifyGoodsListActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, com.bumptech.glide.request.target.Target<Bitmap> target, boolean isFirstResource) {
        // Returning true tells Glide the failure is handled, so Glide draws no error image into
        // the target.
        return true;
    }

    @Override
    public boolean onResourceReady(Bitmap resource, Object model, com.bumptech.glide.request.target.Target<Bitmap> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
        ViewGroup.LayoutParams layoutParams = ((ImageView) activity.findViewById(ResourceIds.image)).getLayoutParams();
        // Example: on a 1080 px screen a 750×300 bitmap gets a height of 1080*300/750 = 432 px.
        // Integer division drops any fraction.
        int screenWidth = ScreenUtils.INSTANCE.getScreenWidth(activity.getActivity());
        // Scale the cover height to the screen width, keeping the bitmap's aspect ratio
        layoutParams.height = screenWidth * resource.getHeight() / resource.getWidth();
        ((ImageView) activity.findViewById(ResourceIds.image)).setLayoutParams(layoutParams);
        ((ImageView) activity.findViewById(ResourceIds.image)).setImageBitmap(resource);
        // Returning true stops Glide from setting the resource on the target, so the bitmap set
        // just above is the only one shown.
        return true;
    }
}
