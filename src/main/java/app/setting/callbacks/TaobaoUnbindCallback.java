/*
 * Runs on a successful unbind. It clears the cached Taobao id, then finishes ShowTBActivity with
 * result -1 (Activity.RESULT_OK) so the caller's result callback sees success.
 */
package app.setting.callbacks;

import com.jr.android.App;
import com.jr.android.ui.setting.ShowTBActivity;

import kotlin.jvm.internal.Intrinsics;
import app.net.callback.JsonCallback;

public final class TaobaoUnbindCallback extends JsonCallback<Object> {

    public final ShowTBActivity activity;

    @Override
    public void suc(Object value) {
        Intrinsics.checkParameterIsNotNull(value, "value");
        App.Companion.getInstance().userInfo().data.tb_rid = "";
        this.activity.setResult(-1);
        this.activity.finish();
    }

    public TaobaoUnbindCallback(ShowTBActivity activity) {
        super();
        this.activity = activity;
    }
}
