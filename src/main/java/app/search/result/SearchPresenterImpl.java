/*
 * Sends goods search requests for SearchResultActivity and routes the results to a SearchView.
 * requestSearch queues the query, and SearchCallback later calls back into the view through
 * getView.
 */
package app.search.result;

import com.jr.android.ui.searchResult.SearchResultActivity;

import app.net.HttpClientHolder;

/**
 * Describe 商品搜索
 */

public final class SearchPresenterImpl implements SearchPresenter{

    public SearchResultActivity activity;

    public SearchView view;

    public SearchPresenterImpl(SearchResultActivity activity, SearchView view){
        this.activity = activity;
        this.view = view;
        // Hands itself to the view, so the view must be ready to accept a presenter when it is
        // passed in.
        view.setPresenter(this);
    }

    @Override
    public void start() {

    }

    public final SearchResultActivity getActivity() {
        return activity;
    }

    public final void setActivity(SearchResultActivity activity) {
        this.activity = activity;
    }

    public final SearchView getView() {
        return view;
    }

    public final void setView(SearchView view) {
        this.view = view;
    }


    @Override
    public void requestSearch(String site, String page, String keyword, String order_by, String sort, String coupon) {

        // All six arguments pass through unchanged and page_size is fixed at 10. The request is
        // bound to the activity before it is queued with a fresh SearchCallback.
        new HttpClientHolder.RequestBuilder("goods/goods_search")
                .binder(activity)
                .addParams("site",site)
                .addParams("page",page)
                .addParams("keyword",keyword)
                .addParams("order_by",order_by)
                .addParams("sort",sort)
                .addParams("coupon",coupon)
                .addParams("page_size",10)
                .enqueue(new SearchCallback(this));
    }

}
