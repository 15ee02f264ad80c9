/*
 * Glide listener that shows the Taobao header background bitmap and resizes its ImageView to
 * match. Both callbacks return true, which tells Glide the event is handled, so the target gets
 * neither the failure nor the bitmap; on success this listener sets the image itself.
 */
package app.taobao;

import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.ResourceIds;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import kotlin.jvm.internal.Intrinsics;

import com.jr.android.ui.taobao.TaoBaoActivity;

import app.filter.ScreenUtils;

public final class TaobaoBgListener implements RequestListener<Bitmap> {

    public TaobaoBgListener(final TaoBaoActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLoadFailed(final GlideException e, final Object model, final Target<Bitmap> target, final boolean isFirstResource) {
        // On failure the background view is left as it was.
        return true;
    }

    @Override
    public boolean onResourceReady(final Bitmap resource, final Object model, final Target<Bitmap> target, final DataSource dataSource, final boolean isFirstResource) {
        final ImageView taoBaoBg = (ImageView) activity.findViewById(ResourceIds.taoBaoBg);
        Intrinsics.checkExpressionValueIsNotNull(taoBaoBg, "taoBaoBg");
        final ViewGroup.LayoutParams params = taoBaoBg.getLayoutParams();
        // scale the background height to the screen width, keeping the bitmap's aspect ratio
        params.height = ScreenUtils.INSTANCE.getScreenWidth(activity.getActivity()) * resource.getHeight() / resource.getWidth();
        // For example, a screen 1080 px wide and a 750×400 bitmap give 1080*400/750 = 576 px;
        // multiplying before dividing keeps integer precision, and the changed params are then set
        // back on the view.
        final ImageView taoBaoBg1 = (ImageView) activity.findViewById(ResourceIds.taoBaoBg);
        Intrinsics.checkExpressionValueIsNotNull(taoBaoBg1, "taoBaoBg");
        taoBaoBg1.setLayoutParams(params);
        ((ImageView) activity.findViewById(ResourceIds.taoBaoBg)).setImageBitmap(resource);
        return true;
    }

    public final TaoBaoActivity activity;
}
