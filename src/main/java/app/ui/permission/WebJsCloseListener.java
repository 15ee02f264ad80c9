/*
 * Click listener that finishes the WebJSActivity it was built with, whatever view was clicked.
 */
package app.ui.permission;

import android.view.View;

import com.jr.android.ui.web.WebJSActivity;

public final class WebJsCloseListener implements View.OnClickListener {

    public final WebJSActivity activity;

    public WebJsCloseListener(WebJSActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
