/*
 * Static helpers that read device, screen, network and build facts and change an Activity's system
 * bars. Several identifiers are cached in public static fields once a non-empty value is read, so
 * later calls return the cached value, and writing those fields changes what callers get.
 * getIpAddress picks a source by the active network type and hands off to intToIp or
 * getLocalIpv4Address. getNavigationBarHeight caches the result of resolveNavigationBarHeight,
 * which checks isBlacklistedModel before measuring with calculateNavigationBarHeight, while
 * dismissVirtualKey acts only when hasNavigationBar is true.
 */
package app.quavavo.util;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.os.SystemProperties;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import java.lang.reflect.Method;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

public class DeviceInfo {

    /*
     * 屏幕宽度
     * */
    public static int getWidth(Context context) {
        // widthPixels follows the current orientation, so the value swaps with the height when the
        // device rotates.
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    /*
     * 判断屏幕是否是竖屏
     * */
    public static boolean isPortrait(Context context) {
        Configuration config = context.getResources().getConfiguration();
        // ORIENTATION_LANDSCAPE and ORIENTATION_UNDEFINED both give false.
        return config.orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    /*
     * 获取App版本名称
     * */
    public static String getAppVersionName(Context context) {
        // Stays "" when the package lookup throws, so callers get an empty string rather than an
        // exception.
        String versionName = "";
        try {
            versionName = context.getApplicationContext().getPackageManager().getPackageInfo(context.getPackageName(),
                    0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("getAppVersionName", e.getMessage());
        }
        return versionName;
    }

    /*
     * 获取操作系统SDK版本
     * */
    public static int getPhoneSDKByInt() {
        // SDK_INT is a plain static field, so the fallback 0 is reached only if reading it throws.
        try {
            return Build.VERSION.SDK_INT;
        } catch (Exception e) {

        }
        return 0;
    }

    /*
     * 获取IMEI
     * */
    public static String imei = "";

    @SuppressLint("HardwareIds")
    public static String getIMEI(Context context) {
        if (context == null) return "";
        // imei is the cache: only an empty value triggers a lookup, so a failed lookup is retried
        // on the next call and a non-empty id is kept for good.
        if (TextUtils.isEmpty(imei)) {
            try {
                TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                // The id is read only when READ_PHONE_STATE is granted; without it imei stays
                // empty and the caller gets "0".
                if (tm != null && ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                    imei = tm.getDeviceId();
                }
            } catch (Exception e) {
                // Any exception thrown by the lookup, such as a SecurityException, resets the
                // cache to empty.
                imei = "";
            }
        }
        // Unlike the null-context case, which returns "", a missing id is reported as "0".
        if (TextUtils.isEmpty(imei)) {
            return "0";
        }
        return imei;
    }

    /*
     * 获取IP地址
     * */
    public static String getIpAddress(Context context) {
        if (context == null) {
            return "";
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return "";
        }
        // Any exception in this block, such as a SocketException while listing interfaces, ends at
        // the final return of "".
        try {
            NetworkInfo info = cm.getActiveNetworkInfo();
            // Only a connected active network is examined; otherwise, or for a network type not
            // handled below, the method returns "".
            if ((info != null) && (info.isConnected())) {
                // On mobile data the first non-loopback IPv4 address of any interface is returned,
                // in NetworkInterface enumeration order; if the loops find none, "" is returned.
                if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
                    for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en
                            .hasMoreElements(); ) {
                        NetworkInterface intf = en.nextElement();
                        for (Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses(); enumIpAddr
                                .hasMoreElements(); ) {
                            InetAddress inetAddress = enumIpAddr.nextElement();
                            if (!inetAddress.isLoopbackAddress() && inetAddress instanceof Inet4Address) {
                                return inetAddress.getHostAddress();
                            }
                        }
                    }
                } else if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                    WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
                    if (wifiManager != null) {
                        // intToIp reads the Wi-Fi int low byte first to build the dotted address.
                        return intToIp(wifiManager.getConnectionInfo().getIpAddress());
                    }
                } else if (info.getType() == ConnectivityManager.TYPE_ETHERNET) {
                    return getLocalIpv4Address();
                }
            }
        } catch (Exception e) {
        }
        return "";

    }

    public static String getLocalIpv4Address() {
        String ipv4;
        try {
            Enumeration<NetworkInterface> nisSet = NetworkInterface.getNetworkInterfaces();
            while (nisSet.hasMoreElements()) {
                NetworkInterface ni = nisSet.nextElement();
                Enumeration<InetAddress> iast = ni.getInetAddresses();
                while (iast.hasMoreElements()) {
                    InetAddress ia = iast.nextElement();
                    if (!ia.isLoopbackAddress() && ia instanceof Inet4Address) {
                        ipv4 = ia.getHostAddress();
                        return ipv4;
                    }
                }
            }
        } catch (Exception ignored) {

        }

        return "0.0.0.0";
    }

    /**
     * Reads the int low byte first; the final mask matters because >> keeps the sign, e.g.
     * 0x0100A8C0 gives 192.168.0.1.
     */
    public static String intToIp(int i) {
        return (i & 0xFF) + "." + ((i >> 8) & 0xFF) + "." + ((i >> 16) & 0xFF) + "." + (i >> 24 & 0xFF);
    }

    /**
     * 获取MNC
     */
    public static int getMNC(Context context) {
        if (context == null) {
            return 0;
        }
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (manager == null) {
            return 0;
        }
        int mnc = 0;
        // getSimOperator gives the MCC digits followed by the MNC digits.
        String imsi = manager.getSimOperator();

        // Digits 4 and 5 are the MNC, e.g. "46001" gives "01", which parses to 1; fewer than five
        // characters leave 0.
        if (imsi != null && imsi.length() >= 5) {
            String mncString = imsi.substring(3, 5);
            try {
                // Non-numeric text falls back to 0, the same value used for a null context or a
                // missing TelephonyManager.
                mnc = Integer.valueOf(mncString);
            } catch (NumberFormatException e) {
                mnc = 0;
            }
        }
        return mnc;
    }

    /**
     * 获取MCC
     */
    public static int getMCC(Context context) {
        if (context == null) {
            return 0;
        }
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (manager == null) {
            return 0;
        }
        int mcc = 0;
        String imsi = manager.getSimOperator();

        // The first three digits are the MCC, e.g. "46001" gives 460; a shorter string leaves 0.
        if (imsi != null && imsi.length() >= 3) {
            String mccString = imsi.substring(0, 3);
            try {
                mcc = Integer.valueOf(mccString);
            } catch (NumberFormatException e) {
                mcc = 0;
            }
        }
        return mcc;
    }

    /**
     * Cache for getPhoneBrand; it is null until the first call and is looked up again whenever it
     * is empty.
     */
    public static String phoneBrand;

    /**
     * 获取手机品牌
     */
    public static String getPhoneBrand() {
        if (TextUtils.isEmpty(phoneBrand)) {
            phoneBrand = getSystemProperty("ro.product.brand", "unknow");
        }
        return phoneBrand;
    }

    /**
     * Cache for getPhoneModel, filled the same way as phoneBrand.
     */
    public static String phoneModel;

    /**
     * 获取手机型号，例如MI2S
     */
    public static String getPhoneModel() {
        if (TextUtils.isEmpty(phoneModel)) {
            phoneModel = getSystemProperty("ro.product.model", "unknow");
        }
        return phoneModel;
    }

    /**
     * An empty property falls back to Build.MODEL, and defaultValue is returned only when both are
     * empty.
     */
    public static String getSystemProperty(String key, String defaultValue) {
        String value = SystemProperties.get(key);
        if (TextUtils.isEmpty(value)) {
            value = Build.MODEL;
        }
        if (TextUtils.isEmpty(value)) {
            value = defaultValue;
        }
        return value;
    }

    /**
     * 获取系统信息
     */
    public static PhoneOsData getPhoneOsData() {
        String systemId = "UNKNOWN";
        String version = "";
        // Vendor ROM properties are checked in a fixed order and the first one set wins, giving
        // the ROM label with the property value as the version; the order decides the result when
        // a device sets several.
        systemId = SystemProperties.get(MIUI_VERSION_NAME, "UNKNOWN");
        if (systemId != null && !"UNKNOWN".equals(systemId)) {
            return new PhoneOsData("MIUI", systemId);
        }
        systemId = SystemProperties.get(EMUI_VERSION_NAME, "UNKNOWN");
        if (systemId != null && !"UNKNOWN".equals(systemId)) {
            return new PhoneOsData("EMUI", systemId);
        }
        systemId = SystemProperties.get(OPPO_OPPOROM_VERSION, "UNKNOWN");
        if (systemId != null && !"UNKNOWN".equals(systemId)) {
            return new PhoneOsData("OPPO", systemId);
        }
        systemId = SystemProperties.get(YUNOS_VERSION, "UNKNOWN");
        if (systemId != null && !"UNKNOWN".equals(systemId)) {
            return new PhoneOsData("YunOS", systemId);
        }
        systemId = SystemProperties.get("ro.vivo.os.build.display.id", "UNKNOWN");
        if (systemId != null && !"UNKNOWN".equals(systemId)) {
            return new PhoneOsData("VIVO", systemId);
        }
        systemId = SystemProperties.get("ro.letv.release.version", "UNKNOWN");
        if (systemId != null && !"UNKNOWN".equals(systemId)) {
            return new PhoneOsData("letv", systemId);
        }
        systemId = SystemProperties.get("ro.coolpad.ui.theme", "UNKNOWN");
        if (systemId != null && !"UNKNOWN".equals(systemId)) {
            return new PhoneOsData("Coolpad", systemId);
        }
        systemId = SystemProperties.get("ro.build.nubia.rom.code", "UNKNOWN");
        if (systemId != null && !"UNKNOWN".equals(systemId)) {
            return new PhoneOsData("nubia", systemId);
        }
        // This property names two ROMs only through a substring of its lowercased value; any other
        // value falls through, and systemId keeps it for the fingerprint checks below.
        systemId = SystemProperties.get("ro.build.display.id", "UNKNOWN");
        if (systemId != null && !"UNKNOWN".equals(systemId)) {
            String id = systemId.toLowerCase();
            if (id.contains("amigo")) {
                return new PhoneOsData("GiONEE", systemId);
            }
            if (id.contains("flyme")) {
                return new PhoneOsData("Flyme", systemId);
            }

        }
        String fp = "";
        try {
            // A fingerprint containing "flyme" is labelled FLYME with systemId, which here is the
            // display id or "UNKNOWN".
            fp = Build.FINGERPRINT.toLowerCase();
            if (fp.contains("flyme")) {
                return new PhoneOsData("FLYME", systemId);
            }
        } catch (Exception e) {

        }
        // Otherwise the name is the lowercased text before the first slash of the fingerprint,
        // e.g. "vendor/product/device:..." gives "vendor", with the incremental build as the
        // version; a fingerprint without a slash returns systemId with an empty version.
        if (!fp.isEmpty()) {
            int spno = fp.indexOf("/");
            if (spno == -1) {
                return new PhoneOsData(systemId, version);
            }
            String brand = fp.substring(0, spno);
            version = SystemProperties.get("ro.build.version.incremental", "UNKNOWN");
            return new PhoneOsData(brand, version);
        }
        // Reached only when the fingerprint is empty or could not be read; version is still ""
        // here.
        return new PhoneOsData(systemId, version);
    }

    /**
     * Name and version pair returned by getPhoneOsData; both fields are public and can be changed
     * after construction.
     */
    public static class PhoneOsData {

        public String name;
        public String version;

        public PhoneOsData(String name, String version) {
            this.name = name;
            this.version = version;
        }

        public String getName() {
            return name;
        }

        public String getVersion() {
            return version;
        }
    }

    /**
     * 获取MAC地址
     */
    public static String macAddress;

    /**
     * Only the interface named wlan0 is read, and the result is cached in macAddress. Without a
     * wlan0 interface nothing is assigned, so a first call returns null and each call with an
     * empty cache scans again.
     */
    public static String getMac() {
        if (TextUtils.isEmpty(macAddress)) {
            try {
                List<NetworkInterface> all = Collections.list(NetworkInterface.getNetworkInterfaces());
                for (NetworkInterface nif : all) {
                    if (!nif.getName().equalsIgnoreCase("wlan0")) {
                        continue;
                    }

                    byte[] macBytes = nif.getHardwareAddress();
                    if (macBytes == null) {
                        // A wlan0 interface without a readable hardware address gets this fixed
                        // placeholder, and the loop moves on to the next interface.
                        macAddress = "02:00:00:00:00:00";
                        continue;
                    }

                    StringBuilder res1 = new StringBuilder();
                    for (byte b : macBytes) {
                        // Each byte becomes two uppercase hex digits and a colon; %X shows a
                        // negative byte as its unsigned value, so (byte) 0xAB gives "AB:".
                        res1.append(String.format("%02X:", b));
                    }

                    if (res1.length() > 0) {
                        // Drops the trailing colon, so the bytes 0A 1B 2C give "0A:1B:2C".
                        res1.deleteCharAt(res1.length() - 1);
                    }
                    macAddress = res1.toString();
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Any failure stores the placeholder, which is non-empty and so stays cached for
                // later calls.
                macAddress = "02:00:00:00:00:00";
            }
        }
        return macAddress;
    }

    /*
     * 获取User Agent
     * */
    public static String getUserAgent() {
        // Returns the runtime's http.agent property, or null when that property is unset.
        return System.getProperty("http.agent");
    }

    /**
     * 将dp转化为像素
     */
    public static float dip2px(Context context, float dp) {
        // Scales by display density, e.g. 10dp at density 3.0 gives 30.0 pixels.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }

    /**
     * 将px转化为dp
     */
    public static int px2dip(Context context, float px) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds positive input to the nearest value: 75px at density
        // 2.0 gives 37.5 + 0.5 = 38.
        return (int) (px / scale + 0.5f);
    }

    /**
     * 全屏下隐藏任务栏
     */
    public static void dismissTaskBar(Activity activity) {
        // A null or finishing activity is skipped so that no flags are set on a window that is
        // being torn down.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // Passing the same value as flags and mask sets only this bit and leaves the other window
        // flags as they are.
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * 隐藏虚拟按键
     */
    public static void dismissVirtualKey(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // The immersive flags are applied only on API 19 and above and only when a navigation bar
        // is detected; otherwise nothing changes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (hasNavigationBar(activity)) {
                activity.getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
            }
        }
    }

    /**
     * Integer.MIN_VALUE marks a height that has not been computed yet; any other value, including
     * 0 for listed models, is returned as it is.
     */
    public static int navigationBarHeight = Integer.MIN_VALUE;

    /**
     * 获取虚拟导航栏高度
     */
    public static int getNavigationBarHeight(Context context) {
        // The unlocked read skips the lock once a value is cached, and the second check inside the
        // lock stops two threads from both computing. The value worked out with the first caller's
        // context is then returned to every caller.
        if (navigationBarHeight != Integer.MIN_VALUE) {
            return navigationBarHeight;
        }
        synchronized (DeviceInfo.class) {
            if (navigationBarHeight == Integer.MIN_VALUE) {
                navigationBarHeight = resolveNavigationBarHeight(context);
            }
        }
        return navigationBarHeight;
    }

    /**
     * 设置状态栏颜色
     */
    public static void setStatusBar(Activity activity, int color, boolean isDrakIconColor) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // The whole body runs only on API 23 and above; older versions are left unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = activity.getWindow();
            View decorView = window.getDecorView();
            ViewGroup mContentView = (ViewGroup) activity.findViewById(Window.ID_ANDROID_CONTENT);
            // The first child of the content view is set to fit system windows so that its content
            // is padded clear of the status bar.
            if (mContentView.getChildCount() > 0) {
                ViewGroup mContentChild = (ViewGroup) mContentView.getChildAt(0);
                if (mContentChild != null) {
                    mContentChild.setFitsSystemWindows(true);
                }
            }
            window.setStatusBarColor(color);
            // Starting from the current visibility flags keeps other bits, such as those set by
            // dismissVirtualKey; the light flag is only ever added here, so passing false leaves
            // an existing one in place.
            int option = window.getDecorView().getSystemUiVisibility();
            if (isDrakIconColor) {
                option |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;//状态栏变为深色字体图标
            }
            decorView.setSystemUiVisibility(option);
        }
    }

    public static int resolveNavigationBarHeight(Context context) {
        // Listed models and the OPPO and Meizu manufacturers get height 0 without any measuring.
        if (isBlacklistedModel()) {
            return 0;
        }
        return calculateNavigationBarHeight(context);
    }

    public static int calculateNavigationBarHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Resources resources = context.getResources();
        int id = resources.getIdentifier("config_showNavigationBar", "bool", "android");
        //导航栏存在时根据资源ID获取导航栏高度
        int result = 0;
        // Both resources are looked up by name in the android package; a name that is not found
        // gives id 0, and result then stays 0.
        if (id > 0 && resources.getBoolean(id)) {
            int resourceId = resources.getIdentifier("navigation_bar_height", "dimen",
                    "android");
            if (resourceId > 0) {
                result = resources.getDimensionPixelSize(resourceId);
            }
        }

        //如果获取到高度，则直接返回
        if (result > 0) {
            return result;
        }
        //否则用屏幕真实高度减去可用高度
        DisplayMetrics dm = new DisplayMetrics();
        display.getMetrics(dm);
        // Both sizes are taken on their longer side, e.g. a real 1920 and a usable 1794 give 126
        // pixels.
        int usableHeight = Math.max(dm.widthPixels, dm.heightPixels);
        Method mRealSizeMethod;
        int realHeight = 0;
        try {
            // getRealSize is tried by reflection; if that method is missing, getRawHeight and then
            // getRealHeight are tried in turn, and if no size can be read, realHeight stays 0.
            mRealSizeMethod = display.getClass().getMethod("getRealSize", Point.class);
            Point realSize = new Point();
            mRealSizeMethod.invoke(display, realSize);
            realHeight = Math.max(realSize.x, realSize.y);
        } catch (NoSuchMethodException e) {
            mRealSizeMethod = null;
            try {
                mRealSizeMethod = display.getClass().getMethod("getRawHeight");
            } catch (NoSuchMethodException e1) {
                try {
                    mRealSizeMethod = display.getClass().getMethod("getRealHeight");
                } catch (NoSuchMethodException e2) {

                }
            }
            if (mRealSizeMethod != null) {
                try {
                    realHeight = (Integer) mRealSizeMethod.invoke(display);
                } catch (Exception e3) {
                }
            }
        } catch (Exception e) {

        }
        return realHeight - usableHeight;
    }

    public static boolean hasNavigationBar(Context activity) {
        boolean hasNav = false;
        Resources resources = activity.getResources();
        int id = resources.getIdentifier("config_showNavigationBar", "bool", "android");
        if (id > 0) {
            // 检查 config_showNavigationBar
            hasNav = resources.getBoolean(id);
        }
        // The emulator property qemu.hw.mainkeys overrides the resource value: "1" means hardware
        // keys and no bar, "0" forces a bar, and any other value or a failed lookup keeps the
        // resource value.
        try {
            Class systemPropertiesClass = Class.forName("android.os.SystemProperties");
            Method m = systemPropertiesClass.getMethod("get", String.class);
            String navBarOverride = (String) m.invoke(systemPropertiesClass, "qemu.hw.mainkeys");
            if ("1".equals(navBarOverride)) {
                hasNav = false;
            } else if ("0".equals(navBarOverride)) {
                hasNav = true;
            }
        } catch (Exception e) {

        }

        return hasNav;
    }

    public static boolean isBlacklistedModel() {
        // The model must match one of these strings exactly, while any device whose manufacturer
        // is OPPO or Meizu matches whatever its model.
        String buildModel = SystemProperties.get("ro.product.model", "unknown");
        boolean blacklistedModel = buildModel.equals("ZTE U950") ||
                buildModel.equals("ZTE U817") ||
                buildModel.equals("ZTE V955") ||
                buildModel.equals("GT-S5301L") ||
                buildModel.equals("LG-E425f") ||
                buildModel.equals("GT-S5303B") ||
                buildModel.equals("I-STYLE2.1") ||
                buildModel.equals("SCH-S738C") ||
                buildModel.equals("S120 LOIN") ||
                buildModel.equals("START 765") ||
                buildModel.equals("LG-E425j") ||
                buildModel.equals("Archos 50 Titanium") ||
                buildModel.equals("ZTE N880G") ||
                buildModel.equals("O+ 8.91") ||
                buildModel.equals("ZP330") ||
                buildModel.equals("Wise+") ||
                buildModel.equals("HUAWEI Y511-U30") ||
                buildModel.equals("Che1-L04") ||
                buildModel.equals("ASUS_T00I") ||
                buildModel.equals("Lenovo A319") ||
                buildModel.equals("Bird 72_wet_a_jb3") ||
                buildModel.equals("Sendtel Wise") ||
                buildModel.equals("cross92_3923") ||
                buildModel.equals("HTC X920e") ||
                buildModel.equals("ONE TOUCH 4033X") ||
                buildModel.equals("n625ab") ||
                "OPPO".equals(Build.MANUFACTURER) ||
                "Meizu".equals(Build.MANUFACTURER);
        return blacklistedModel;
    }

    /**
     * 获取状态栏高度
     */
    public static int getStatusBarHeight(Context context) {
        if (context == null) {
            return 0;
        }

        int statusBarHeight = 0;
        Resources res = context.getResources();
        // The height comes in pixels from the framework dimension; a missing resource leaves 0, as
        // a null context does.
        final int id = res.getIdentifier("status_bar_height", "dimen", "android");
        if (id > 0) {
            statusBarHeight = res.getDimensionPixelSize(id);
        }
        return statusBarHeight;
    }

    /**
     * System property keys for vendor ROMs, read by getPhoneOsData.
     */
    private static final String MIUI_VERSION_NAME = "ro.miui.ui.version.name";
    private static final String EMUI_VERSION_NAME = "ro.build.version.emui";
    private static final String OPPO_OPPOROM_VERSION = "ro.build.version.opporom";
    private static final String YUNOS_VERSION = "ro.yunos.version";

    /**
     * 获取设备AndroidId
     */
    public static String androidId = "";

    @SuppressLint("HardwareIds")
    public static String getAndroidId(Context context) {
        if (context == null) return "";
        // Only an empty cache triggers a lookup, so a null or empty answer is tried again on the
        // next call, while a non-empty id is kept.
        if (TextUtils.isEmpty(androidId)) {
            try {
                androidId = Settings.Secure.getString(context.getContentResolver(),
                        Settings.Secure.ANDROID_ID);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // A device without an id answers null: "" as for no context, since the id goes into request headers.
        return androidId == null ? "" : androidId;
    }

    /**
     * 获取数据分区可用存储空间，单位：Mb
     */
    public static long getAvailableSpace() {
        // Free space on the data partition in whole megabytes, truncated: 4096-byte blocks times
        // 262144 free blocks is 1073741824 bytes, which gives 1024.
        String path = Environment.getDataDirectory().getPath();
        StatFs stat = new StatFs(path);
        long blockSize, availableBlocks;
        blockSize = stat.getBlockSizeLong();
        availableBlocks = stat.getAvailableBlocksLong();
        return blockSize * availableBlocks / 1024 / 1024;
    }
}
