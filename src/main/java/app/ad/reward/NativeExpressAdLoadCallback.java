/*
 * Adapts the SDK's express ad load result to two Kotlin callbacks: onAdLoaded receives a single
 * TTNativeExpressAd, and onAdFailed receives a message string.
 */
package app.ad.reward;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class NativeExpressAdLoadCallback implements TTAdNative.NativeExpressAdListener {
    public final Function1 onAdLoaded;
    public final Function1 onAdFailed;

    public NativeExpressAdLoadCallback(
            Function1 onAdLoaded,
            Function1 onAdFailed
    ) {
        this.onAdLoaded = onAdLoaded;
        this.onAdFailed = onAdFailed;
    }

    @Override
    public void onError(int code, String message) {
        Intrinsics.checkParameterIsNotNull(message, "message");
        // The SDK error code is dropped and only the message reaches onAdFailed. A null message
        // throws before the callback runs.
        onAdFailed.invoke(message);
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
        // Only the first ad is used. For example, a list of three ads passes ads.get(0) on and
        // discards the other two, while a null or empty list is reported as a failure.
        if (ads != null && !ads.isEmpty()) {
            TTNativeExpressAd ad = ads.get(0);
            onAdLoaded.invoke(ad);
        } else {
            onAdFailed.invoke("广告为空");
        }
    }
}
