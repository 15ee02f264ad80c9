/*
 * Swipe-to-refresh handler that reloads only the brand types through the fragment's presenter. It
 * looks the presenter up on every refresh instead of keeping it.
 */
package app.brand.list;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jr.android.ui.brand.BrandFragment;

public final class BrandRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final BrandFragment fragment;

    @Override
    public final void onRefresh() {
        BrandListPresenter presenter = this.fragment.getPresenter();
        presenter.requestBrandTypes();
    }

    public BrandRefreshListener(BrandFragment fragment) {
        this.fragment = fragment;
    }
}
