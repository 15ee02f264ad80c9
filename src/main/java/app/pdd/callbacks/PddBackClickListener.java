/*
 * Click listener that sends any click on its view to the PddActivity's onBackPressed, without
 * checking which view was clicked.
 */
package app.pdd.callbacks;

import android.view.View;

import com.jr.android.ui.pdd.PddActivity;

public final class PddBackClickListener implements View.OnClickListener {
    public final PddActivity activity;

    public PddBackClickListener(PddActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        this.activity.onBackPressed();
    }
}
