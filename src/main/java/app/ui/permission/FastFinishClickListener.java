/*
 * Click listener that closes WebWellaRexActivity by calling finish, whichever view was clicked.
 */
package app.ui.permission;

import android.view.View;

import com.jr.android.ui.web.WebWellaRexActivity;

public final class FastFinishClickListener implements View.OnClickListener {

    public final WebWellaRexActivity activity;

    public FastFinishClickListener(WebWellaRexActivity activity){
        this.activity = activity;
    }

    @Override
    public final void onClick(View it){
        this.activity.finish();
    }
}
