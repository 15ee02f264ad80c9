package app.circle;

import com.jr.android.ui.circle.CircleFragment;

import org.alnotia.core.widgets.RecyclerViewX;

/**
 * Only load-more does anything; pull refresh is handled by CircleRefreshListener.
 */
public final class CircleLoadMoreListener implements RecyclerViewX.OnRefreshListener {
    public CircleLoadMoreListener(CircleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onLoadMore() {
        CircleFragment target = this.fragment;
        // The page advances before the request, so a failed load still leaves the page one higher.
        target.page += 1;
        if (this.fragment.isExplosive) {
            CircleFragment.access$getPresenter$p(this.fragment).requestExplosiveProducts(CircleFragment.access$getCategoryId$p(this.fragment), this.fragment.page);
        } else {
            CircleFragment.access$getPresenter$p(this.fragment).requestArticleList(CircleFragment.access$getCategoryId$p(this.fragment), this.fragment.page);
        }

    }

    public final CircleFragment fragment;
}
