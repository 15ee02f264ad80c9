package app.ad.reward

import android.app.Activity
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * Express (template) ad loader: holds the slot builder for [codeId] and the SDK's ad native
 * created for the activity's application. Callers set the accepted sizes on [adSlot] once the ad
 * container is measured, then call loadNativeExpressAd on [mTTAdNative].
 */
class AdLoader(var activity: Activity, codeId: String) {

    /**
     * The form the Java callers use (the compiled shape of a default code id): bit 2 of [mask]
     * set means "no code id given".
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(activity: Activity, codeId: String?, mask: Int, marker: DefaultConstructorMarker?) :
            this(activity, if (mask and 2 != 0 || codeId == null) EXPRESS else codeId)

    var adSlot: AdSlot.Builder = AdSlot.Builder().setCodeId(codeId)
        .setSupportDeepLink(true)
        .setAdCount(1)

    var mTTAdNative: TTAdNative = AdSdkManager.INSTANCE.get().createAdNative(activity.application)

    companion object {
        const val EXPRESS = "YOUR_EXPRESS_CODE_ID"
    }
}
