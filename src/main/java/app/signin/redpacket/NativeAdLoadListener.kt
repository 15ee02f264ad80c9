/*
 * Handles a loaded express ad by wiring its listeners onto the first ad and rendering it into the
 * given view.
 */
package app.signin.redpacket

import android.view.View
import android.view.ViewGroup
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTNativeExpressAd

class NativeAdLoadListener(val adView: View?, val preDrawAction: AdLoadRunnable) :
    TTAdNative.NativeExpressAdListener {

    override fun onError(code: Int, message: String) {
    }

    override fun onNativeExpressAdLoad(list: MutableList<TTNativeExpressAd>?) {
        // A null or empty result is ignored, and only the first ad is ever used.
        if (list.isNullOrEmpty()) return
        val ad = list[0]
        preDrawAction.adWrapper.activity.getAdNativeService()
        // adView must be a non-null ViewGroup, or this cast throws.
        ad.setExpressInteractionListener(AdInteractionListener(adView as ViewGroup))
        ad.setDownloadListener(AdDownloadLogListener())
        // Rendering comes after the listeners are attached so that render events reach them.
        ad.render()
    }
}
