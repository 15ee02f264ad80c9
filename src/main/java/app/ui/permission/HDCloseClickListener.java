/*
 * Click listener that closes WebHDActivity by calling finish, whatever view was tapped.
 */
package app.ui.permission;

import android.view.View;

import com.jr.android.ui.web.WebHDActivity;

public final class HDCloseClickListener implements View.OnClickListener {

    public final WebHDActivity activity;

    public HDCloseClickListener(WebHDActivity activity){
        this.activity = activity;
    }

    @Override
    public final void onClick(View it){
        this.activity.finish();
    }
}
