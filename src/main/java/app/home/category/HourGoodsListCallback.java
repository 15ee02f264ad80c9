/*
 * Binds the hourly goods list to its paged request. The list widget calls url and params to build
 * each request to the hot goods endpoint. It then passes the parsed page to onRefresh, which
 * replaces the adapter's contents, or to onLoadMore, which appends to them.
 */
package app.home.category;

import app.ResourceIds;
import app.net.HttpClientHolder;
import com.jr.android.newModel.HaodankuModel;
import com.jr.android.ui.index.first.HourListActivity;

import org.alnotia.core.widgets.RecyclerViewX;
import org.alnotia.core.widgets.RecyclerViewXX;

/**
 * 网络请求的回调
 * 里面处理了下拉刷新，还有上拉加载更多
 * @param activity 控制器
 */
public final class HourGoodsListCallback extends RecyclerViewX.OnBindListener<HaodankuModel> {
    public final HourListActivity activity;

    public HourGoodsListCallback(HourListActivity activity) {
        this.activity = activity;
    }

    @Override
    public String url() {
        return "goods/home_hot";
    }

    @Override
    public void params(HttpClientHolder.RequestBuilder builder, boolean refresh) {
        builder.binder(activity);
        builder.addParams("sale_type", "1");
        // The min_id cursor is the list widget's current page number, read from the view each time
        // a request is built; back is fixed at 20.
        builder.addParams("min_id",  String.valueOf(((RecyclerViewXX) activity.findViewById(ResourceIds.recyclerView)).getRecyclerViewX().getPageNumber()));
        builder.addParams("back", 20);
        builder.addParams("cid", 0);
        builder.addParams("cid", activity.getId());
    }

    @Override
    public void onLoadMore(HaodankuModel model) {
        activity.getAdapter().addData(model.data.data);
    }

    @Override
    public void onRefresh(HaodankuModel model) {
        activity.getAdapter().setNewData(model.data.data);
    }
}
