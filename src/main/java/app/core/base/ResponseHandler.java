/*
 * Response callback for the HTTP client. It parses each response string as ResultStatus with Moshi
 * and shows a login prompt toast when the code is -400.
 */
package app.core.base;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.data.model.ResultStatus;
import app.net.JsonUtils;
import app.util.AppUtils;

/**
 * 网络响应回调，未登录时提示
 */
public final class ResponseHandler extends Lambda implements Function1 {

    public static final ResponseHandler INSTANCE = new ResponseHandler();

    public ResponseHandler() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((String) o);
        return Unit.INSTANCE;
    }

    public final void invoke(String it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        ResultStatus result;
        try {
            result = JsonUtils.INSTANCE.getMoshi().adapter(ResultStatus.class).fromJson(it);
        } catch (Exception e) {
            Log.e(JsonUtils.class.getSimpleName(),
                    "json or class error , from  " + ResultStatus.class.getSimpleName() + " \nerror json :" + it);
            e.printStackTrace();
            result = null;
        }
        // Moshi returns null for a JSON null body, and that case also skips the code check.
        if (null != result) {
            if (result.code == -400) {
                AppUtils.INSTANCE.toast("请登录后再操作");
            }
        }

    }

}
