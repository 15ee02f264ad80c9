/*
 * Draws a header filled with a horizontal two-color gradient down to a curved lower edge. The
 * constructor reads the colors and the arc height from XML attributes and creates the paint and
 * three points. onSizeChanged builds a rectangle covering the height minus the arc height, places
 * the curve's start, end and control points, and rebuilds the gradient. onDraw adds a quadratic
 * curve to that path and fills it, and setColor swaps the gradient colors at runtime and redraws.
 */
package com.jr.android.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;

import com.juzhe.www.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class ArcHeaderView extends View {
    public HashMap _$_findViewCache;
    /**
     * Holds the pixels reserved at the bottom for the curve. It is read from attributes with a
     * default of 30 and stays 0 when no attribute set is given.
     */
    public int mArcHeight;
    public int mEndColor;
    public PointF mEndPoint;
    /**
     * Holds the gradient across the view's width; it is null until onSizeChanged or setColor
     * creates it.
     */
    public LinearGradient mLinearGradient;
    public PointF mControlPoint;
    public Paint mPaint;
    /**
     * Holds the outline that gets filled: the rectangle from onSizeChanged plus the curve added in
     * onDraw.
     */
    public final Path mPath = new Path();
    public PointF mStartPoint;
    /**
     * Both colors stay 0 when the view is built without an attribute set.
     */
    public int mStartColor;
    public int mWidth;
    public int mHeight;

    public ArcHeaderView(Context context) {
        this(context, null, 0, 6, null);
    }

    /**
     * Bit 2 of the mask drops the attribute set and bit 4 resets the style to 0; the one-argument
     * constructor passes 6, which clears both.
     */
    public ArcHeaderView(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }

    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i);
        this._$_findViewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    @Override
    public void onDraw(Canvas canvas) {
        Intrinsics.checkParameterIsNotNull(canvas, "canvas");
        super.onDraw(canvas);
        Paint paint = this.mPaint;
        if (paint == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // The shader is set here on every draw, so a gradient replaced by setColor or
        // onSizeChanged takes effect on the next draw.
        paint.setShader(this.mLinearGradient);
        Path path = this.mPath;
        PointF pointF = this.mStartPoint;
        if (pointF == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        float f = pointF.x;
        if (pointF != null) {
            path.moveTo(f, pointF.y);
            Path path2 = this.mPath;
            PointF pointF2 = this.mControlPoint;
            if (pointF2 == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            float f2 = pointF2.x;
            if (pointF2 == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            float f3 = pointF2.y;
            PointF pointF3 = this.mEndPoint;
            if (pointF3 == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            float f4 = pointF3.x;
            if (pointF3 != null) {
                path2.quadTo(f2, f3, f4, pointF3.y);
                Path path3 = this.mPath;
                Paint paint2 = this.mPaint;
                if (paint2 != null) {
                    canvas.drawPath(path3, paint2);
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }

    @Override
    public void onSizeChanged(int i, int i2, int i3, int i4) {
        super.onSizeChanged(i, i2, i3, i4);
        this.mWidth = i;
        this.mHeight = i2;
        // Resetting first drops the shapes added for earlier sizes and by earlier draws.
        this.mPath.reset();
        this.mPath.moveTo(0.0f, 0.0f);
        this.mPath.addRect(0.0f, 0.0f, (float) this.mWidth, (float) (this.mHeight - this.mArcHeight), Path.Direction.CCW);
        PointF pointF = this.mStartPoint;
        if (pointF != null) {
            pointF.x = 0.0f;
            if (pointF != null) {
                pointF.y = (float) (this.mHeight - this.mArcHeight);
                PointF pointF2 = this.mEndPoint;
                if (pointF2 != null) {
                    pointF2.x = (float) this.mWidth;
                    if (pointF2 != null) {
                        pointF2.y = (float) (this.mHeight - this.mArcHeight);
                        PointF pointF3 = this.mControlPoint;
                        if (pointF3 != null) {
                            // The width is halved with integer division before the offset is
                            // applied, and the control point sits 50 pixels left of centre and 100
                            // below the bottom, so the curve is not symmetric.
                            pointF3.x = (float) ((this.mWidth / 2) - 50);
                            if (pointF3 != null) {
                                pointF3.y = (float) (this.mHeight + 100);
                                // The gradient runs along x from 0 to the width; the MIRROR mode
                                // only matters outside that range.
                                this.mLinearGradient = new LinearGradient(0.0f, 0.0f, (float) this.mWidth, 0.0f, this.mStartColor, this.mEndColor, Shader.TileMode.MIRROR);
                                invalidate();
                                return;
                            }
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    Intrinsics.throwNpe();
                    throw null;
                }
                Intrinsics.throwNpe();
                throw null;
            }
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    /**
     * Rebuilds the gradient at the current width and redraws. Before the first size change mWidth
     * is 0, and onSizeChanged later rebuilds the gradient with these colors.
     */
    public final void setColor(@ColorInt int i, @ColorInt int i2) {
        this.mStartColor = i;
        this.mEndColor = i2;
        this.mLinearGradient = new LinearGradient(0.0f, 0.0f, (float) this.mWidth, 0.0f, this.mStartColor, this.mEndColor, Shader.TileMode.MIRROR);
        invalidate();
    }

    public ArcHeaderView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public ArcHeaderView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Intrinsics.checkParameterIsNotNull(context, "context");
        if (attributeSet != null) {
            // Index 2 gives the start color, index 1 the end color and index 0 the arc height in
            // pixels; each falls back to the default shown when the attribute is absent.
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.ArcHeaderView);
            this.mStartColor = obtainStyledAttributes.getColor(2, Color.parseColor("#F50E34"));
            this.mEndColor = obtainStyledAttributes.getColor(1, Color.parseColor("#D20918"));
            this.mArcHeight = obtainStyledAttributes.getDimensionPixelSize(0, 30);
            // Recycling hands the typed array back for reuse, so it must not be read after this
            // line.
            obtainStyledAttributes.recycle();
        }
        this.mPaint = new Paint();
        Paint paint = this.mPaint;
        if (paint != null) {
            paint.setAntiAlias(true);
            Paint paint2 = this.mPaint;
            if (paint2 != null) {
                paint2.setStrokeWidth(10.0f);
                Paint paint3 = this.mPaint;
                if (paint3 != null) {
                    paint3.setStyle(Paint.Style.FILL);
                    // The points start at the origin and get their real positions in
                    // onSizeChanged.
                    this.mStartPoint = new PointF(0.0f, 0.0f);
                    this.mEndPoint = new PointF(0.0f, 0.0f);
                    this.mControlPoint = new PointF(0.0f, 0.0f);
                    return;
                }
                Intrinsics.throwNpe();
                throw null;
            }
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.throwNpe();
        throw null;
    }
}
