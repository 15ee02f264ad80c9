/*
 * Click listener that retries loading brand types by asking the activity's presenter to request
 * them again.
 */
package app.brand.flashsale;

import android.view.View;

import com.jr.android.ui.index.bigFlashSale.BFSActivity;

public final class RetryClickListener implements View.OnClickListener {
    public final BFSActivity activity;

    public RetryClickListener(BFSActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.getPresenter().requestBrandTypes();
    }
}
