/*
 * AppWaker that reads an id from the JSON in model.data and enqueues a turn/site_turn request with
 * site "pdd" and that id, bound to the context as an Activity. PddRedirectCallback handles the
 * response.
 */
package app.player.auth;

import android.app.Activity;
import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

import app.data.model.AppConfig;
import app.install.AppWaker;
import app.net.HttpClientHolder;

public final class PddWakeHandler implements AppWaker {
    @Override
    public void aWake(Context context, AppConfig model) {
        try {
            Intrinsics.checkParameterIsNotNull(context, "context");
            Intrinsics.checkParameterIsNotNull(model, "model");
            // A malformed model.data or a missing id field throws JSONException before any request
            // is built.
            JSONObject jo = new JSONObject(model.data);
            new HttpClientHolder.RequestBuilder("turn/site_turn")
                    .binder((Activity) context)
                    .addParams("site", "pdd")
                    .addParams("id", jo.getString("id"))
                    .enqueue(new PddRedirectCallback(context));
        } catch (Throwable e) {
            // Every caught Throwable, including JSONException and ClassCastException, is rethrown
            // unchanged; sneakyThrow lets the checked ones pass without a throws clause.
            throw sneakyThrow(e);
        }
    }

    // 不声明受检异常，原样重新抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
