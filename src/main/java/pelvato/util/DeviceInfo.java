/*
 * Static helpers that read device facts from system services, settings, resources and /proc:
 * Android id, screen density and resolution, total memory, locale country and language, SIM
 * operator codes and brand, plus MD5 hashing to hex. Each method takes what it needs as arguments
 * and keeps no state, except the Android id, which is cached in a static field guarded by lock
 * after the first non-empty read. Several readers swallow exceptions and return an empty, zero or
 * placeholder value instead of throwing.
 */
package pelvato.util;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.SystemProperties;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.io.BufferedReader;
import java.io.FileReader;
import java.security.MessageDigest;
import java.util.Locale;

/**
 * 设备信息工具类
 */
public class DeviceInfo {
    private static final int BYTE_TO_MB = 1024 * 1024;

    public static Object lock = new Object();

    public static String androidId = "";

    /**
     * Double-checked cache: the unlocked check returns a cached id without locking, and the
     * re-check inside the lock stops two threads from both querying settings. A null or empty
     * result is not cached, so a later call tries again; on failure the method returns the empty
     * string.
     */
    public static String getAndroidId(Context context) {
        if (!TextUtils.isEmpty(androidId)) {
            return androidId;
        }

        synchronized (lock) {
            if (!TextUtils.isEmpty(androidId)) {
                return androidId;
            }

            try {
                String aid = Settings.System.getString(context.getContentResolver(), Settings.System.ANDROID_ID);
                if (!TextUtils.isEmpty(aid)) {
                    androidId = aid;
                }
            } catch (Exception e) {
            }

            return androidId;
        }
    }

    /**
     * 获取屏幕密度信息
     *
     * @return
     */
    public static String getDensity(Context context) {
        String devInfo = "";
        try {
            devInfo = String.valueOf(context.getResources().getDisplayMetrics().density);
        } catch (Exception e) {
            devInfo = "";
        }
        return devInfo;
    }

    /**
     * Rounds to the nearest MB rather than truncating: 1,572,864 bytes is 1.5 MB and gives 2.
     */
    public static int bytesToMb(long bytes) {
        return Math.round((float) bytes / BYTE_TO_MB);
    }

    /**
     * Parses only the first line of /proc/meminfo, expected as three whitespace-separated fields
     * such as "MemTotal: 2048000 kB", and converts the kB figure to bytes (2048000 becomes
     * 2,097,152,000). Any other shape or any error returns 0.
     */
    public static long getTotalMemFromProc() {
        long total = 0;
        try {
            FileReader fileReader = new FileReader("/proc/meminfo");
            BufferedReader bufferedReader = new BufferedReader(fileReader, 8 * 1024);
            // total memory
            String line = bufferedReader.readLine();
            String[] infos = line.split("\\s+");
            if (infos.length == 3) {
                total = 1024 * Integer.valueOf(infos[1]);
            }
            bufferedReader.close();
        } catch (Exception e) {
        }

        return total;
    }

    /**
     * 获取总内存容量
     *
     * @param context app上下文
     * @return
     */
    @SuppressLint("NewApi")
    public static long getTotalMemory(Context context) {
        long memory = 0;
        // API 16 added MemoryInfo.totalMem; older releases fall back to /proc/meminfo.
        if (Build.VERSION.SDK_INT >= 16) {

            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
            am.getMemoryInfo(mi);
            memory = mi.totalMem;

        } else {

            memory = getTotalMemFromProc();
        }

        return memory;
    }

    /**
     * 获取手机国家信息
     *
     * @param context app上下文
     * @return
     */
    public static String getCountry(Context context) {
        // Prefers the locale from the resources' configuration and falls back to the JVM default
        // when the resources, the configuration or its locale is null.
        Locale locale = null;
        Resources resources = context.getResources();
        if (null != resources) {
            Configuration config = resources.getConfiguration();
            if (null != config) {
                locale = config.locale;
            }

            if (null == locale) {
                locale = Locale.getDefault();
            }
        } else {
            locale = Locale.getDefault();
        }

        return locale.getCountry();
    }

    /**
     * 获取手机语言信息
     *
     * @param context app上下文
     * @return
     */
    public static String getLanguage(Context context) {
        // Same fallback order as getCountry, returning the language code instead.
        Locale locale = null;
        Resources resources = context.getResources();
        if (null != resources) {
            Configuration config = resources.getConfiguration();
            if (null != config) {
                locale = config.locale;
            }

            if (null == locale) {
                locale = Locale.getDefault();
            }
        } else {
            locale = Locale.getDefault();
        }

        return locale.getLanguage();
    }

    /**
     * 转为十六进制字符串
     *
     * @param bytes
     * @return
     */
    public static String toHex(byte[] bytes) {
        // Emits two lowercase hex digits per byte, high nibble first: the byte -1 (0xFF) masks to
        // 15 and 15, giving "ff". Masking before the shift keeps sign extension of negative bytes
        // out of the index.
        if (bytes == null)
            return null;
        String DIGITS = "0123456789abcdef";
        int len = bytes.length;
        StringBuilder sb = new StringBuilder(len * 2);
        for (int j = 0; j < len; j++) {
            int k = bytes[j];
            sb.append(DIGITS.charAt((k & 0xF0) >>> 4));
            sb.append(DIGITS.charAt(k & 0x0F));
        }
        return sb.toString();
    }

    /**
     * 计算md5值
     *
     * @param source
     * @return
     */
    public static String md5(String source) {
        // Hashes the string's bytes in the platform default charset and returns 32 lowercase hex
        // characters; a null source or an unavailable algorithm returns null.
        MessageDigest digest = null;
        try {
            digest = MessageDigest.getInstance("MD5");
            digest.update(source.getBytes());
        } catch (Exception e) {
            return (null);
        }

        byte[] messageDigest = digest.digest();
        // Create Hex String
        return (toHex(messageDigest));
    }

    /**
     * 获取设备名
     *
     * @return
     */
    public static String getPhoneBrand() {
        // Reads the brand system property, falls back to Build.MODEL, and finally falls back to
        // the literal "unknow", so the result is never empty.
        String brand = SystemProperties.get("ro.product.brand");
        if (TextUtils.isEmpty(brand)) {
            brand = android.os.Build.MODEL;
        }

        if (TextUtils.isEmpty(brand)) {
            brand = "unknow";
        }

        return brand;
    }

    /**
     * 获取移动国家码
     *
     * @param ctx
     * @return
     */
    public static String getMccCode(Context ctx) {
        // The SIM operator string starts with the 3-digit country code, so "12345" yields "123"; a
        // null context or a shorter operator string gives the empty string.
        if (null == ctx) {
            return "";
        }
        TelephonyManager tm = (TelephonyManager) ctx.getSystemService(
                Context.TELEPHONY_SERVICE);

        String simOperator = tm.getSimOperator();
        String code = "";
        if (null != simOperator && simOperator.length() >= 3) {
            code = simOperator.substring(0, 3);
        }

        return code;
    }

    /**
     * 获取移动网络码
     *
     * @param ctx
     * @return
     */
    public static String getMncCode(Context ctx) {
        // Takes characters 3 and 4 of the operator string, so "12345" yields "45"; unlike
        // getMccCode, a null context returns null rather than the empty string.
        if (null == ctx) {
            return null;
        }
        TelephonyManager tm = (TelephonyManager) ctx.getSystemService(
                Context.TELEPHONY_SERVICE);

        String simOperator = tm.getSimOperator();
        String code = "";
        if (null != simOperator && simOperator.length() >= 5) {
            code = simOperator.substring(3, 5);
        }

        return code;
    }

    /**
     * 获取手机分辨率
     * @return
     */
    public static String getScreenResolution(Context context) {
        // Formats the result as height*width in pixels, for example 1920*1080 for a portrait
        // 1080x1920 display; any failure returns "Unknown".
        try {
            DisplayMetrics metric = new DisplayMetrics();
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            windowManager.getDefaultDisplay().getMetrics(metric);
            int width = metric.widthPixels;  // 屏幕宽度（像素）
            int height = metric.heightPixels;  // 屏幕高度（像素）
            return height+"*"+width;
        } catch (Exception e) {
        }
        return "Unknown";
    }
}
