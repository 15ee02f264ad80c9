/*
 * Presenter for the JD screen: each request method builds an HttpClientHolder request, binds it to
 * the held JDActivity, adds the JD parameters and enqueues a callback that reports back to the
 * held JdView. The constructor registers the presenter with the view, so the view holds it from
 * construction on.
 */
package app.ui.jd.mvp;

import kotlin.jvm.internal.Intrinsics;

import com.jr.android.ui.jd.JDActivity;

import app.net.HttpClientHolder;

import org.jetbrains.annotations.NotNull;

public final class JdPresenterImpl implements JdPresenter {

    public final JDActivity getActivity() {
        return this.activity;
    }

    @NotNull
    public final JdView getView() {
        return view;
    }

    @Override
    public void requestJD() {     //服务器地址和参数
        // Requests home/jp with type=jd; JdDetailCallback shows and hides the loading dialog
        // around the call and passes the result to getJDSuc.
        HttpClientHolder.RequestBuilder builder = new HttpClientHolder.RequestBuilder("home/jp");

        builder.binder(JdPresenterImpl.this.activity);
        builder.addParams("type", "jd");

        builder.enqueue(new JdDetailCallback(JdPresenterImpl.this));
    }

    @Override
    public void requestJdCategory() {
        HttpClientHolder.RequestBuilder builder = new HttpClientHolder.RequestBuilder("goods/category");

        builder.binder(JdPresenterImpl.this.activity);
        builder.addParams("type", "jd");
        builder.enqueue(new JdCategoryCallback(JdPresenterImpl.this));
    }

    @Override
    public void requestJdSearch(@NotNull String cid, int page) {
        Intrinsics.checkParameterIsNotNull(cid, "category_id");
        HttpClientHolder.RequestBuilder builder = new HttpClientHolder.RequestBuilder("goods/goods_list");

        builder.binder(JdPresenterImpl.this.activity);
        builder.addParams("category_id", cid);
        builder.addParams("site", "jd");
        builder.addParams("page", Integer.valueOf(page));
        builder.addParams("page_size", 10);
        builder.enqueue(new JdSearchCallback(JdPresenterImpl.this));
    }

    //启动方法
    @Override
    public void start() {
    }

    /**
     * A new activity affects only requests built afterwards, since each request binds the activity
     * when it is built.
     */
    public final void setActivity(@NotNull JDActivity ac) {
        Intrinsics.checkParameterIsNotNull(ac, "<set-?>");
        this.activity = ac;
    }

    /**
     * Unlike the constructor, this does not register the presenter with the new view.
     */
    public final void setView(@NotNull JdView v) {
        Intrinsics.checkParameterIsNotNull(v, "<set-?>");
        this.view = v;
    }

    public JdPresenterImpl(JDActivity ac, JdView v) {   //构造函数
        super();
        Intrinsics.checkParameterIsNotNull(ac, "activity");
        Intrinsics.checkParameterIsNotNull(v, "view");
        this.activity = ac;
        this.view = v;
        // Registers this presenter on the view, so the view can start requests from then on.
        this.view.setPresenter(JdPresenterImpl.this);
    }

    public JDActivity activity;    //创建引用另一个类的属性activity

    public JdView view;      //创建引用另一个类的属性view

}
