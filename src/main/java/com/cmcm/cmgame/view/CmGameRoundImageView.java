/*
 * Draws its image as a circle filled through a BitmapShader, with a stroked circular border around
 * it. Each setImage* call converts the new content to a Bitmap and calls updateShader. Once the
 * view is ready, updateShader rebuilds the shader, both paints and both radii from the current
 * size and border width. updateShaderMatrix then scales the bitmap center-crop style into the
 * inner rect. Size and border-width changes trigger the same rebuild, while a border-colour change
 * only recolours the border paint. Only CENTER_CROP is accepted as a scale type.
 */
package com.cmcm.cmgame.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

@SuppressLint("AppCompatCustomView")
public class CmGameRoundImageView extends ImageView {

    @Override
    public void setScaleType(ScaleType scaleType) {
        // Passing CENTER_CROP is accepted but does nothing here; the constructor sets the real
        // scale type through super.
        if (scaleType != DEFAULT_SCALE_TYPE) {
            throw new IllegalArgumentException(
                    String.format("ScaleType %s not supported.", scaleType));
        }
    }

    public static final ScaleType DEFAULT_SCALE_TYPE = ScaleType.CENTER_CROP;
    public static final Bitmap.Config BITMAP_CONFIG = Bitmap.Config.ARGB_8888;
    public final RectF borderRect = new RectF();
    public final RectF viewRect = new RectF();
    public final Matrix shaderMatrix = new Matrix();
    public final Paint imagePaint = new Paint();
    public final Paint borderPaint = new Paint();
    public int borderColor = Color.BLACK;
    public int borderWidth = 0;
    public Bitmap bitmap;
    public BitmapShader shader;
    public int bitmapWidth;
    public int bitmapHeight;
    public float outerRadius;
    public float imageRadius;

    /**
     * ready and pendingUpdate have no initializers, so values written while the ImageView
     * constructor runs, for example by an XML image source reaching updateShader, survive. Fields
     * with initializers are only assigned after super returns, which is why updateShader must not
     * touch them before ready is true.
     */
    public boolean ready;
    public boolean pendingUpdate;

    /**
     * This constructor delegates to the attribute constructor so that ready is set and any
     * pending update is applied.
     */
    public CmGameRoundImageView(Context context) {
        this(context, null);
    }

    public CmGameRoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CmGameRoundImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Calls the superclass directly, bypassing this class's override.
        super.setScaleType(DEFAULT_SCALE_TYPE);

        borderWidth = 0;
        borderColor = Color.BLACK;

        ready = true;

        // Applies the update that was deferred while the superclass constructor ran.
        if (pendingUpdate) {
            updateShader();
            pendingUpdate = false;
        }
    }

    /**
     * Returns null for a null drawable, a drawable without a usable intrinsic size, or when
     * allocating the bitmap runs out of memory. A
     * ColorDrawable is rendered into a single pixel, which the clamping shader then stretches.
     */
    public final Bitmap toBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        } else if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }

        try {
            Bitmap bitmap;

            if (drawable instanceof ColorDrawable) {
                bitmap = Bitmap.createBitmap(1, 1, BITMAP_CONFIG);
            } else {
                // A drawable whose intrinsic width or height is not positive makes createBitmap
                // throw IllegalArgumentException, which the catch below turns into null.
                bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), BITMAP_CONFIG);
            }

            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
            return bitmap;
        } catch (OutOfMemoryError | IllegalArgumentException e) {
            return null;
        }
    }

    public final void updateShader() {
        if (!ready) {
            pendingUpdate = true;
            return;
        }

        // With no bitmap, the previous shader, paints and radii are left as they were.
        if (bitmap == null) {
            return;
        }

        shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);

        imagePaint.setAntiAlias(true);
        imagePaint.setShader(shader);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setAntiAlias(true);
        borderPaint.setColor(borderColor);
        borderPaint.setStrokeWidth(borderWidth);


        bitmapHeight = bitmap.getHeight();
        bitmapWidth = bitmap.getWidth();

        viewRect.set(0f, 0f, getWidth(), getHeight());

        // Example: a 100x100 view with borderWidth 4 gives outerRadius 48 and borderRect (4, 4,
        // 96, 96), so imageRadius is 46. The 4-pixel stroke centred on radius 48 covers radii 46
        // to 50.
        outerRadius = Math.min((viewRect.height() - borderWidth) / 2f, (viewRect.width() - borderWidth) / 2f);
        borderRect.set(borderWidth, borderWidth, viewRect.width() - borderWidth, viewRect.height() - borderWidth);

        imageRadius = Math.min(borderRect.height() / 2f, borderRect.width() / 2f);

        updateShaderMatrix();
        invalidate();
    }

    /**
     * Only updateShader calls this, after it has created the shader, which the last line needs to
     * be non-null.
     */
    public final void updateShaderMatrix() {
        shaderMatrix.set(null);

        float scale;
        float dx = 0;
        float dy = 0;

        // A bitmap that is wider relative to the rect is matched on height and shifted
        // horizontally. For example, 200x100 into 100x100 gives scale 1 and dx -50.
        if (bitmapWidth * borderRect.height() > borderRect.width() * bitmapHeight) {
            scale = borderRect.height() / bitmapHeight;

            dx = (borderRect.width() - bitmapWidth * scale) * 0.5f;
        } else {
            // Otherwise the bitmap is matched on width and shifted vertically. For example,
            // 100x200 into 100x100 gives scale 1 and dy -50.
            scale = borderRect.width() / bitmapWidth;

            dy = (borderRect.height() - bitmapHeight * scale) * 0.5f;
        }

        shaderMatrix.setScale(scale, scale);

        // Offsets are rounded to whole pixels and moved by borderWidth so the image starts at
        // borderRect's corner rather than the view's.
        shaderMatrix.postTranslate((int) (dx + 0.5f) + borderWidth, (int) (dy + 0.5f) + borderWidth);

        shader.setLocalMatrix(shaderMatrix);
    }

    public int getBorderColor() {
        return this.borderColor;
    }

    public int getBorderWidth() {
        return this.borderWidth;
    }

    @Override
    public ScaleType getScaleType() {
        return DEFAULT_SCALE_TYPE;
    }


    @Override
    public void onDraw(Canvas canvas) {
        // With no drawable, neither the image nor the border is drawn.
        if (getDrawable() == null) {
            return;
        }


        // The centre uses integer division, so an odd width or height puts it half a pixel left of
        // or above the true middle.
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, imageRadius, imagePaint);

        // The border is drawn after the image, so the stroke covers the image's edge.
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, outerRadius, borderPaint);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateShader();
    }

    public void setBorderColor(int borderColor) {
        // Skips the redraw when the colour is unchanged. The shader does not depend on colour, so
        // recolouring the paint is enough.
        if (borderColor == this.borderColor) {
            return;
        }

        this.borderColor = borderColor;
        borderPaint.setColor(this.borderColor);
        invalidate();
    }

    public void setBorderWidth(int borderWidth) {
        if (borderWidth == this.borderWidth) {
            return;
        }

        // Width changes both rect sizes and both radii, so the whole shader setup is rebuilt.
        this.borderWidth = borderWidth;
        updateShader();
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        bitmap = bm;
        updateShader();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        bitmap = toBitmap(drawable);
        updateShader();
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        // Reads back the drawable that super just resolved from the resource id.
        bitmap = toBitmap(getDrawable());
        updateShader();
    }
}
