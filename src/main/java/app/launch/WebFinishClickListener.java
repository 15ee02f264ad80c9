/*
 * Click listener that ends the WebActivity with finish(), skipping onBackPressed, the same action
 * as the exit listener.
 */
package app.launch;

import android.view.View;

import com.jr.android.ui.WebActivity;

public final class WebFinishClickListener implements View.OnClickListener {
    public WebFinishClickListener(WebActivity webActivity) {
        this.activity = webActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }

    public final WebActivity activity;
}
