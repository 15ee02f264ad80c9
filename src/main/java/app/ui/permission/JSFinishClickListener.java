/*
 * Click listener that finishes WebJSActivity on any click; the clicked view is not read.
 */
package app.ui.permission;

import android.view.View;

import com.jr.android.ui.web.WebJSActivity;

public final class JSFinishClickListener implements View.OnClickListener {

    public final WebJSActivity activity;

    public JSFinishClickListener(WebJSActivity activity){
        this.activity = activity;
    }

    @Override
    public final void onClick(View it){
        this.activity.finish();
    }
}
