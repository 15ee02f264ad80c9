package lib.core.utils

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory

/** Bitmap decoding with down-sampling to a requested size. */
object BitmapUtils {

    /**
     * Decodes a drawable resource, sampled down by powers of two while both sides stay at least
     * [reqWidth] x [reqHeight]; 0 means no limit on that side (full size when both are 0).
     */
    @JvmStatic
    @JvmOverloads
    fun decodeSampledBitmapFromResource(res: Resources, resId: Int, reqWidth: Int = 0, reqHeight: Int = 0): Bitmap {
        val options = BitmapFactory.Options()
        // First pass reads only the size, without decoding pixels.
        options.inJustDecodeBounds = true
        BitmapFactory.decodeResource(res, resId, options)
        var sample = 1
        if (reqWidth > 0 || reqHeight > 0) {
            // Example: 1000x800 with 200x200 requested: 500x400 and 250x200 still fit, 125x100
            // does not, so sample is 4 (250x200).
            while ((reqWidth <= 0 || options.outWidth / (sample * 2) >= reqWidth) &&
                (reqHeight <= 0 || options.outHeight / (sample * 2) >= reqHeight)
            ) sample *= 2
        }
        options.inJustDecodeBounds = false
        options.inSampleSize = sample
        return BitmapFactory.decodeResource(res, resId, options)
    }
}
