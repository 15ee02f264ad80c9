/*
 * Builds and sends every circle-screen request through HttpClientHolder.RequestBuilder, binding
 * each one to the fragment and attaching a callback that holds this presenter. The callbacks
 * report back through getView, so the view and the fragment are state shared by all requests. The
 * constructor registers this presenter with the view, so the pair is wired as soon as it is built.
 */
package app.circle;

import com.jr.android.model.ExplosiveProductsModel;
import com.jr.android.ui.circle.CircleFragment;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import app.net.HttpClientHolder;

public final class CirclePresenterImpl implements CirclePresenter {
    /**
     * Read by the callbacks through getView when each reply arrives, so a view set later through
     * setView receives replies that arrive after that call.
     */
    public CircleView view;
    /**
     * Holds the CircleFragment that each request is passed to through binder.
     */
    public CircleFragment activity;

    @Override
    public void requestExplosiveProducts(String channel, int page) {
        Intrinsics.checkParameterIsNotNull(channel, "channel");
        (new HttpClientHolder.RequestBuilder("goods/faquan")).binder(this.activity).addParams("site", channel).addParams("page", page).addParams("page_size", 10).enqueue(new ExplosiveProductsCallback(this));
    }

    @Override
    public void requestChangeLink(String type, ExplosiveProductsModel.DataBean model) {
        Intrinsics.checkParameterIsNotNull(type, "type");
        Intrinsics.checkParameterIsNotNull(model, "model");
        // The target site is fixed, while goods_id and couponurl come from the product.
        HttpClientHolder.RequestBuilder builder = (new HttpClientHolder.RequestBuilder("turn/goods_turn")).binder(this.activity);
        String itemid = model.itemid;
        // itemid must be non-null; the Kotlin check throws before any request is built.
        Intrinsics.checkExpressionValueIsNotNull(itemid, "model.itemid");
        // Concatenating with an empty string turns a null couponurl into the text "null" instead
        // of throwing; type and model are handed to ChangeLinkCallback3 together with this
        // presenter.
        builder.addParams("goods_id", itemid).addParams("site", "haodanku").addParams("couponurl", "" + model.couponurl).enqueue(new ChangeLinkCallback3(this, type, model));
    }

    @Override
    public void requestTaoWords(String type, ExplosiveProductsModel.DataBean model, String changeUrl) {
        Intrinsics.checkParameterIsNotNull(type, "type");
        Intrinsics.checkParameterIsNotNull(model, "model");
        Intrinsics.checkParameterIsNotNull(changeUrl, "changeUrl");
        HttpClientHolder.RequestBuilder builder = (new HttpClientHolder.RequestBuilder("turn/taoword")).binder(this.activity);
        String itemid = model.itemid;
        Intrinsics.checkExpressionValueIsNotNull(itemid, "model.itemid");
        // changeUrl is sent as the "url" parameter next to the product's id.
        HttpClientHolder.RequestBuilder withUrl = builder.addParams("goods_id", itemid).addParams("url", changeUrl);
        String title = model.title;
        // title, like itemid, must be non-null or the check throws.
        Intrinsics.checkExpressionValueIsNotNull(title, "model.title");
        HttpClientHolder.RequestBuilder withTitle = withUrl.addParams("title", title);
        // The product's first picture is sent as the "image" parameter; without pictures it is empty.
        List<String> itempic = model.itempic;
        withTitle.addParams("image", itempic == null || itempic.isEmpty() ? "" : itempic.get(0)).enqueue(new TaoWordsCallback(this, type, model));
    }

    @Override
    public void requestShareNum(String id) {
        // Sends only the id; the reply merely signals success to the view.
        Intrinsics.checkParameterIsNotNull(id, "id");
        (new HttpClientHolder.RequestBuilder("api/shareNum")).binder(this.activity).addParams("id", id).enqueue(new ShareNumCallback(this));
    }

    @Override
    public void start() {
    }

    @Override
    public void requestArticleList(String type, int page) {
        // Ten articles per page, sent as pageSize, whereas the product request spells it
        // page_size.
        Intrinsics.checkParameterIsNotNull(type, "type");
        (new HttpClientHolder.RequestBuilder("article/article_list")).binder(this.activity).addParams("type", type).addParams("page", page).addParams("pageSize", 10).enqueue(new ArticleListCallback(this));
    }

    /**
     * Takes no parameters; the categories come back through ArticleCategoryCallback.
     */
    @Override
    public void requestCategory() {
        (new HttpClientHolder.RequestBuilder("article/article_category")).binder(this.activity).enqueue(new ArticleCategoryCallback(this));
    }

    public final CircleFragment getActivity() {
        return this.activity;
    }

    /**
     * Rejects null through the Kotlin check, so once set the fragment reference stays non-null.
     */
    public final void setActivity(CircleFragment activity) {
        Intrinsics.checkParameterIsNotNull(activity, "<set-?>");
        this.activity = activity;
    }

    public final CircleView getView() {
        return this.view;
    }

    public final void setView(CircleView value) {
        Intrinsics.checkParameterIsNotNull(value, "<set-?>");
        this.view = value;
    }

    /**
     * Both arguments must be non-null, and setPresenter is called last, after both fields hold
     * their values.
     */
    public CirclePresenterImpl(CircleFragment activity, CircleView view) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(view, "view");
        this.activity = activity;
        this.view = view;
        this.view.setPresenter(this);
    }
}
