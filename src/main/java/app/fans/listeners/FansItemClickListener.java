/*
 * Item child click listener for the fans list fragment. It takes the tapped FansItem from the
 * fragment's adapter and requests areacolor/get_fens_info for its id. The response goes to
 * FansFragmentDetailCallback, together with this listener and the item.
 */
package app.fans.listeners;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jr.android.model.FansItem;
import com.jr.android.ui.fans.FansListFragment;

import app.net.HttpClientHolder;

public final class FansItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {

    public final FansListFragment fragment;

    public FansItemClickListener(FansListFragment fansListFragment) {
        this.fragment = fansListFragment;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
        // The position indexes the adapter's data directly. The clicked view's id is not checked,
        // so every child click starts a request.
        FansItem item = (FansItem) this.fragment.getAdapter().getData().get(i);
        new HttpClientHolder.RequestBuilder("areacolor/get_fens_info").addParams("id", item.getId()).enqueue(new FansFragmentDetailCallback(this, item));
    }
}
