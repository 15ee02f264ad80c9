/*
 * Click listener that sends any click to the WebWellaRexActivity's onBackPressed, giving that view
 * the same effect as the back key.
 */
package app.ui.permission;

import android.view.View;

import com.jr.android.ui.web.WebWellaRexActivity;

public final class WellaRexBackListener implements View.OnClickListener {

    public final WebWellaRexActivity activity;

    public WellaRexBackListener(WebWellaRexActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
