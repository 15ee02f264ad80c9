/*
 * AppWaker that parses model.data as JSON and passes its id and couponurl fields to
 * BCUtils.changeLink under the "jd" tag, with a JdRedirectCallback to open the result. Any
 * failure, such as invalid JSON, a missing field or a context that is not a BaseActivity,
 * propagates unchanged.
 */
package app.player.auth;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import com.jr.android.BaseActivity;
import com.jr.android.utils.BCUtils;

import org.json.JSONObject;

import app.data.model.AppConfig;
import app.install.AppWaker;

public final class JdWakeHandler implements AppWaker {
    @Override
    public void aWake(Context context, AppConfig model) {
        try {
            Intrinsics.checkParameterIsNotNull(context, "context");
            Intrinsics.checkParameterIsNotNull(model, "model");
            // The JSONObject constructor and getString throw the checked JSONException, which is
            // why this body is wrapped in try and rethrown through sneakyThrow.
            JSONObject jo = new JSONObject(model.data);
            BCUtils.INSTANCE.changeLink(
                    (BaseActivity) context,
                    "jd",
                    jo.getString("id"),
                    jo.getString("couponurl"),
                    new JdRedirectCallback(context)
            );
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // 不声明受检异常，原样重新抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable, checked or not, is thrown
        // as is. The RuntimeException return type only lets callers write throw, and the method
        // never returns normally.
        throw (T) thrown;
    }
}
