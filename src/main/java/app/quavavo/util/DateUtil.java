/*
 * Checks whether a millisecond epoch timestamp falls on today's date in the device's default time
 * zone, comparing year, month and day of month.
 */
package app.quavavo.util;

import java.util.Calendar;

public class DateUtil {
    public static boolean isSameDay(long timeStamp) {
        // Zero or negative stamps count as unset and never match today.
        if (timeStamp <= 0) {
            return false;
        }
        Calendar now = Calendar.getInstance();
        Calendar other = Calendar.getInstance();
        other.setTimeInMillis(timeStamp);
        return other.get(Calendar.YEAR) == now.get(Calendar.YEAR)
                && other.get(Calendar.MONTH) == now.get(Calendar.MONTH)
                && other.get(Calendar.DAY_OF_MONTH) == now.get(Calendar.DAY_OF_MONTH);
    }
}
