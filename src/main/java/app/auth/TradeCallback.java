/*
 * Receives the result of an Alibaba trade request for the auth web activity. A failure logs its
 * code and message as an error and toasts the message. A success logs an info line and shows a
 * fixed success toast.
 */
package app.auth;

import kotlin.jvm.internal.Intrinsics;

import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;
import com.alibaba.baichuan.trade.common.utils.AlibcLogger;
import com.jr.android.ui.auth.TaoBaoAuthWebActivity;

public final class TradeCallback implements AlibcTradeCallback {
    public final TaoBaoAuthWebActivity activity;

    public TradeCallback(final TaoBaoAuthWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(final int code, final String msg) {
        // A null message throws here, before anything is logged or shown.
        Intrinsics.checkParameterIsNotNull(msg, "msg");
        AlibcLogger.e("WebViewActivity", "code=" + code + ", msg=" + msg);
        activity.toast(msg);
    }

    @Override
    public void onTradeSuccess(final AlibcTradeResult tradeResult) {
        Intrinsics.checkParameterIsNotNull(tradeResult, "tradeResult");
        AlibcLogger.i("WebViewActivity", "request success");
        activity.toast("请求成功 ");
    }
}
