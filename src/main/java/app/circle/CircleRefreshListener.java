/*
 * Handles pull-to-refresh on CircleFragment by resetting the shared page counter to 1 and
 * requesting the first page again, products or articles as chosen by isExplosive, for the current
 * categoryId.
 */
package app.circle;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jr.android.ui.circle.CircleFragment;

public final class CircleRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public CircleRefreshListener(CircleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        this.fragment.page = 1;
        if (this.fragment.isExplosive) {
            this.fragment.getPresenter().requestExplosiveProducts(this.fragment.categoryId, this.fragment.page);
        } else {
            this.fragment.getPresenter().requestArticleList(this.fragment.categoryId, this.fragment.page);
        }

    }

    public final CircleFragment fragment;
}
