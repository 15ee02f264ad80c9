/*
 * Click listener that sends a tap to WebJSActivity.onBackPressed, so the tap acts like the system
 * back key.
 */
package app.ui.permission;

import android.view.View;

import com.jr.android.ui.web.WebJSActivity;

public final class JSBackClickListener implements View.OnClickListener {

    public final WebJSActivity activity;

    public JSBackClickListener(WebJSActivity activity){
        this.activity = activity;
    }

    @Override
    public final void onClick(View it){

        this.activity.onBackPressed();
    }
}
