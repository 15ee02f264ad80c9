/*
 * Sends the search screen's two tag requests, bound to the activity. Each has its own callback
 * that reads this presenter's view to deliver the reply. The constructor links the view back to
 * this presenter. The callbacks call getView when the reply arrives, so a view swapped in through
 * setView receives replies to requests already sent.
 */
package app.search;

import app.net.HttpClientHolder;

import com.jr.android.ui.search.SearchActivity;

public final class SearchPresenterImpl implements SearchPresenter {


    public SearchActivity activity;
    public SearchView view;

    public SearchPresenterImpl(SearchActivity activity,
                               SearchView view) {
        this.activity = activity;
        this.view = view;
        this.view.setPresenter(this);
    }

    public final SearchActivity getActivity() {
        return activity;
    }

    public final SearchView getView() {
        return view;
    }

    /**
     * Start sends no requests; callers trigger each request themselves.
     */
    @Override
    public void start() {
    }

    @Override
    public void requestHotKey() {
        new HttpClientHolder.RequestBuilder("goods/home_hot_key")
                .binder(activity)
                .enqueue(new HotKeyCallback(this));
    }

    @Override
    public void requestHotSearch() {
        new HttpClientHolder.RequestBuilder("goods/get_search_tag")
                .binder(activity)
                .enqueue(new HotSearchCallback(this));
    }

    public final void setActivity(SearchActivity
                                          searchActivity) {
        this.activity = searchActivity;
    }

    public final void setView(SearchView
                                          searchView) {
        this.view = searchView;
    }
}
