/*
 * Glide target that shows a loaded bitmap in CircleItemFragment2's cover image view, then calls
 * the fragment's sharePic with a fixed caption and true.
 */
package app.circle;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.jr.android.ui.circle.CircleItemFragment2;
import app.ResourceIds;

import kotlin.jvm.internal.Intrinsics;

public final class ShareCoverTarget
        extends SimpleTarget<Bitmap> {
    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        // getView() is dereferenced directly, so the fragment's view must still exist when the
        // load completes.
        Intrinsics.checkParameterIsNotNull(resource, "resource");
        ((ImageView)this.fragment.getView().findViewById(ResourceIds.coverIv)).setImageBitmap(resource);
        // Called only after coverIv holds the new bitmap, so sharePic sees the loaded cover.
        this.fragment.sharePic("我发现一个好货", true);
    }

    public ShareCoverTarget(final CircleItemFragment2 fragment) {
        super();
        this.fragment = fragment;
    }

    public final CircleItemFragment2 fragment;
}
