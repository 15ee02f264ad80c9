/*
 * Click listener that sends a tap to WebHDActivity.onBackPressed, so the tap behaves like the
 * system back key.
 */
package app.ui.permission;

import android.view.View;

import com.jr.android.ui.web.WebHDActivity;

public final class HDBackClickListener implements View.OnClickListener {

    public final WebHDActivity activity;

    public HDBackClickListener(WebHDActivity activity){
        this.activity = activity;
    }

    @Override
    public final void onClick(View it){

        this.activity.onBackPressed();
    }
}
