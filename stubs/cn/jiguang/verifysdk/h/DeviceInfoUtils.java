// Stand-in for the JiGuang JVerification SDK (one-key login is never available here): key under which pre-fetched phone info is cached.
package cn.jiguang.verifysdk.h;

import android.content.Context;

public final class DeviceInfoUtils {
    private DeviceInfoUtils() {
    }

    public static String getCacheKey(Context context) {
        return context == null ? "" : context.getPackageName();
    }
}
