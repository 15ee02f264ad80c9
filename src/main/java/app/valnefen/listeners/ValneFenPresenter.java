/*
 * Presenter for the exchange screen. The constructor registers it on the view, so the view can
 * call it back. start loads the page data, requestDH exchanges the amount the view reports as
 * cash, and requestDHSJ exchanges a fixed amount as yuanbao. Each request gets a callback holding
 * this presenter, which reports results through getView, so replacing the view with setView
 * redirects later results.
 */
package app.valnefen.listeners;

import com.jr.android.ui.valnefen.ValneFenActivity;

import kotlin.jvm.internal.Intrinsics;

import app.net.HttpClientHolder;

public final class ValneFenPresenter implements ExchangePresenter {

    public ValneFenActivity activity;
    public ExchangeView view;

    public ValneFenPresenter(
            ValneFenActivity activity, ExchangeView view
    ) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(view, "view");

        this.activity = activity;
        this.view = view;

        // This runs inside the constructor, so the view holds the presenter before any request can
        // be sent.
        view.setPresenter(this);
    }

    public final ValneFenActivity getActivity() {
        return this.activity;
    }

    public final void setActivity(ValneFenActivity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "<set-?>");
        this.activity = activity;
    }

    public final ExchangeView getView() {
        return this.view;
    }

    @Override
    public void start() {
        // 加载数据
        new HttpClientHolder.RequestBuilder("/ad/self_info").enqueue(
                new ValneFenDataCallback(this));
    }

    public final void setView(ExchangeView view) {
        Intrinsics.checkParameterIsNotNull(view, "<set-?>");
        this.view = view;
    }

    @Override
    public void requestDH() {
        // The amount is read from the view when the request is built, so it is the value entered
        // at the moment of the tap.
        new HttpClientHolder.RequestBuilder("/ad/exchange_gold").binder(this.activity)
                .addParams("gold", String.valueOf(view.getAmountCount()))
                .addParams("type", "cash")
                .enqueue(new ExchangeCallback(this));
    }

    @Override
    public void requestDHSJ() {
        // The same endpoint as the cash exchange, told apart only by the type parameter, with the
        // gold amount fixed at 1.
        new HttpClientHolder.RequestBuilder("/ad/exchange_gold").binder(this.activity)
                .addParams("gold", "1")
                .addParams("type", "yuanbao")
                .enqueue(new ExchangeYuanbaoCallback(this));
    }
}
