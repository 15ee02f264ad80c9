/*
 * Runnable that looks up the activity's progress web view and destroys it when run.
 */
package app.auth;

import app.ResourceIds;

import com.jr.android.ui.auth.TaoBaoAuthWebActivity;

import org.alnotia.core.widgets.ProgressWebView;

public final class WebDestroyRunnable implements Runnable {
    public final TaoBaoAuthWebActivity activity;

    public WebDestroyRunnable(final TaoBaoAuthWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // The web view must still be found in the activity's layout when this runs, because
        // destroy is called without a null check.
        final ProgressWebView webView = (ProgressWebView) activity.findViewById(ResourceIds.webView);
        webView.destroy();
    }
}
