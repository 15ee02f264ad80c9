package app.goods.callbacks;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import app.image.request.ImageLoader2;

public final class DescImageGetter implements b.v.b.b.d_2 {
    @Override
    public final Drawable getDrawable(b.v.b.b_2 image, b.v.b.m options, TextView textView) {
        // Every description image is shown as the default error drawable; the requested image is
        // never loaded.
        return holder.activity.getResources().getDrawable(ImageLoader2.INSTANCE.getDefaultError());
    }

    public final GoodsViewClickListener holder;

    public DescImageGetter(GoodsViewClickListener holder) {
        this.holder = holder;
    }
}
