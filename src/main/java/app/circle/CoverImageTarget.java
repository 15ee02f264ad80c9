/*
 * Glide target that shows a loaded bitmap in CircleItemFragment1's cover image view, then asks the
 * fragment to save the poster. It passes on the callback and share title it was given at
 * construction.
 */
package app.circle;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.jr.android.ui.circle.CircleItemFragment1;
import app.ResourceIds;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CoverImageTarget extends SimpleTarget<Bitmap> {
    public final CircleItemFragment1 fragment;
    public final Function1 callback;
    public final String shareTitle;

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        // The fragment's view must still exist when the load completes; getView() is dereferenced
        // directly, so a destroyed view throws NullPointerException.
        Intrinsics.checkParameterIsNotNull(resource, "resource");
        ((ImageView)this.fragment.getView().findViewById(ResourceIds.coverIv)).setImageBitmap(resource);
        // Runs after setImageBitmap, so coverIv already shows the loaded bitmap when saveHaiBao is
        // called with true.
        this.fragment.saveHaiBao(true, this.callback, this.shareTitle);
    }

    public CoverImageTarget(final CircleItemFragment1 fragment,
    final Function1 callback,
            final String shareTitle) {
        super();
        this.fragment =fragment;
        this.callback = callback;
        this.shareTitle = shareTitle;
    }

}
