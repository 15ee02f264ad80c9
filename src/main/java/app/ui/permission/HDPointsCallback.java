/*
 * Success handler for a JSON request made for WebHDActivity. It toasts the returned value as
 * points gained and then broadcasts an AddPriceHD event.
 */
package app.ui.permission;

import com.jr.android.ui.web.WebHDActivity;

import app.net.callback.JsonCallback;
import app.event.EventBus;

import kotlin.jvm.internal.Intrinsics;

public final class HDPointsCallback extends JsonCallback<String> {

    public final WebHDActivity activity;

    public HDPointsCallback(WebHDActivity activity){
        super();
        this.activity = activity;
    }

    @Override
    public void suc(String value) {
        Intrinsics.checkParameterIsNotNull(value, "value");
        // Example: a value of "5" shows the toast "+5 积分".
        this.activity.toast("+" + value + " 积分");
        EventBus.INSTANCE.send("AddPriceHD");
    }
}
