/*
 * Click listener that closes the WebActivity at once with finish(), bypassing its back handling.
 */
package app.launch;

import android.view.View;

import com.jr.android.ui.WebActivity;

public final class WebExitClickListener implements View.OnClickListener {
    public WebExitClickListener(WebActivity webActivity) {
        this.activity = webActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }

    public final WebActivity activity;
}
