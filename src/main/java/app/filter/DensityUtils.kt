package app.filter

import android.content.Context
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat

/**
 * Unit and number formatting helpers: dp to px, money amounts with a limited number of decimals,
 * masked phone/account numbers and byte sizes.
 */
object DensityUtils {

    @JvmStatic
    fun dip2px(context: Context, dpValue: Float): Float =
        dpValue * context.resources.displayMetrics.density

    /**
     * Cuts [value] to at most [scale] decimals (rounding down) and drops trailing zeros:
     * 12.50 -> "12.5", 3.0 -> "3", 1.239 -> "1.23".
     */
    @JvmStatic
    @JvmOverloads
    fun numberSplit(value: Double, scale: Int = 2): String {
        // BigDecimal would throw on NaN or infinity, so those are reported as "0".
        if (value.isNaN() || value.isInfinite()) return "0"
        // The string form of the double is used because BigDecimal(1.13) is 1.12999…, which DOWN
        // would cut to 1.12.
        val text = BigDecimal(value.toString()).setScale(scale, RoundingMode.DOWN)
            .stripTrailingZeros().toPlainString()
        return if (text == "-0") "0" else text
    }

    @JvmStatic
    @JvmOverloads
    fun numberSplit(value: String?, scale: Int = 2): String =
        numberSplit(value?.trim()?.toDoubleOrNull() ?: 0.0, scale)

    /** Keeps the first three and the last four characters of a phone or account number. */
    @JvmStatic
    fun mobileStar(text: String?): String {
        if (text == null) return ""
        // Below 8 characters the text is returned unmasked, since keeping 3 and 4 characters would
        // leave little or nothing to hide.
        if (text.length < 8) return text
        // The number of stars is length minus 7: "12345678901" becomes "123****8901".
        return text.substring(0, 3) + "*".repeat(text.length - 7) + text.substring(text.length - 4)
    }

    /** Byte count as text: B, KB, MB or GB with two decimals. */
    @JvmStatic
    fun flow(bytes: Double): String = flow(bytes.toLong())

    @JvmStatic
    fun flow(bytes: Long): String {
        // DecimalFormat follows the default locale, so the decimal separator can be a comma.
        val format = DecimalFormat("0.00")
        return when {
            // The thresholds are binary: 1536 bytes gives "1.50KB".
            bytes < 1024 -> "${bytes}B"
            bytes < 1024L * 1024 -> format.format(bytes / 1024.0) + "KB"
            bytes < 1024L * 1024 * 1024 -> format.format(bytes / (1024.0 * 1024)) + "MB"
            else -> format.format(bytes / (1024.0 * 1024 * 1024)) + "GB"
        }
    }

    /** Formats a number with a DecimalFormat pattern such as "0.00" or "#.00". */
    @JvmStatic
    @JvmName("double__2")
    fun double(value: Double, pattern: String): String = DecimalFormat(pattern).format(value)

    @JvmStatic
    @JvmName("double__2")
    fun double(value: String, pattern: String): String =
        double(value.trim().toDoubleOrNull() ?: 0.0, pattern)
}
