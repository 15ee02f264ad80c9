/*
 * Drives the activity's paged brand list: it names the brand_list endpoint, sends the category,
 * the page and a fixed page size of 20, and applies each response to the activity's adapter. The
 * next page number is kept on the activity, so each response's next_page becomes the page of the
 * following request.
 */
package app.brand.flashsale;

import app.net.HttpClientHolder;

import com.jr.android.newModel.BrandListModel;
import com.jr.android.ui.index.bigFlashSale.BFSActivity;

import java.util.List;

import org.alnotia.core.widgets.RecyclerViewX;

public final class ActivityBrandListCallback extends RecyclerViewX.OnBindListener<BrandListModel> {
    public final BFSActivity activity;

    public ActivityBrandListCallback(BFSActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onLoadMore(BrandListModel model) {
        activity.setNextPage(model.data.next_page);
        List<BrandListModel.DataBeanX.DataBean> data = model.data.datas;
        if (data != null) {
            activity.getAdapter().addData(data);
        }
    }

    @Override
    public void onRefresh(BrandListModel model) {
        // Refresh replaces the adapter contents while load-more appends; both store next_page
        // first, even when datas is null.
        activity.setNextPage(model.data.next_page);
        List<BrandListModel.DataBeanX.DataBean> data = model.data.datas;
        if (data != null) {
            activity.getAdapter().setNewData(data);
        }
    }

    @Override
    public String url() {
        return "goods/brand_list";
    }

    @Override
    public void params(HttpClientHolder.RequestBuilder builder, boolean isLoadMore) {
        builder.binder(activity)
                .addParams("category_id", activity.getCategory_id())
                .addParams("page", activity.getNextPage())
                .addParams("page_size", 20);
    }
}
