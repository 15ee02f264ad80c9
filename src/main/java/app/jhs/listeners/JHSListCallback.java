/*
 * Drives a RecyclerViewX list for a JHSListFragment. The list asks this callback for the request
 * URL and query parameters, switches the swipe-refresh spinner on and off around each request, and
 * passes the parsed HaodankuModel back here. The fragment owns the shared state: its current page
 * and its filter values. params reads that state for every request, and onRefresh and onLoadMore
 * move the page forward from the server's next_page. A refresh replaces the adapter's data, while
 * a load-more appends to it.
 */
package app.jhs.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ResourceIds;
import app.net.HttpClientHolder;

import com.jr.android.newModel.HaodankuModel;
import com.jr.android.ui.common.jhs.JHSListFragment;

import kotlin.jvm.internal.Intrinsics;

import org.alnotia.core.widgets.CompatSwipeRefreshLayout;
import org.alnotia.core.widgets.RecyclerViewX;

public final class JHSListCallback extends RecyclerViewX.OnBindListener<HaodankuModel> {
    public final JHSListFragment fragment;

    public JHSListCallback(JHSListFragment jHSListFragment) {
        super();
        this.fragment = jHSListFragment;
    }

    @Override // org.alnotia.core.widgets.RecyclerViewX.OnBindListener
    public String url() {
        return this.fragment.onResultUrl();
    }

    @Override // org.alnotia.core.widgets.RecyclerViewX.OnBindListener
    public void onStart(boolean z, int i) {
        // The refresh layout is looked up on each call, so the fragment's view must already exist;
        // Fragment.getView() is null before the view is created or after it is destroyed.
        SwipeRefreshLayout swipeRefreshLayout = (CompatSwipeRefreshLayout) this.fragment.getView().findViewById(ResourceIds.refreshLayout);
        Intrinsics.checkExpressionValueIsNotNull(swipeRefreshLayout, "refreshLayout");
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override // org.alnotia.core.widgets.RecyclerViewX.OnBindListener
    public void onEnd(boolean z, int i) {
        SwipeRefreshLayout swipeRefreshLayout = (CompatSwipeRefreshLayout) this.fragment.getView().findViewById(ResourceIds.refreshLayout);
        Intrinsics.checkExpressionValueIsNotNull(swipeRefreshLayout, "refreshLayout");
        // Resets both the spinner and the list's own refresh state after each request.
        swipeRefreshLayout.setRefreshing(false);
        ((RecyclerViewX) this.fragment.getView().findViewById(ResourceIds.recyclerView)).refreshComplete();
    }

    @Override // org.alnotia.core.widgets.RecyclerViewX.OnBindListener
    public void params(HttpClientHolder.RequestBuilder requestBuilder, boolean z) {
        Intrinsics.checkParameterIsNotNull(requestBuilder, "builder");
        // The page comes from the fragment, so it is whatever the previous response set, or 1
        // after a pull-to-refresh; range_list and page_size are fixed at 1 and 10.
        requestBuilder.binder(this.fragment).addParams("cid", this.fragment.getCType()).addParams("type", this.fragment.getType()).addParams("site", this.fragment.getSite()).addParams("range_list", "1").addParams("page", this.fragment.getPage()).addParams("page_size", "10");
    }

    @Override // org.alnotia.core.widgets.RecyclerViewX.OnBindListener
    public void onRefresh(HaodankuModel haodankuModel) {
        Intrinsics.checkParameterIsNotNull(haodankuModel, "model");
        // Storing next_page before updating the adapter means the next load-more requests the page
        // after this one.
        this.fragment.setPage(haodankuModel.data.next_page);
        this.fragment.getAdapter().setNewData(haodankuModel.data.data);
    }

    @Override // org.alnotia.core.widgets.RecyclerViewX.OnBindListener
    public void onLoadMore(HaodankuModel haodankuModel) {
        Intrinsics.checkParameterIsNotNull(haodankuModel, "model");
        this.fragment.setPage(haodankuModel.data.next_page);
        this.fragment.getAdapter().addData(haodankuModel.data.data);
    }
}
