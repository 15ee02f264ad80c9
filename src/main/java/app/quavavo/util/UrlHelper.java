/*
 * Builds query strings for game URLs and offers small checks on the platform level, stored flags
 * and code strings. appendCommonParams chains appendEncodedParam to add channel, uid and device
 * fields. Each pair is skipped when the URL already contains its encoded text.
 */
package app.quavavo.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

/**
 * URL工具，URL参数处理
 */
public class UrlHelper {
    // <editor-fold defaultstate="collapsed" desc="param urls">

    public static String appendParam(String url, String param) {
        // "g.html" with "cn=x" becomes "g.html?cn=x", and "g.html?a=1" becomes "g.html?a=1&cn=x";
        // a URL that already contains the text of param is returned unchanged.
        if (!url.contains(param)) {
            return url + (url.contains("?") ? "&" : "?") + param;
        } else {
            return url;
        }
    }
    public static String appendEncodedParam(String url, String name, String value) {
        // Both name and value are percent-encoded with Uri.encode before being joined with "=".
        return appendParam(url,  Uri.encode(name) + "=" + Uri.encode(value));
    }
    public static String appendCommonParams(String url) {
        Context context = SdkGlobals.getAppContext();
        String URL = url;

        // vconsole is added first, and only when SpHelper reports it open.
        if (SpHelper.isVconsoleOpen()) {
            URL = appendEncodedParam(URL, "vconsole", "true");
        }

        URL = appendEncodedParam(URL, "cn", SdkGlobals.getChannel());
        // The uid is read from AccountManager at call time, so each built URL carries the current
        // account.
        URL = appendEncodedParam(URL, "uid", Long.toString(SdkGlobals.getUid()));
        URL = appendEncodedParam(URL, "xaid", DeviceInfo.getAndroidId(context));
        URL = appendEncodedParam(URL, "brand", DeviceInfo.getPhoneBrand());
        URL = appendEncodedParam(URL, "model", DeviceInfo.getPhoneModel());
        URL = appendEncodedParam(URL, "api_level", Integer.toString(DeviceInfo.getPhoneSDKByInt()));
        return URL;
    }
    // </editor-fold>


    public static boolean isGodsVisionEnabled() {
        // A stored value wins; without one, the SDK's initialized flag is the default.
        return SpHelper.getBoolean("in_gods_vision", SdkGlobals.isInitialized());
    }

    public static boolean isValidCode(String code) {
        // e.g. "1234" is rejected and "12345" accepted; null and empty are rejected.
        return !TextUtils.isEmpty(code) && code.length() >= 5;
    }

    public static boolean isLegacySdk() {
        // True for API level 22 and below.
        return Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1;
    }

    /**
     * 重启应用
     */
    public static void restartApp(Context context){
        // Starts the package's launch activity; the current process is not ended here.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        context.startActivity(intent);
    }
}
