/*
 * Handles a loaded express ad for the video flow. It attaches interaction and download listeners
 * to the first ad and renders it.
 */
package app.signin.redpacket

import android.view.View
import android.view.ViewGroup
import app.ad.reward.AdLoader
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import kotlin.reflect.KProperty

class VideoAdLoadListener(
    val adLoader: Lazy<AdLoader>,
    val adLoaderProperty: KProperty<*>,
    val adView: View?,
) :
    TTAdNative.NativeExpressAdListener {

    override fun onError(code: Int, message: String) {
    }

    override fun onNativeExpressAdLoad(list: MutableList<TTNativeExpressAd>?) {
        // Null or empty results are ignored, and only the first ad is ever used.
        if (list.isNullOrEmpty()) return
        val ad = list[0]
        // Reading value initializes the lazy AdLoader the first time an ad loads.
        val adLoader = (adLoader.value)
        // adView must be a non-null ViewGroup, or this cast throws.
        ad.setExpressInteractionListener(ExpressAdCallback(adView as ViewGroup))
        ad.setDownloadListener(AppDownloadCallback())
        ad.render()
    }
}
