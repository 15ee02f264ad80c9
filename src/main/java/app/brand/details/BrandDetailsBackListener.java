/*
 * Click listener that closes the brand details screen by calling finish() on the activity passed
 * to its constructor.
 */
package app.brand.details;

import android.view.View;

import com.jr.android.ui.brandDetails.BrandDetailsActivity;

public final class BrandDetailsBackListener implements View.OnClickListener {
    public final BrandDetailsActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }

    public BrandDetailsBackListener(BrandDetailsActivity activity) {
        this.activity = activity;
    }
}
