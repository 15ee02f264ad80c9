package app.home;

import android.graphics.Bitmap;

import b.b.a.g.a.h_2;
import b.b.a.g.b.d_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Bitmap target that accepts a ready resource without using it.
 */
public final class BitmapTarget extends h_2<Bitmap> {
    @Override
    public void onResourceReady(@NotNull Bitmap resource, @Nullable d_2<? super Bitmap> glideAnimation) {
        // Only the non-null check runs; the bitmap is dropped.
        Intrinsics.checkParameterIsNotNull(resource, "resource");

    }
}
