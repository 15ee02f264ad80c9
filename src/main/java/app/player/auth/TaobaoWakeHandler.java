/*
 * AppWaker that opens model.url through BCUtils.openTaobaoWithUrl, with the context cast to
 * Activity. It does nothing when StringUtils reports the url as empty.
 */
package app.player.auth;

import android.app.Activity;
import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import com.jr.android.utils.BCUtils;

import app.data.model.AppConfig;
import app.quavavo.util.StringUtils;
import app.install.AppWaker;

public final class TaobaoWakeHandler implements AppWaker {
    @Override
    public void aWake(Context context, AppConfig model) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(model, "model");
        // Because the cast sits inside this branch, a context that is not an Activity throws only
        // when a url is present.
        if (!StringUtils.INSTANCE.isEmpty(model.url)) {
            BCUtils.INSTANCE.openTaobaoWithUrl((Activity) context, model.url);
        }
    }
}
