/*
 * Static helpers for string, activity and network checks. isEmpty treats null and whitespace-only
 * text as empty, and isNumeric builds on it. checkActivityIsRunning tells callers whether UI work
 * is still possible. isWifi reads the active network.
 */
package app.quavavo.util;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Pattern;

public final class StringUtils {
    /** Lets callers written against the Kotlin object form (StringUtils.INSTANCE.isEmpty) keep working. */
    public static final StringUtils INSTANCE = new StringUtils();

    public static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINESE);
    public static TimeZone timeZone = null;

    /**
     * trim removes characters up to U+0020 from both ends, so a string such as " \t" counts as
     * empty.
     */
    public static boolean isEmpty(String str) {
        return str == null || str.trim().length() < 1;
    }

    public static boolean isNumeric(String str) {
        if (isEmpty(str)) {
            return false;
        }
        // Only ASCII digits match. For example, "12" is true, while "-1", "1.5" and " 12" are
        // false.
        return Pattern.compile("[0-9]*").matcher(str).matches();
    }

    /**
     * Goes through toString so that any CharSequence follows the same trim rule.
     */
    public static boolean isEmpty(CharSequence text) {
        return text == null || isEmpty(text.toString());
    }

    /** True while the activity can still show UI: not null, not finishing and not destroyed. */
    public static boolean checkActivityIsRunning(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    /**
     * True only when the active network is connected and is of Wi-Fi type. A missing service or no
     * active network gives false.
     */
    public static boolean isWifi(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }
}
