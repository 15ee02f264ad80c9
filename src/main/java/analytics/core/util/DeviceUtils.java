package analytics.core.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.util.Locale;

/**
 * Device and app attributes sent in the report header.
 */
public final class DeviceUtils {
    private DeviceUtils() {
    }

    public static String xaid(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /** Mobile network code of the SIM operator, 0 when unknown. */
    public static short mnc(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String operator = tm == null ? null : tm.getSimOperator();
        if (operator == null || operator.length() <= 3) {
            return 0;
        }
        try {
            return Short.parseShort(operator.substring(3));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static String osVersion() {
        return Build.VERSION.RELEASE;
    }

    public static int appVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /** e.g. "zh_CN". */
    public static String language(Context context) {
        Locale locale = context.getResources().getConfiguration().locale;
        return locale.getLanguage() + "_" + locale.getCountry();
    }

    public static String brand() {
        return Build.BRAND;
    }

    public static String model() {
        return Build.MODEL;
    }

    public static int apiLevel() {
        return Build.VERSION.SDK_INT;
    }
}
