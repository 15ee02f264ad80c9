/*
 * Static facade over StorageProvider's key-value store: getters pass their default value through,
 * and each put forwards to the matching put...2 method. The lower part keeps three debug switches,
 * each a boolean key that defaults to false and has a toggle; FirstPackage reads the first-package
 * switch and HttpUtil reads the write-log switch.
 */
package app.quavavo.util;

/**
 * 唯一要使用 SpHelper 作为 SP 的访问。
 */
public final class SpHelper {

    public static float getFloat(String key, float defaultValue) {
        return StorageProvider.getInstance().getFloat(key, defaultValue);
    }
    public static long getLong(String key, long defaultValue) {
        return StorageProvider.getInstance().getLong(key, defaultValue);
    }
    public static int getInt(String key, int defaultValue) {
        return StorageProvider.getInstance().getInt(key, defaultValue);
    }
    public static String getString(String key, String defaultValue) {
        return StorageProvider.getInstance().getString(key, defaultValue);
    }
    public static boolean contains(String key) {
        return StorageProvider.getInstance().contains(key);
    }

    // ！！！存 boolean 时必定要给默认值
    public static boolean getBoolean(String key, boolean defaultValue) {
        return StorageProvider.getInstance().getBoolean(key, defaultValue);
    }

    public static void putFloat(String key, float value) {
        StorageProvider.getInstance().putFloat2(key, value);
    }
    public static void putLong(String key, long value) {
        StorageProvider.getInstance().putLong2(key, value);
    }
    public static void putInt(String key, int value) {
        StorageProvider.getInstance().putInt2(key, value);
    }
    public static void putString(String key, String value) {
        StorageProvider.getInstance().putString2(key, value);
    }
    public static void putBoolean(String key, boolean value) {
        StorageProvider.getInstance().putBoolean2(key, value);
    }
//---------------------------------------------------------------------
//-------------首包开关---------------------------

    private static final String SP_SDK_FIRST_PACKAGE_SWITCH = "sp_sdk_first_package_switch";//true打开首包
    public static boolean isFirstPackageOpen(){
        return getBoolean(SP_SDK_FIRST_PACKAGE_SWITCH, false);
    }
    /**
     * Flips the stored value; an unset key counts as false, so the first call turns it on.
     */
    public static void switchFirstPackage(){
        boolean firstOpen = !isFirstPackageOpen();
        putBoolean(SP_SDK_FIRST_PACKAGE_SWITCH,firstOpen);
    }


//---------------------vconsole开关---------------------------

    private static final String SP_SDK_CONSOLE_SWITCH = "sp_sdk_console_switch";//vconsole
    public static boolean isVconsoleOpen(){
        return getBoolean(SP_SDK_CONSOLE_SWITCH, false);
    }
    /**
     * Same read-then-write toggle as the first-package switch, on its own key.
     */
    public static void switchVconsole(){
        boolean vconsoleOpen = !isVconsoleOpen();
        putBoolean(SP_SDK_CONSOLE_SWITCH,vconsoleOpen);
    }

//---------------------writelog开关---------------------------

    private static final String SP_SDK_WRITE_LOG_SWITCH = "sp_sdk_write_log_switch";//writelog
    public static boolean isWriteLogOpen(){
        return getBoolean(SP_SDK_WRITE_LOG_SWITCH, false);
    }
    /**
     * Toggling this changes whether HttpUtil.getSync logs full response bodies.
     */
    public static void switchWriteLog(){
        boolean writeLog = !isWriteLogOpen();
        putBoolean(SP_SDK_WRITE_LOG_SWITCH,writeLog);
    }

}
