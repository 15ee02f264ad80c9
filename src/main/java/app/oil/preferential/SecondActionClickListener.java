/*
 * Routes a click on whatever view it is attached to into the held activity's cyriToEvent, ignoring
 * which view was clicked.
 */
package app.oil.preferential;

import android.view.View;

import com.jr.android.ui.oilPreferential.OilPreferentialActivity;

public final class SecondActionClickListener implements View.OnClickListener{

    public final OilPreferentialActivity activity;

    public SecondActionClickListener(OilPreferentialActivity activity){
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {

        activity.cyriToEvent();

    }
}
