/*
 * Click listener that passes a click to the WebActivity's onBackPressed, so the button acts like
 * the system back key.
 */
package app.launch;

import android.view.View;

import com.jr.android.ui.WebActivity;

public final class WebBackClickListener implements View.OnClickListener {
    public WebBackClickListener(WebActivity webActivity) {
        this.activity = webActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }

    public final WebActivity activity;
}
