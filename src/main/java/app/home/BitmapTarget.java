/*
 * Glide target that receives a decoded Bitmap; onResourceReady only enforces the non-null contract
 * on the resource, throwing if it is null.
 */
package app.home;

import android.graphics.Bitmap;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class BitmapTarget extends SimpleTarget<Bitmap> {
    @Override
    public void onResourceReady(@NotNull Bitmap resource, @Nullable Transition<? super Bitmap> glideAnimation) {
        Intrinsics.checkParameterIsNotNull(resource, "resource");

    }
}
