/*
 * Click listener that finishes its WebWellaRexActivity on any click, ignoring the view; it behaves
 * the same as WellaRexCloseListener.
 */
package app.ui.permission;

import android.view.View;

import com.jr.android.ui.web.WebWellaRexActivity;

public final class WellaRexFinishListener implements View.OnClickListener {

    public final WebWellaRexActivity activity;

    public WellaRexFinishListener(WebWellaRexActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
