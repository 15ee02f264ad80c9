/*
 * Draws an image span centered vertically on its text line. It also reports line metrics that
 * spread the image's height around that center, so the line makes room for the image.
 */
package app.home.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class CenteredImageSpan extends ImageSpan {
    public CenteredImageSpan(Context context, int resourceId) {
        super(context, resourceId);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // center the drawable vertically on the text line
        int transY = ((((fm.descent + y) + y) + fm.ascent) / 2) - (drawable.getBounds().bottom / 2);
        canvas.save();
        canvas.translate(x, (float) transY);
        drawable.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Drawable d = getDrawable();
        Rect rect = d.getBounds();
        if (fm != null) {
            Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
            int fmHeight = fmPaint.bottom - fmPaint.top;
            int drHeight = rect.bottom - rect.top;
            // With a 48-pixel font height and a 30-pixel drawable, top is -(15 + 12) = -27 and
            // bottom is 15 - 12 = 3. That gives a 30-pixel span raised by a quarter of the font
            // height.
            int top = -((drHeight / 2) + (fmHeight / 4));
            int bottom = (drHeight / 2) - (fmHeight / 4);
            fm.ascent = top;
            fm.top = top;
            fm.bottom = bottom;
            fm.descent = bottom;
        }
        // The advance width is the drawable's right bound; when fm is null, only this width is
        // reported.
        return rect.right;
    }
}
