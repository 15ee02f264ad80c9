/*
 * Static front for a single ConfigDelegate. setDelegate stores the instance in a shared static
 * field, and every other method passes its arguments to that delegate unchanged and returns its
 * result. setDelegate must be called before any other method, because nothing here checks for a
 * missing delegate.
 */
package pelvato.api;

/**
 * 配置门面
 */

public class ConfigFacade {
    /**
     * Shared by all callers; replacing it through setDelegate redirects every later call.
     */
    public static ConfigDelegate delegate;

    public static void setDelegate(ConfigDelegate delegate) {
        ConfigFacade.delegate = delegate;
    }

    public static void storeLong(String key, Long value) {
        delegate.storeLong(key, value);
    }


    public static void storeString(String key, String value) {
        delegate.storeString(key, value);
    }

    public static String getStringValue(String key, String defaultValue) {
        return delegate.getStringValue(key, defaultValue);
    }

    public static String getDeviceModel() {
        return delegate.getDeviceModel();
    }

    public static String getChannel() {
        return delegate.getChannel();
    }

    public static String getSessionId() {
        return delegate.getSessionId();
    }

    public static String getAndroidId() {
        return delegate.getAndroidId();
    }

    public static String getMccCode() {
        return delegate.getMccCode();
    }

    public static String getScreenResolution() {
        return delegate.getScreenResolution();
    }

    public static String getTotalMemory() {
        return delegate.getTotalMemory();
    }
}
