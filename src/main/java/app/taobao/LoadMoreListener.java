/*
 * List listener for the Taobao screen: pull-to-refresh does nothing, and reaching the end asks the
 * presenter for the activity's next page of recommended goods.
 */
package app.taobao;

import com.jr.android.ui.taobao.TaoBaoActivity;

import org.alnotia.core.widgets.RecyclerViewX;

public final class LoadMoreListener implements RecyclerViewX.OnRefreshListener {

    public LoadMoreListener(final TaoBaoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {}

    @Override
    public void onLoadMore() {
        activity.getPresenter().requestYoulike(activity.getNextPage());
    }

    public final TaoBaoActivity activity;
}
