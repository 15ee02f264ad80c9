/*
 * Click listener that ends WebHDActivity through finish; the clicked view is not used.
 */
package app.ui.permission;

import android.view.View;

import com.jr.android.ui.web.WebHDActivity;

public final class HDExitClickListener implements View.OnClickListener {

    public final WebHDActivity activity;

    public HDExitClickListener(WebHDActivity activity){
        this.activity = activity;
    }

    @Override
    public final void onClick(View it){
        this.activity.finish();
    }
}
