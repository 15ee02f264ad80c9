/*
 * Forwards each BannerAd result from JsonCallback to suc, and each failure's message to failed.
 */
package com.jr.android.utils

import app.net.callback.JsonCallback
import com.jr.android.newModel.BannerAd

/**
 * @Description: Banner广告回调
 */
class BannerAdCallback(private val suc: ((BannerAd) -> Unit), private val failed: ((String) -> Unit)) : JsonCallback<BannerAd>() {
    override fun failed(e: Throwable?, msg: String, isNetworkError: Boolean, isParse: Boolean) {
        // The throwable and the network and parse flags are dropped here.
        failed.invoke(msg)
    }

    override fun suc(item: BannerAd) {
        suc.invoke(item)
    }

}
