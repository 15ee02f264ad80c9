/*
 * Click listener that closes WebJSActivity with finish, whatever view was tapped.
 */
package app.ui.permission;

import android.view.View;

import com.jr.android.ui.web.WebJSActivity;

public final class JSCloseClickListener implements View.OnClickListener {

    public final WebJSActivity activity;

    public JSCloseClickListener(WebJSActivity activity){
        this.activity = activity;
    }

    @Override
    public final void onClick(View it){
        this.activity.finish();
    }
}
