/*
 * A Glide target that shows a bitmap at the ImageView's measured width. It sets the view's height
 * so the bitmap keeps its aspect ratio, and waits for the next pre-draw so the width is known.
 */
package com.jr.android.utils;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.core.view.OneShotPreDrawListener;

import com.bumptech.glide.request.target.ImageViewTarget;

public final class TransformationWidthMax extends ImageViewTarget<Bitmap> {
    public ImageView target;

    public TransformationWidthMax(ImageView imageView) {
        super(imageView);
        this.target = imageView;
    }

    @Override
    public void setResource(Bitmap bitmap) {
        // A null bitmap is ignored, and the view keeps its current image and size.
        if (bitmap != null) {
            // Once measured, scale the view's height so the bitmap keeps its aspect ratio at the view's width
            OneShotPreDrawListener.add(this.target, () -> {
                // For example, a 200x100 bitmap in a 600px-wide view gives a scale of 3.0 and a
                // height of 300.
                float scale = (float) getTarget().getMeasuredWidth() / bitmap.getWidth();
                getTarget().getLayoutParams().height = (int) (bitmap.getHeight() * scale);
                getTarget().setImageBitmap(bitmap);
            });
        }
    }

    public final ImageView getTarget() {
        return this.target;
    }

    public final void setTarget(ImageView imageView) {
        this.target = imageView;
    }
}
