/*
 * WebView client for a payment page shown inside a dialog. It closes the dialog and destroys its
 * WebView after a delay. The delay is half a second once a page finishes loading and two seconds
 * after any load, HTTP or SSL error. Each delayed close runs as a DismissDialogTask on the main
 * looper, which calls onPayLaunched.
 */
package app.membership;

import android.app.Activity;
import android.app.Dialog;
import android.net.http.SslError;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.cmcm.cmgame.membership.MembershipGameJsForGame;

public class GpayDialogClient extends PayWebViewClient {
    public final Dialog dialog;
    public final WebView webView;
    public final MembershipGameJsForGame js;

    public GpayDialogClient(MembershipGameJsForGame js,
                            Activity activity,
                            final Dialog dialog,
                            final WebView webView) {
        super(activity);
        this.js = js;
        this.dialog = dialog;
        this.webView = webView;
    }

    /**
     * Posts to a new Handler on the main looper, so the dismiss runs on the UI thread whichever
     * thread called this.
     */
    private void postDismiss(int delay) {
        new Handler(Looper.getMainLooper()).postDelayed(new DismissDialogTask(this), delay);
    }

    @Override
    public void onPayLaunched() {
        // Several callbacks can each post a dismiss. The isShowing check makes every call after
        // the first return early, so destroy runs at most once per showing.
        if (MembershipGameJsForGame.getActivity(js).isDestroyed() || MembershipGameJsForGame.getActivity(js).isFinishing() || !dialog.isShowing()) {
            return;
        }
        dialog.dismiss();
        webView.destroy();
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        Log.i("MemberCenter", "gpay pagefinished " + url);
        // 500 ms here versus 2000 ms on errors gives the page time to render or show its error
        // before the dialog closes.
        postDismiss(500);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        Log.i("MemberCenter", "gpay error " + error.getErrorCode() + " : " + error.getDescription());
        postDismiss(2000);
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        Log.i("MemberCenter", "gpay http error " + request.getUrl() + " : " + errorResponse.getReasonPhrase());
        postDismiss(2000);
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        Log.i("MemberCenter", "gpay ssl error " + error);
        postDismiss(2000);
    }
}
