/*
 * Toggles the coupon-only filter from a compound button and reloads the results.
 */
package app.search.result;

import android.widget.CompoundButton;

import com.jr.android.ui.searchResult.SearchResultActivity;

import app.data.model.SearchParams;

import kotlin.jvm.internal.Intrinsics;

public final class CouponCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final SearchResultActivity activity;

    public CouponCheckListener(SearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        SearchParams searchModel = this.activity.searchModel;
        if (searchModel == null) {
            Intrinsics.throwNpe();
        }
        // Checked sends coupon "1" and unchecked sends "0". Other params stay as they are, and a
        // null searchModel makes Intrinsics throw before refreshData runs.
        searchModel.coupon = isChecked ? "1" : "0";
        this.activity.refreshData();
    }
}
