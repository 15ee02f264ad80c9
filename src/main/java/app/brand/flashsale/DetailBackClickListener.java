/*
 * Click listener that sends any click on its view to the detail activity's back handling.
 */
package app.brand.flashsale;

import android.view.View;

import com.jr.android.ui.index.bigFlashSale.BFSDetailActivity;

public final class DetailBackClickListener implements View.OnClickListener {
    public final BFSDetailActivity activity;

    public DetailBackClickListener(BFSDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.onBackPressed();
    }
}
