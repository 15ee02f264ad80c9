/*
 * Handles load-more on the goods recycler. It advances the activity's page counter and requests
 * that page with the current site, eliteId, order_by and sort.
 */
package app.classify.goodslist;

import com.jr.android.ui.goodsList.ClassifyGoodsListActivity;

import org.alnotia.core.widgets.RecyclerViewX;

public final class LoadMoreListener implements RecyclerViewX.OnRefreshListener {
    public final ClassifyGoodsListActivity activity;

    public LoadMoreListener(ClassifyGoodsListActivity activity) {
        this.activity = activity;
    }

    /**
     * Does nothing, so no request is made from this callback.
     */
    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {
        // The counter goes up before it is read, so when page 1 is showing, the request asks for
        // page 2.
        activity.page++;
        ClassifyGoodsPresenter presenter = activity.getPresenter();
        String site = activity.classifyGoodsModel.site;
        String eliteId = activity.classifyGoodsModel.eliteId;
        int page = activity.page;
        String order_by = activity.classifyGoodsModel.order_by;
        String sort = activity.classifyGoodsModel.sort;
        presenter.requestSearch(site, eliteId, page, order_by, sort);
    }
}
