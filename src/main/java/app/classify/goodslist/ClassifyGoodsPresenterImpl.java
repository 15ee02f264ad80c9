/*
 * Sends the goods search and cover picture requests for the activity. Each response goes to a
 * callback that holds this presenter. The callbacks read the view through getView only when the
 * response arrives, so whichever view is set at that moment gets the result. The constructor
 * registers this presenter on the view, so the view can call back into it as soon as both exist.
 */
package app.classify.goodslist;

import app.net.HttpClientHolder;

import com.jr.android.ui.goodsList.ClassifyGoodsListActivity;

public final class ClassifyGoodsPresenterImpl implements ClassifyGoodsPresenter {
    public ClassifyGoodsListActivity activity;
    public ClassifyGoodsView view;

    public ClassifyGoodsPresenterImpl(ClassifyGoodsListActivity paramActivity,
                                      ClassifyGoodsView paramView) {
        activity = paramActivity;
        view = paramView;
        view.setPresenter(this);
    }

    public final ClassifyGoodsListActivity getActivity() {
        return activity;
    }

    public final ClassifyGoodsView getView() {
        return view;
    }

    public final void setActivity(ClassifyGoodsListActivity activity) {
        this.activity = activity;
    }

    public final void setView(ClassifyGoodsView view) {
        this.view = view;
    }

    @Override
    public void start() {
    }

    @Override
    public void requestSearch(String site, String eliteId, int page, String order_by, String sort) {
        // Each call asks for one page of ten items. The page number, order_by and sort come
        // straight from the caller, and the result arrives later through SearchCallback.
        new HttpClientHolder.RequestBuilder("goods/jd_querygoods")
                .binder(activity)
                .addParams("site", site)
                .addParams("eliteId", eliteId)
                .addParams("page", page)
                .addParams("page_size", 10)
                .addParams("order_by", order_by)
                .addParams("sort", sort)
                .enqueue(new SearchCallback(this));
    }

    @Override
    public void requestPic(String children_id) {
        new HttpClientHolder.RequestBuilder("home/goods_ad")
                .binder(activity)
                .addParams("children_id", children_id)
                .enqueue(new PicCallback(this));
    }
}
