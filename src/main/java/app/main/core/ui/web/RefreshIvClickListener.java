package app.main.core.ui.web;

import android.view.View;

import com.jr.android.ui.web.WebHDActivity;

/**
 * The refresh icon of the web screen: loads the screen's url again, as the refresh menu item does.
 */
public final class RefreshIvClickListener implements View.OnClickListener {
    public final WebHDActivity activity;

    public RefreshIvClickListener(WebHDActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        // Reloads the activity's current url.
        this.activity.start();
    }
}
