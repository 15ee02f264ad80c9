/*
 * Ties the swipe-to-refresh gesture to the activity's start method, so pulling down runs start
 * again for that screen.
 */
package app.galdelia.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jr.android.ui.index.galdeLia.FoodHotActivity;

public final class FoodHotRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final FoodHotActivity activity;

    public FoodHotRefreshListener(FoodHotActivity activity){
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        activity.start();
    }
}
