/*
 * Paging listener for the goods RecyclerViewX; its refresh callback does nothing. Load-more
 * advances the activity's page counter and requests that page through the presenter. The request
 * uses the current site, eliteId, order_by and sort from the shared ClassifyGoodsModel, plus the
 * activity's cid.
 */
package app.ui.tmcs;

import com.jr.android.newModel.ClassifyGoodsModel;
import com.jr.android.ui.tmcs.TMCSActivity;

import kotlin.jvm.internal.Intrinsics;

import org.alnotia.core.widgets.RecyclerViewX;

public final class LoadMoreListener implements RecyclerViewX.OnRefreshListener {

    public final TMCSActivity activity;

    @Override
    public void onRefresh() {
    }

    @Override
    public void onLoadMore() {
        TMCSActivity host = this.activity;
        // The counter is incremented before the request so the presenter receives the next page;
        // e.g. page 1 becomes 2. Nothing here rolls it back if the request fails.
        host.page = host.page + 1;
        ClassifyPresenter presenter = this.activity.getPresenter();
        ClassifyGoodsModel model = this.activity.classifyGoodsModel;
        if (model == null) {
            Intrinsics.throwNpe();
        }
        String site = model.site;
        // site, eliteId, order_by and sort must all be non-null; each check throws if its field is
        // missing, and a null model throws too.
        Intrinsics.checkExpressionValueIsNotNull(site, "classifyGoodsModel!!.site");
        model = this.activity.classifyGoodsModel;
        if (model == null) {
            Intrinsics.throwNpe();
        }
        String eliteId = model.eliteId;
        Intrinsics.checkExpressionValueIsNotNull(eliteId, "classifyGoodsModel!!.eliteId");
        int page = this.activity.page;
        model = this.activity.classifyGoodsModel;
        if (model == null) {
            Intrinsics.throwNpe();
        }
        String orderBy = model.order_by;
        Intrinsics.checkExpressionValueIsNotNull(orderBy, "classifyGoodsModel!!.order_by");
        model = this.activity.classifyGoodsModel;
        if (model == null) {
            Intrinsics.throwNpe();
        }
        String sort = model.sort;
        Intrinsics.checkExpressionValueIsNotNull(sort, "classifyGoodsModel!!.sort");
        presenter.requestSearch(site, eliteId, page, orderBy, sort, this.activity.cid);
    }

    public LoadMoreListener(TMCSActivity activity) {
        this.activity = activity;
    }
}
