package app.webview;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.tencent.smtt.sdk.DownloadListener;

/**
 * Web page downloads (e.g. an apk link) are not fetched inside the page: the link is handed to
 * the system, which opens it in the browser or a download app.
 */
public final class DownloadListenerImpl implements DownloadListener {
    public final Context context;

    public DownloadListenerImpl(Context context) {
        this.context = context;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Starting an activity from a context that is not an Activity needs
        // FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            // ACTION_VIEW lets the system pick the browser or download app for the link.
            context.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
            // no app can open the link: nothing to do
        }
    }
}
