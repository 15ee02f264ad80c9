/*
 * Turns a click on its view into the held activity's onBackPressed, so the view acts like the
 * system back key.
 */
package app.oil.preferential;

import android.view.View;

import com.jr.android.ui.oilPreferential.OilPreferentialActivity;

public final class BackClickListener implements View.OnClickListener{

    public final OilPreferentialActivity activity;

    public BackClickListener(OilPreferentialActivity activity){
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }
}
