/*
 * WebView client that intercepts weixin pay links and hands them to the system as a VIEW intent.
 * For a matching url, it first checks that the com.tencent.mm package is installed, then that the
 * held activity is alive and the uid is above 0. Only then does it start the intent and call the
 * onPayLaunched hook. A missing package or login shows a toast through the main looper, and any
 * other url is left to the WebView.
 */
package app.membership;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.game.StringRes2;
import app.quavavo.util.SdkGlobals;

public class PayWebViewClient extends WebViewClient {

    public Activity activity;

    public PayWebViewClient(Activity activity) {
        this.activity = activity;
    }

    public static Activity getActivity(PayWebViewClient client) {
        return client.activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        // Passes a null Uri, so the intent data is parsed from the string. Returning true stops
        // the WebView from loading the url, and false lets it load.
        return handlePayUrl(null, url);
    }

    /**
     * 拦截微信支付链接并交给微信打开，已处理时返回true
     */
    public final boolean handlePayUrl(Uri url, String string) {
        // Every link with this prefix returns true, even when nothing is started, so the WebView
        // never tries to load it.
        if (string.startsWith("weixin://wap/pay?")) {
            Log.i("MemberCenter", "on weixin pay");
            try {
                // getPackageInfo throws when the package is absent, and that exception is the
                // not-installed signal.
                PackageInfo info = SdkGlobals.getAppContext().getPackageManager().getPackageInfo("com.tencent.mm", PackageManager.GET_META_DATA);
                Log.i("MemberCenter", "on weixin pay check install " + info.packageName);
            } catch (Exception e) {
                showToast(StringRes2.cmgame_sdk_membership_failed_no_wx_install);
                Log.i("MemberCenter", "on weixin pay no install");
                return true;
            }
            // When the activity is gone, the link is still consumed but dropped without a toast.
            if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
                long uin = SdkGlobals.getUid();
                if (uin > 0) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    // A supplied Uri takes priority over the string.
                    intent.setData(url == null ? Uri.parse(string) : url);
                    activity.startActivity(intent);
                    Log.i("MemberCenter", "on weixin pay start");
                    onPayLaunched();
                } else {
                    showToast(StringRes2.cmgame_sdk_membership_failed_no_login);
                    Log.i("MemberCenter", "on weixin pay no login uid=" + uin);
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Empty hook called right after the pay intent starts; subclasses may override it.
     */
    public void onPayLaunched() {
    }

    /**
     * Posts a ToastTask for the string resource to the main looper, so the toast appears after the
     * current callback returns.
     */
    public final void showToast(int stringRes2) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new ToastTask(this, stringRes2));
    }
}
