/*
 * Loads the next page when the CircleFragment list reaches its end: it advances the fragment's
 * shared page counter, then requests products or articles depending on isExplosive.
 * Pull-to-refresh is handled by CircleRefreshListener, so onRefresh here is empty.
 */
package app.circle;

import com.jr.android.ui.circle.CircleFragment;

import org.alnotia.core.widgets.RecyclerViewX;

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
        // The page is advanced before the request, so page 1 becomes 2 and page 2 is fetched.
        target.page += 1;
        if (this.fragment.isExplosive) {
            this.fragment.getPresenter().requestExplosiveProducts(this.fragment.categoryId, this.fragment.page);
        } else {
            this.fragment.getPresenter().requestArticleList(this.fragment.categoryId, this.fragment.page);
        }

    }

    public final CircleFragment fragment;
}
