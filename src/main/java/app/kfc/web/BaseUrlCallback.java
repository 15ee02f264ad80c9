/*
 * JSON callback that stores the received string as the activity's base url and, when it is
 * non-empty, logs it and loads it with start(url).
 */
package app.kfc.web;

import android.text.TextUtils;

import app.log.Logger2;
import app.net.callback.JsonCallback;

import kotlin.jvm.internal.Intrinsics;

import com.jr.android.ui.index.kfc.KfcJSActivity;

/**
 * Stores the received base url and starts loading it when it is not empty.
 */
public final class BaseUrlCallback extends JsonCallback<String> {
    public final KfcJSActivity activity;

    public BaseUrlCallback(KfcJSActivity activity) {
        this.activity = activity;
    }

    @Override
    public void suc(String item) {
        Intrinsics.checkParameterIsNotNull(item, "item");
        // The url is stored even when empty, so an empty value replaces an earlier url but loads
        // nothing.
        activity.setBaseUrl(item);
        if (!TextUtils.isEmpty((CharSequence)activity.getBaseUrl())) {
            Logger2.e("baseUrl:" + activity.getBaseUrl());
            activity.start(activity.getBaseUrl());
        }

    }

    @Override
    public void failed(Throwable e, String msg, boolean is404, boolean errorParseJson) {
        // Failures only check msg, leaving the stored base url unchanged and nothing loaded.
        Intrinsics.checkParameterIsNotNull(msg, "msg");
    }
}
