package analytics.core.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import analytics.core.Analytics;
import app.tracking.model.NetworkPolicy;

/**
 * Whether the uploader may send now: a connected network, and Wi-Fi when the report mode asks
 * for it.
 */
public final class NetworkUtil {
    private NetworkUtil() {
    }

    public static boolean canUpload(Context context) {
        NetworkInfo info = activeNetwork(context);
        if (info == null || !info.isConnected()) {
            return false;
        }
        return Analytics.getReportMode() != NetworkPolicy.ONLY_WIFI
                || info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /** Stored batches are sent on Wi-Fi only. */
    public static boolean canUploadBatch(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    private static NetworkInfo activeNetwork(Context context) {
        if (context == null) {
            return null;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }
}
