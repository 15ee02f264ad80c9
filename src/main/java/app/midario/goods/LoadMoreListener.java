/*
 * Handles load-more on the RecyclerViewX. It moves the activity's page counter forward and
 * requests that page, using the order held in the shared model and the current tab's category id.
 */
package app.midario.goods;

import com.jr.android.newModel.ClassifyGoodsModel;
import com.jr.android.ui.tmgj.TMGJActivity;

import kotlin.jvm.internal.Intrinsics;

import org.alnotia.core.widgets.RecyclerViewX;

public final class LoadMoreListener implements RecyclerViewX.OnRefreshListener {

    public final TMGJActivity activity;

    public LoadMoreListener(TMGJActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        // Incremented before the request, so the counter already names the page being fetched; a
        // failed request does not roll it back here.
        this.activity.page++;
        ClassifyPresenter presenter = this.activity.getPresenter();
        ClassifyGoodsModel model = this.activity.classifyGoodsModel;
        // The shared model must exist before the first load-more, or NullPointerException is
        // thrown after page has already been incremented.
        if (model == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        presenter.requestSearch(model.site, model.eliteId, this.activity.page, model.order_by, model.sort, this.activity.cid);
    }

    @Override
    public void onRefresh() {
    }
}
