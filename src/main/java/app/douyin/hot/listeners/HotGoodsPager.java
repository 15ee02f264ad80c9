/*
 * Paging binder for the hot goods list. params builds each GET request to goods/home_douyin from
 * the fragment's type and the stored page. onRefresh and onLoadMore then push the results into the
 * fragment's adapter and remember the server's next_page. nextPage is the state shared between
 * building a request and receiving its result.
 */
package app.douyin.hot.listeners;

import kotlin.jvm.internal.Intrinsics;

import com.jr.android.newModel.HaodankuModel;
import com.jr.android.ui.douyin.hot.DYHotListFragment;

import app.net.HttpClientHolder;

import org.alnotia.core.widgets.RecyclerViewX;

public final class HotGoodsPager extends RecyclerViewX.OnBindListener<HaodankuModel> {

    public final DYHotListFragment fragment;

    /**
     * Starts at 1. After each response it holds the page the following load-more should request.
     */
    public int nextPage = 1;

    public HotGoodsPager(DYHotListFragment dYHotListFragment) {
        this.fragment = dYHotListFragment;
    }

    public final int getNextPage() {
        return this.nextPage;
    }

    @Override
    public void onLoadMore(HaodankuModel haodankuModel) {
        Intrinsics.checkParameterIsNotNull(haodankuModel, "model");
        this.fragment.getAdapter().addData(haodankuModel.data.data);
        // Appends instead of replacing, then trusts the server's next_page value, e.g. 3 after
        // page 2 was loaded.
        this.nextPage = haodankuModel.data.next_page;
    }

    @Override
    public void onRefresh(HaodankuModel haodankuModel) {
        Intrinsics.checkParameterIsNotNull(haodankuModel, "model");
        this.fragment.getAdapter().setNewData(haodankuModel.data.data);
        this.nextPage = haodankuModel.data.next_page;
    }

    @Override
    public void params(HttpClientHolder.RequestBuilder requestBuilder, boolean z) {
        Intrinsics.checkParameterIsNotNull(requestBuilder, "builder");
        // z marks a refresh. After pages 1 to 3 have loaded, nextPage is reset to 1 so the list
        // starts over from page 1.
        if (z) {
            this.nextPage = 1;
        }
        // Each request asks for 20 items of the fragment's category on the current page.
        requestBuilder.binder(this.fragment).get().addParams("category_id", this.fragment.getType()).addParams("page", this.nextPage).addParams("page_size", 20);
    }

    public final void setNextPage(int i) {
        this.nextPage = i;
    }

    @Override
    public String url() {
        return "goods/home_douyin";
    }
}
