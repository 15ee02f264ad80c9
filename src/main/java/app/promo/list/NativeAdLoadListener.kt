/*
 * Handles a native express ad load: it uses only the first ad returned, attaches an interaction
 * listener bound to the given view as its container plus a download listener, then calls render.
 */
package app.promo.list

import android.view.View
import android.view.ViewGroup
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTNativeExpressAd

class NativeAdLoadListener(private val view: View, val action: LoadNativeAdTask) : TTAdNative.NativeExpressAdListener {

    override fun onError(code: Int, message: String) {

    }

    override fun onNativeExpressAdLoad(ads: MutableList<TTNativeExpressAd>?) {
        // A null or empty list leaves the view with no ad.
        if (ads == null || ads.isEmpty()) return;
        val ttNativeExpressAd = ads[0];
        action.binder.owner.owner.activity.getAdNativeService();
        ttNativeExpressAd.setExpressInteractionListener(BYAdExpressListener(view as ViewGroup));
        ttNativeExpressAd.setDownloadListener(AdDownloadLogListener());
        ttNativeExpressAd.render();
    }
}
