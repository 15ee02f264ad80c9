/*
 * Drives the list fragment's paged brand list against brand_list and keeps its own next page
 * counter instead of storing it on the host. Each request sends the category id from the fragment
 * arguments, the counter and a page size of 20. Each response moves the counter to next_page and
 * then appends or replaces adapter data.
 */
package app.brand.flashsale;

import android.os.Bundle;

import com.jr.android.newModel.BrandListModel;
import com.jr.android.ui.index.bigFlashSale.BFSListFragment;

import java.util.List;

import app.net.HttpClientHolder;
import org.alnotia.core.widgets.RecyclerViewX;

public final class FragmentBrandListCallback extends RecyclerViewX.OnBindListener<BrandListModel> {
    public final BFSListFragment fragment;
    // Page to request next; updated from each response.
    public int nextPage = 1;

    public FragmentBrandListCallback(BFSListFragment fragment) {
        super();
        this.fragment = fragment;
    }

    public final int getNextPage() {
        return nextPage;
    }

    @Override
    public void onLoadMore(BrandListModel model) {
        BrandListModel.DataBeanX data = model.data;
        // next_page is stored before the null check on datas, so the counter advances even when a
        // page carries no items.
        nextPage = data.next_page;
        List<BrandListModel.DataBeanX.DataBean> datas = data.datas;
        if (datas != null) {
            fragment.getAdapter().addData(datas);
        }
    }

    @Override
    public void onRefresh(BrandListModel model) {
        BrandListModel.DataBeanX data = model.data;
        nextPage = data.next_page;
        List<BrandListModel.DataBeanX.DataBean> datas = data.datas;
        if (datas != null) {
            fragment.getAdapter().setNewData(datas);
        }
    }

    public final void setNextPage(int nextPage) {
        this.nextPage = nextPage;
    }

    @Override
    public String url() {
        return "goods/brand_list";
    }

    @Override
    public void params(HttpClientHolder.RequestBuilder builder, boolean isLoadMore) {
        HttpClientHolder.RequestBuilder request = builder.binder(fragment);
        Bundle arguments = fragment.getArguments();
        // Arguments are required, so a fragment created without them fails here; a missing id key
        // falls back to category 0.
        if (arguments == null) {
            throw new NullPointerException();
        }
        request.addParams("category_id", arguments.getInt("id", 0))
                .addParams("page", nextPage)
                .addParams("page_size", 20);
    }
}
