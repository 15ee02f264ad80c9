/*
 * Failure callback for the HTTP client. It logs the exception message and shows a toast, choosing
 * the network-error text when isNetError is true and the retry text otherwise.
 */
package app.core.base;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.util.AppUtils;

import app.log.Logger2;

import java.io.IOException;

/**
 * 基本网络失败
 */
public final class NetErrorToast extends Lambda implements Function2 {

    public static final NetErrorToast INSTANCE = new NetErrorToast();

    public NetErrorToast() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o2) {
        // Unchecked casts: a first argument that is not an IOException, or a null second argument,
        // throws here.
        invoke((IOException) o, ((Boolean) o2).booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(IOException e, boolean isNetError) {
        Intrinsics.checkParameterIsNotNull(e, "e");
        Logger2.e("isNetError:" + e.getMessage());
        AppUtils.INSTANCE.toast(isNetError ? "网络异常" : "请刷新重试");
    }

}
