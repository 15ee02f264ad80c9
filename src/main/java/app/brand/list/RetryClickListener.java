/*
 * Retry button handler that requests the brand types again through the fragment's presenter, which
 * is the same call the swipe refresh makes.
 */
package app.brand.list;

import android.view.View;

import com.jr.android.ui.brand.BrandFragment;

public final class RetryClickListener implements View.OnClickListener {
    public final BrandFragment fragment;

    @Override
    public final void onClick(View view) {
        BrandListPresenter presenter = this.fragment.getPresenter();
        presenter.requestBrandTypes();
    }

    public RetryClickListener(BrandFragment fragment) {
        this.fragment = fragment;
    }
}
