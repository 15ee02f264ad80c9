package app.image.request;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide transformation that rounds the corners named by {@link CornerType} with the given radius
 * (pixels); the other corners stay square.
 */
public class RoundedCornerTransformation extends BitmapTransformation {

    /**
     * OTHER_X rounds every corner except X. DIAGONAL_FROM_X rounds X and the opposite corner.
     */
    public enum CornerType {
        ALL, TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT, TOP, BOTTOM, LEFT, RIGHT,
        OTHER_TOP_LEFT, OTHER_TOP_RIGHT, OTHER_BOTTOM_LEFT, OTHER_BOTTOM_RIGHT,
        DIAGONAL_FROM_TOP_LEFT, DIAGONAL_FROM_TOP_RIGHT
    }

    private final int radius;
    private final CornerType cornerType;

    public RoundedCornerTransformation(int radius, CornerType cornerType) {
        this.radius = radius;
        this.cornerType = cornerType;
    }

    /** Which corners are rounded: top-left, top-right, bottom-right, bottom-left. */
    private boolean[] corners() {
        // The order matches the radii of Path.addRoundRect. ALL and any unlisted type round all
        // four corners.
        switch (cornerType) {
            case TOP_LEFT: return new boolean[]{true, false, false, false};
            case TOP_RIGHT: return new boolean[]{false, true, false, false};
            case BOTTOM_RIGHT: return new boolean[]{false, false, true, false};
            case BOTTOM_LEFT: return new boolean[]{false, false, false, true};
            case TOP: return new boolean[]{true, true, false, false};
            case BOTTOM: return new boolean[]{false, false, true, true};
            case LEFT: return new boolean[]{true, false, false, true};
            case RIGHT: return new boolean[]{false, true, true, false};
            case OTHER_TOP_LEFT: return new boolean[]{false, true, true, true};
            case OTHER_TOP_RIGHT: return new boolean[]{true, false, true, true};
            case OTHER_BOTTOM_RIGHT: return new boolean[]{true, true, false, true};
            case OTHER_BOTTOM_LEFT: return new boolean[]{true, true, true, false};
            case DIAGONAL_FROM_TOP_LEFT: return new boolean[]{true, false, true, false};
            case DIAGONAL_FROM_TOP_RIGHT: return new boolean[]{false, true, false, true};
            default: return new boolean[]{true, true, true, true};
        }
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        // The result keeps the source size; outWidth and outHeight are ignored. Any resizing has
        // to come from an earlier transformation.
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        // Alpha is set so the cut-off corners stay transparent instead of turning black.
        result.setHasAlpha(true);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The path covers exactly the bitmap's bounds, so the shader maps source pixels one to one
        // and CLAMP never stretches an edge.
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        boolean[] rounded = corners();
        // Each corner takes two entries, an x and a y radius. Radius 10 with TOP gives
        // {10,10,10,10,0,0,0,0}.
        float[] radii = new float[8];
        for (int i = 0; i < 4; i++) {
            float r = rounded[i] ? radius : 0f;
            radii[i * 2] = r;
            radii[i * 2 + 1] = r;
        }
        Path path = new Path();
        path.addRoundRect(new RectF(0, 0, width, height), radii, Path.Direction.CW);
        new Canvas(result).drawPath(path, paint);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // equals, hashCode and the disk-cache key must all cover radius and cornerType. Otherwise
        // Glide could reuse a cached image drawn with other corners.
        return o instanceof RoundedCornerTransformation
                && ((RoundedCornerTransformation) o).radius == radius
                && ((RoundedCornerTransformation) o).cornerType == cornerType;
    }

    @Override
    public int hashCode() {
        return (getClass().getName() + radius + cornerType).hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The key is the class name followed by radius and type, for example
        // "…RoundedCornerTransformation10TOP", as UTF-8 bytes.
        messageDigest.update((getClass().getName() + radius + cornerType).getBytes(Charset.forName("UTF-8")));
    }
}
