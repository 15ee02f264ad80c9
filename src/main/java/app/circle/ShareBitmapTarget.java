/*
 * Glide target that, once the bitmap has loaded, shows it in CircleFragment's cover image view and
 * then calls sharePic with a fixed caption and true.
 */
package app.circle;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.jr.android.ui.circle.CircleFragment;

import kotlin.jvm.internal.Intrinsics;
import app.ResourceIds;

public final class ShareBitmapTarget extends SimpleTarget<Bitmap> {
    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        Intrinsics.checkParameterIsNotNull(resource, "resource");
        // The cover view is looked up on every load and needs the fragment's view to exist; the
        // bitmap is placed before sharePic is called.
        ImageView cover = (ImageView)this.fragment.getView().findViewById(ResourceIds.coverIv);
        cover.setImageBitmap(resource);
        this.fragment.sharePic("我发现一个好货", true);
    }

    public ShareBitmapTarget(CircleFragment fragment) {
        this.fragment = fragment;
    }

    public final CircleFragment fragment;
}
