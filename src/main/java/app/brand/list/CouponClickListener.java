/*
 * Click handler that asks the fragment's current presenter to request the coupon URL; nothing is
 * opened here directly.
 */
package app.brand.list;

import android.view.View;

import com.jr.android.ui.brand.BrandFragment;

public final class CouponClickListener implements View.OnClickListener {
    public final BrandFragment fragment;

    @Override
    public final void onClick(View view) {
        BrandListPresenter presenter = this.fragment.getPresenter();
        presenter.requestCouponUrl();
    }

    public CouponClickListener(BrandFragment fragment) {
        this.fragment = fragment;
    }
}
