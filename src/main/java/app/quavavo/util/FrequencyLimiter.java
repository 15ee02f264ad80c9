/*
 * Limits an action per key to a daily count and a minimum gap between uses. The count and the time
 * of the last success are stored in SpHelper under the key plus "_count" and "_time".
 */
package app.quavavo.util;

import java.util.Calendar;
import java.util.Date;

/** Rate-limits operations by count per day and minimum interval. */
public class FrequencyLimiter {

    /**
     * Same calendar-day comparison as AdConfigHelper.isSameDay, using the default time zone.
     */
    public static boolean isSameDay(long time) {
        Date today = new Date(time);
        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date());
        int nowYear = cal.get(Calendar.YEAR);
        int nowMonth = cal.get(Calendar.MONTH);
        int nowDay = cal.get(Calendar.DAY_OF_MONTH);
        cal = Calendar.getInstance();
        cal.setTime(today);
        int dateYear = cal.get(Calendar.YEAR);
        int dateMonth = cal.get(Calendar.MONTH);
        int dateDay = cal.get(Calendar.DAY_OF_MONTH);
        return nowYear == dateYear && nowMonth == dateMonth && nowDay == dateDay;
    }

    public static boolean tryAcquire(String spKey, int maxPerDay, int intervalSec) {
        String countKey = spKey + "_count";
        String lastKey = spKey + "_time";
        long currentTimeMillis = System.currentTimeMillis();
        int count = SpHelper.getInt(countKey, 0);
        long lastTimeMillis = SpHelper.getLong(lastKey, 0);
        // The first attempt of a day always succeeds, whatever maxPerDay and intervalSec are, and
        // restarts the count at 1.
        if (lastTimeMillis == 0 || !isSameDay(lastTimeMillis)) {
            SpHelper.putInt(countKey, 1);
        } else if (count >= maxPerDay || (currentTimeMillis - lastTimeMillis) < (intervalSec * 1000)) {
            return false;
        } else {
            SpHelper.putInt(countKey, count + 1);
        }
        // Only successful calls update the time, so rejected calls don't push the interval
        // forward.
        SpHelper.putLong(lastKey, currentTimeMillis);
        return true;
    }

}
