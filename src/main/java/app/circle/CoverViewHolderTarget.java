/*
 * Glide target that places a loaded bitmap in a list row's video cover image and sets that view's
 * width to the bitmap's pixel width. The row holder is fixed at construction.
 */
package app.circle;

import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.juzhe.www.R;

import org.alnotia.core.base.BaseAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class CoverViewHolderTarget  extends SimpleTarget<Bitmap> {

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        Intrinsics.checkParameterIsNotNull(resource, "resource");
        ImageView imageView = holder.getImageView(R.id.videoCoverIv);
        // A row without a videoCoverIv view leaves the bitmap unused and changes nothing.
        if(imageView != null) {
        // The width comes straight from the bitmap in pixels; for example, a 640-pixel-wide bitmap
        // makes the view 640 px wide, while the height keeps its laid-out value.
        ViewGroup.LayoutParams layoutParams =imageView.getLayoutParams();
        // 宽度随图片宽度变化
        layoutParams.width = resource.getWidth();
        // Reassigning the params is what makes the view apply the changed width.
        imageView.setLayoutParams(layoutParams);
        //加载图片到imageview中
        imageView.setImageBitmap(resource);
    }
        }
    public final BaseAdapter.BaseViewHolder holder;

    public CoverViewHolderTarget(final BaseAdapter.BaseViewHolder holder) {
        super();
        this.holder = holder;
    }

}
