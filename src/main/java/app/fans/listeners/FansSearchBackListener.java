/*
 * Click listener for the fans search screen. It forwards each click to the activity's
 * onBackPressed, turning the bound view into a back button.
 */
package app.fans.listeners;

import android.view.View;

import com.jr.android.ui.fans.FansSearchActivity;

public final class FansSearchBackListener implements View.OnClickListener {

    public final FansSearchActivity activity;

    public FansSearchBackListener(FansSearchActivity fansSearchActivity) {
        this.activity = fansSearchActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
