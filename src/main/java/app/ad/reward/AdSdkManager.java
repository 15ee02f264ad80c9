/*
 * Singleton that configures and starts the ad SDK and hands out its ad manager. init is expected
 * to run before get is relied on, because get simply returns whatever TTAdSdk.getAdManager gives
 * back.
 */
package app.ad.reward;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import app.core.base.BaseApp;

public final class AdSdkManager {
    public static final AdSdkManager INSTANCE = new AdSdkManager();

    public final TTAdManager get() {
        return TTAdSdk.getAdManager();
    }

    public final void init(Context context) {
        // A null context throws here, before any SDK configuration is built.
        Intrinsics.checkParameterIsNotNull(context, "context");
        // The SDK debug flag follows BaseApp.Companion.isDebug(), and multi-process support is
        // turned off.
        TTAdConfig config = new TTAdConfig.Builder()
                .appId("YOUR_APP_ID")
                .useTextureView(false)
                .appName("SampleApp")
                .titleBarTheme(1)
                .allowShowNotify(true)
                .allowShowPageWhenScreenLock(true)
                .debug(BaseApp.Companion.isDebug())
                .directDownloadNetworkType(4, 3)
                .supportMultiProcess(false)
                .build();
        TTAdSdk.init(context, config);
    }
}
