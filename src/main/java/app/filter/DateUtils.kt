package app.filter

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/** Date text <-> Date / millis conversion and simple date arithmetic, in the device time zone. */
object DateUtils {
    const val YMD = "yyyy-MM-dd"
    const val YMD_HMS = "yyyy-MM-dd HH:mm:ss"

    @JvmStatic
    fun getYMD(): String = YMD

    @JvmStatic
    fun timeInMillis(): Long = System.currentTimeMillis()

    /** Current hour of the day, 0-23. */
    @JvmStatic
    fun hour(): Int = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)

    /**
     * millis are epoch milliseconds, shown in the device time zone.
     */
    @JvmStatic
    @JvmOverloads
    fun toStr(millis: Long, format: String = YMD_HMS): String = toStr(Date(millis), format)

    @JvmStatic
    @JvmOverloads
    fun toStr(date: Date, format: String = YMD_HMS): String = SimpleDateFormat(format, Locale.CHINA).format(date)

    /** Parses [text]; a value out of range rolls over ("2020-01-01 24:00:00" is the next midnight). */
    @JvmStatic
    @JvmOverloads
    fun toDate(text: String, format: String = YMD_HMS): Date = SimpleDateFormat(format, Locale.CHINA).parse(text)!!

    @JvmStatic
    @JvmOverloads
    fun toLong(text: String, format: String = YMD_HMS): Long = toDate(text, format).time

    /** Now moved by [days] days (negative: in the past). */
    @JvmStatic
    fun beforeDayToDate(days: Int): Date = shift(Date(), Calendar.DAY_OF_MONTH, days)

    /** Now moved by [years] years (negative: in the past). */
    @JvmStatic
    fun beforeYearToDate(years: Int): Date = shift(Date(), Calendar.YEAR, years)

    @JvmStatic
    fun beforeMonthToDate(date: Date, months: Int): Date = shift(date, Calendar.MONTH, months)

    /** [date] moved by [days] days, in millis. */
    @JvmStatic
    fun beforeDayToLong(date: Date, days: Int): Long = shift(date, Calendar.DAY_OF_MONTH, days).time

    /** True when [time] is later than [than]. */
    @JvmStatic
    fun after(time: Long, than: Long): Boolean = time > than

    /** Splits a duration in millis into [days, hours, minutes, seconds]; negative counts as 0. */
    @JvmStatic
    fun formatDateDifference(millis: Long): Array<Long> {
        val seconds = if (millis > 0) millis / 1000 else 0
        // Example: 90061000 ms is 90061 s, which gives [1, 1, 1, 1]: one day, and 3661 s left over
        // as 1 h, 1 min, 1 s.
        return arrayOf(seconds / 86400, seconds % 86400 / 3600, seconds % 3600 / 60, seconds % 60)
    }

    private fun shift(date: Date, field: Int, amount: Int): Date {
        val calendar = Calendar.getInstance()
        calendar.time = date
        // Calendar.add clamps to the target month, so Jan 31 plus one month is the last day of
        // February.
        calendar.add(field, amount)
        return calendar.time
    }
}
