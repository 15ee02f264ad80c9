/*
 * Banner image loader for the goods screen. Each banner slot is set to center-crop and then filled
 * by loading the path's string form through the app image loader, with the activity returned by
 * the held activity's getActivity as the loading context.
 */
package app.goods.callbacks;

import android.content.Context;
import android.widget.ImageView;

import app.image.request.ImageLoader2;

import com.jr.android.ui.goods.GoodsDetailsActivity;
import com.youth.banner.loader.ImageLoader;

import kotlin.jvm.internal.Intrinsics;

/**
 * 商品滚动条图片加载
 **/

public final class GoodsImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(path, "path");
        Intrinsics.checkParameterIsNotNull(imageView, "imageView");
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ImageLoader2.INSTANCE.loadImage(this.activity.getActivity(), path.toString(), imageView);
    }

    public final GoodsDetailsActivity activity;

    public GoodsImageLoader(GoodsDetailsActivity activity) {
        this.activity = activity;
    }
}
