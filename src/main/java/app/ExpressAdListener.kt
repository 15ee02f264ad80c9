/*
 * Receives the result of a template ad load and renders the first ad into the container given at
 * construction, attaching interaction and download listeners before rendering; load errors are
 * ignored.
 */
package app

import android.view.View
import android.view.ViewGroup
import app.ad.reward.AdDownloadListener
import app.signin.redpacket.AdInteractionListener
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTNativeExpressAd

//模板广告加载回调
 class ExpressAdListener(private val container: View?, private val callback: AdPreDrawListener) : TTAdNative.NativeExpressAdListener {


    override fun onError(code: Int, message: String) {
        //加载失败时不做处理
    }

    override fun onNativeExpressAdLoad(list: MutableList<TTNativeExpressAd>?) {
        // A null or empty result leaves the container untouched.
        if (list.isNullOrEmpty()) return
        val ad = list[0]
        callback.owner.activity.getAdNativeService()
        // The container must be a ViewGroup; a null or other view makes this cast throw.
        val group = container as ViewGroup
        ad.setExpressInteractionListener(AdInteractionListener(group))
        ad.setDownloadListener(AdDownloadListener())
        ad.render()
    }
}
