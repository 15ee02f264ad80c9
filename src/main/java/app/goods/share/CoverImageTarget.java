/*
 * Glide target for the poster cover: when the bitmap arrives it is shown in the cover ImageView,
 * and a one-shot pre-draw listener on the poster scroll view then runs a PosterSaveTask given this
 * target. The onSuccess and onFinish callbacks are only stored here, so that task can reach them
 * through the target.
 */
package app.goods.share;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.view.OneShotPreDrawListener;
import androidx.core.widget.NestedScrollView;

import app.ResourceIds;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import com.jr.android.ui.goodsShare.GoodsShareActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** 设置封面图时的Target */
public final class CoverImageTarget extends SimpleTarget<Bitmap> {
    public final GoodsShareActivity activity;
    /**
     * One-argument callback kept for PosterSaveTask; this class never calls it itself.
     */
    public final Function1 onSuccess;
    /**
     * Zero-argument callback kept for PosterSaveTask; this class never calls it itself.
     */
    public final Function0 onFinish;

    public CoverImageTarget(GoodsShareActivity activity, Function1 onSuccess, Function0 onFinish) {
        super();
        this.activity = activity;
        this.onSuccess = onSuccess;
        this.onFinish = onFinish;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        ((ImageView) activity.findViewById(ResourceIds.coverIv)).setImageBitmap(resource);
        // The pre-draw wait means the poster has been laid out with the new cover before the save
        // task runs.
        NestedScrollView poster = (NestedScrollView) activity.findViewById(ResourceIds.poster);
        // 海报布局完成后再执行
        OneShotPreDrawListener.add(poster, new PosterSaveTask(poster, this));
    }
}
