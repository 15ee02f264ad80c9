/*
 * JSON callback for the cash exchange request. It shows a progress dialog when the request starts
 * and hides it when it ends. On success it calls requestDHSuc on the presenter's view, after only
 * checking that the response string is non-null.
 */
package app.valnefen.listeners;

import app.net.callback.JsonCallback;

import kotlin.jvm.internal.Intrinsics;

public final class ExchangeCallback extends JsonCallback<String> {
    public final ValneFenPresenter presenter;

    public ExchangeCallback(ValneFenPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        presenter.getView().showDialog("兑换中");
    }

    @Override
    public void onEnd() {
        presenter.getView().hideDialog();
    }

    @Override
    public void suc(String value) {
        Intrinsics.checkParameterIsNotNull(value, "value");
        presenter.getView().requestDHSuc();
    }
}
