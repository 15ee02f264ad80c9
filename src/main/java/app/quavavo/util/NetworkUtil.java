package app.quavavo.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.prefs.AppInfo;

/** Network state and app version as reported to the game server. */
public final class NetworkUtil {
    public static final int TYPE_NONE = 0;
    public static final int TYPE_WIFI = 1;
    public static final int TYPE_MOBILE = 2;
    public static final int TYPE_OTHER = 3;

    private NetworkUtil() {
    }

    /**
     * Null when there is no context, no ConnectivityManager or no active network. Every caller
     * treats all three as offline.
     */
    private static NetworkInfo activeInfo(Context context) {
        if (context == null) {
            return null;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager == null ? null : manager.getActiveNetworkInfo();
    }

    /** True when a network is connected. */
    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = activeInfo(context);
        return info != null && info.isConnected();
    }

    /** True when a network is connected or connecting. */
    public static boolean isNetworkActive(Context context) {
        NetworkInfo info = activeInfo(context);
        return info != null && info.isConnectedOrConnecting();
    }

    /** TYPE_NONE, TYPE_WIFI, TYPE_MOBILE or TYPE_OTHER. */
    public static int getNetworkType(Context context) {
        NetworkInfo info = activeInfo(context);
        // A network that is only connecting counts as TYPE_NONE here, unlike in isNetworkActive.
        if (info == null || !info.isConnected()) {
            return TYPE_NONE;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return TYPE_WIFI;
        }
        // Other connected types, such as Ethernet, map to TYPE_OTHER.
        return info.getType() == ConnectivityManager.TYPE_MOBILE ? TYPE_MOBILE : TYPE_OTHER;
    }

    /** The active network as text, e.g. "WIFI" or "MOBILE LTE"; "" without a network. */
    public static String getNetworkInfo() {
        // There is no connected check here, so a network that is still connecting is described
        // too.
        NetworkInfo info = activeInfo(AppInfo.INSTANCE.getApplicationContext());
        if (info == null) {
            return "";
        }
        String subtype = info.getSubtypeName();
        // Mobile networks usually carry a subtype such as LTE. Wi-Fi has none, so only its type
        // name is shown.
        return subtype == null || subtype.isEmpty() ? info.getTypeName() : info.getTypeName() + " " + subtype;
    }

    /** versionCode of this app, 0 when it cannot be read. */
    public static int getVersionCode(Context context) {
        try {
            // Any failure, including a null context, yields 0.
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionCode;
        } catch (Exception e) {
            return 0;
        }
    }
}
