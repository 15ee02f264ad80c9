/*
 * Sends the rush screen's network requests and routes their replies to the view through callback
 * objects that call getView on this presenter. The constructor links the view back to this
 * presenter, so each holds the other. Every request is bound to the fragment through binder.
 */
package app.rush;

import app.net.HttpClientHolder;

import com.jr.android.ui.rush.RushFragment;

public final class RushPresenterImpl implements RushPresenter {

    public RushFragment fragment;
    public RushView view;

    public RushPresenterImpl(RushFragment fragment,
                             RushView view) {
        this.fragment = fragment;
        this.view = view;
        this.view.setPresenter(this);
    }

    public final RushFragment getFragment() {
        return fragment;
    }

    public final RushView getView() {
        return view;
    }

    @Override
    public void requestCategory() {
        new HttpClientHolder.RequestBuilder("goods/category")
                .binder(fragment)
                .enqueue(new CategoryCallback(this));
    }

    @Override
    public void requestGoodsData(final int page,
                                 final String cId) {
        // Sends page as min_id, with sale_type fixed at 2; the refresh and tab listeners set the
        // page to 1 before calling here.
        new HttpClientHolder
                .RequestBuilder("goods/home_hot")
                .binder(fragment)
                .get()
                .addParams("sale_type", 2)
                .addParams("min_id", page)
                .addParams("cid", cId)
                .enqueue(new GoodsCallback(this));
    }

    public final void setFragment(RushFragment
                                          rushFragment) {
        this.fragment = rushFragment;
    }

    public final void setView(RushView rushView) {
        this.view = rushView;
    }

    @Override
    public void start() {

    }
}
