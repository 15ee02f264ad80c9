/*
 * Loads the next page of goods for the current tab when the list asks for more. The presenter call
 * is picked from the fragment's category id and current page. Refresh does nothing here.
 */
package app.home;

import com.jr.android.ui.index.IndexFragment;

import org.alnotia.core.widgets.RecyclerViewX;

public final class LoadMoreListener implements RecyclerViewX.OnRefreshListener {
    public final IndexFragment fragment;

    public void onLoadMore() {
        // Negative category ids are the fixed tabs; -3 loads free-shipping goods.
        int parseInt = Integer.parseInt(this.fragment.getCId());
        if (parseInt == -3) {
            this.fragment.getPresenter().requestFreeShipData(this.fragment.getPage());
        } else if (parseInt == -2) {
            this.fragment.getPresenter().requestGoodsData("2", this.fragment.getPage(), "0");
        } else if (parseInt != -1) {
            this.fragment.getPresenter().requestGoodsData("1", this.fragment.getPage(), this.fragment.getCId());
        } else {
            this.fragment.getPresenter().requestGoodsData("1", this.fragment.getPage(), "0");
        }
    }

    public void onRefresh() {
    }

    public LoadMoreListener(IndexFragment fragment) {
        this.fragment = fragment;
    }
}
