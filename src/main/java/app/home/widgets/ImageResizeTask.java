/*
 * Resizes an ImageViewWrap to match a bitmap's aspect ratio at its measured width, then sets the
 * bitmap on it. The widths come from measurement, so the task only gives a sensible size once both
 * views have been measured.
 */
package app.home.widgets;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import com.jr.android.widget.ImageViewWrap;

public final class ImageResizeTask implements Runnable {
    public final View view;
    public final ImageViewWrap wrap;
    public final Bitmap bitmap;

    public ImageResizeTask(View view, ImageViewWrap wrap, Bitmap bitmap) {
        this.view = view;
        this.wrap = wrap;
        this.bitmap = bitmap;
    }

    @Override
    public final void run() {
        double ratio = (((double) this.wrap.getMeasuredWidth()) * 1.0d) / ((double) this.bitmap.getWidth());
        ViewGroup.LayoutParams lp = this.wrap.getLayoutParams();
        lp.width = this.view.getMeasuredWidth();
        // A 540-pixel-wide wrap and a 1080x720 bitmap give a ratio of 0.5 and a height of 360; the
        // cast drops any fraction.
        lp.height = (int) (((double) this.bitmap.getHeight()) * ratio);
        // goes through the super implementation of setImageBitmap
        ImageViewWrap._access$setImageBitmap$s_933800214(this.wrap, this.bitmap);
    }
}
