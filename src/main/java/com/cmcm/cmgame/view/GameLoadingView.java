/*
 * An image view that, in landscape, rotates an image taller than it is wide by -90 degrees before
 * showing it. This happens at most once per instance, because autoRotate is cleared on the first
 * attempt. Drawables are first drawn into a bitmap of their intrinsic size, then rotated and shown
 * through setImageBitmap. If rotation throws, the original image is shown unrotated.
 */
package com.cmcm.cmgame.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import app.quavavo.util.DeviceInfo;

public class GameLoadingView extends AppCompatImageView {
    public GameLoadingView(Context context) {
        super(context);
    }

    public GameLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GameLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean autoRotate = true;//初始化一次后不再处理

    public final Bitmap rotateBitmap(Bitmap bitmap) {
        Matrix matrix = new Matrix();
        // Rotates by 90 degrees counter-clockwise; a 100x200 bitmap becomes 200x100.
        matrix.postRotate(-90);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    public final Bitmap drawableToRotatedBitmap(Drawable drawable) {
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        // Opaque drawables use RGB_565, which has no alpha channel; all others keep alpha with
        // ARGB_8888.
        Bitmap bitmap = Bitmap.createBitmap(width, height, drawable.getOpacity() != PixelFormat.OPAQUE ?
                Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return rotateBitmap(bitmap);
    }

    /**
     * Takes height before width. It is true only while autoRotate is still set, the device is in
     * landscape, and the image is taller than it is wide.
     */
    public final boolean needsRotation(int height, int width) {
        return autoRotate && !DeviceInfo.isPortrait(getContext()) && height > width;
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        if (bm != null && needsRotation(bm.getHeight(), bm.getWidth())) {
            // Cleared before the nested call, so the rotated bitmap passes straight through to the
            // superclass and is not rotated again.
            autoRotate = false;
            try {
                setImageBitmap(rotateBitmap(bm));
                return;
            } catch (Exception exception) {
                super.setImageBitmap(bm);
            }
        }
        super.setImageBitmap(bm);
    }

    @Override
    public void setImageDrawable(@Nullable Drawable drawable) {
        if (drawable != null && needsRotation(drawable.getIntrinsicHeight(), drawable.getIntrinsicWidth())) {
            autoRotate = false;
            try {
                // Goes through this class's setImageBitmap, which, with autoRotate now false,
                // hands the bitmap to the superclass unchanged.
                setImageBitmap(drawableToRotatedBitmap(drawable));
                return;
            } catch (Exception exception) {
                super.setImageDrawable(drawable);
            }
        }
        super.setImageDrawable(drawable);
    }
}
