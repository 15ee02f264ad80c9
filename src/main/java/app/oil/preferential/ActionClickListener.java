/*
 * Routes a click on whatever view it is attached to into the held activity's distanceEvent; the
 * clicked view itself is ignored.
 */
package app.oil.preferential;

import android.view.View;

import com.jr.android.ui.oilPreferential.OilPreferentialActivity;

public final class ActionClickListener implements View.OnClickListener{

    public final OilPreferentialActivity activity;

    public ActionClickListener(OilPreferentialActivity activity){
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {

        activity.distanceEvent();

    }
}
