/*
 * Supplies drawables for images inside rich-text goods descriptions. Every image, whatever its
 * holder or config, gets the image loader's default-error drawable, read from the resources of the
 * activity held by the click listener.
 */
package app.goods.callbacks;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import app.image.request.ImageLoader2;

public final class DescImageGetter implements com.zzhoujay.richtext.callback.DrawableGetter {
    @Override
    public final Drawable getDrawable(com.zzhoujay.richtext.ImageHolder image, com.zzhoujay.richtext.RichTextConfig options, TextView textView) {
        return holder.activity.getResources().getDrawable(ImageLoader2.INSTANCE.getDefaultError());
    }

    public final GoodsViewClickListener holder;

    public DescImageGetter(GoodsViewClickListener holder) {
        this.holder = holder;
    }
}
