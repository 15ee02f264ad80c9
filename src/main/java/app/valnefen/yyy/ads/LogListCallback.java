/*
 * Feeds a paged list in WQListFragment. Each request goes to /ad/get_integral with the fragment's
 * id as the type. The returned log_list replaces the fragment's data on refresh and is appended on
 * load more.
 */
package app.valnefen.yyy.ads;

import com.jr.android.model.YYYModel;
import com.jr.android.ui.valnefen.yyy.WQListFragment;

import app.net.HttpClientHolder;
import org.alnotia.core.widgets.RecyclerViewX;

public final class LogListCallback extends RecyclerViewX.OnBindListener<YYYModel> {
    public final WQListFragment fragment;

    public LogListCallback(WQListFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public String url() {
        return "/ad/get_integral";
    }

    @Override
    public void params(HttpClientHolder.RequestBuilder builder, boolean firstPage) {
        // binder ties the request to the fragment's activity, as AdLoadListener does with the
        // presenter's activity.
        builder.binder(fragment.getActivity())
            .addParams("type", fragment.getFromId());
    }

    @Override
    public void onRefresh(YYYModel model) {
        fragment.setData(model.data.log_list);
    }

    @Override
    public void onLoadMore(YYYModel model) {
        fragment.addData(model.data.log_list);
    }

}
