// Stand-in for ShareSDK: sharing is not available here; every share/auth answers onCancel.
package cn.sharesdk.framework;

import java.util.HashMap;
import java.util.Map;

public final class ShareSDK {
    private static final Map<String, HashMap<String, Object>> DEV_INFO = new HashMap<>();

    private ShareSDK() {
    }

    public static void setPlatformDevInfo(String platform, HashMap<String, Object> info) {
        // Stored only; nothing reads it.
        DEV_INFO.put(platform, info);
    }

    public static Platform getPlatform(String name) {
        return new Platform(name);
    }
}
