package app.oil.preferential;

import com.jr.android.ui.WebActivity;

import kotlin.jvm.internal.Intrinsics;
import app.net.callback.JsonCallback;

/**
 * Request callback for paying an order; start and end only defer to the base class.
 */
public final class OrderPayCallback extends JsonCallback<String> {

    public final OilDetailClickHandler host;

    public OrderPayCallback(OilDetailClickHandler host){
        this.host = host;
    }

    @Override
    public void onEnd() {
        super.onEnd();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    // the returned value is the payment page that is opened in the web view
    @Override
    public void suc(String value) {
        Intrinsics.checkParameterIsNotNull(value, "value");
        WebActivity.Companion.startAction(host.activity, "订单支付", value);
    }
}
