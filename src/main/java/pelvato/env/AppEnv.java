/*
 * Holds process-wide static state (an application Context, a channel string and a session id) and
 * wraps connectivity checks. The context and channel are set once: later values are ignored after
 * the first one is set. The session id is overwritten on every call. setDebugEnabled turns
 * CloudLog output on or off for the whole process by writing its shared flag.
 */
package pelvato.env;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import pelvato.util.CloudLog;

/**
 * app环境包装
 */

public class AppEnv {

    public static Context appContext;
    public static String channel = "";
    public static String sessionId;

    public static Context getAppContext() {
        return appContext;
    }

    /**
     * Only the first non-null context is kept; a null argument leaves the field null, so a later
     * call can still set it.
     */
    public static void initAppContext(Context context) {
        if (null == appContext) {
            appContext = context;
        }
    }

    /**
     * Returns false for a null context, a missing ConnectivityManager, no active network, or any
     * exception thrown during the checks.
     */
    public static boolean isNetworkAvailable(Context context) {
        try {
            if (null != context) {
                ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                if (null != cm && null != cm.getActiveNetworkInfo()
                        && cm.getActiveNetworkInfo().isAvailable()) {
                    // 网络连接
                    return true;
                }
            }
        } catch (Exception e) {
        }

        return false;
    }

    /**
     * 判断wifi连接
     *
     * @param context
     * @return
     */
    public static boolean isWifiConnected(Context context) {
        try {
            if (null == context) {
                return false;
            }
            ConnectivityManager connManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (null == connManager) {
                return false;
            }
            NetworkInfo networkInfo =
                    connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            if (null == networkInfo) {
                return false;
            }

            // Only CONNECTED counts; a connecting or suspended Wi-Fi state returns false.
            return networkInfo.getState() == NetworkInfo.State.CONNECTED;
        } catch (Exception e) {
        }
        return false;
    }

    public static void setSessionId(String sessionId) {
        AppEnv.sessionId = sessionId;
    }

    public static String getSessionId() {
        return sessionId;
    }

    public static void setChannel(String channel) {
        // The channel starts as the empty string, so the first non-empty value wins; passing null
        // or empty leaves it open for a later call.
        if (TextUtils.isEmpty(AppEnv.channel)) {
            AppEnv.channel = channel;
        }
    }

    public static void setChannelAndSession(String chanName, String session) {
        setChannel(chanName);
        setSessionId(session);
    }

    public static void setDebugEnabled(boolean d) {
        CloudLog.sDebug = d;
    }

    public static String getChannel() {
        return channel;
    }
}
