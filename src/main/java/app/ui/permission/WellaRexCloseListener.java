/*
 * Click listener that finishes its WebWellaRexActivity on any click; it behaves the same as
 * WellaRexFinishListener.
 */
package app.ui.permission;

import android.view.View;

import com.jr.android.ui.web.WebWellaRexActivity;

public final class WellaRexCloseListener implements View.OnClickListener {

    public final WebWellaRexActivity activity;

    public WellaRexCloseListener(WebWellaRexActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
