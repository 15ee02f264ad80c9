package com.jr.android.utils

import app.prefs.AppInfo
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption

/**
 * One-shot AMap (Gaode) location: start(listener) asks for a single high-accuracy fix and hands
 * the AMapLocation to the listener (errorCode 0 = success); stop() and destory() release the
 * client afterwards. If the client cannot be created the listener gets a location carrying
 * ERROR_CODE_FAILURE_INIT.
 */
object AmapLocationUtils {

    private var client: AMapLocationClient? = null

    @JvmStatic
    fun start(listener: (AMapLocation) -> Any?) {
        val context = AppInfo.applicationContext
        try {
            // AMap refuses to create a client until privacy show and agree are reported, so these
            // two calls must come first.
            AMapLocationClient.updatePrivacyShow(context, true, true)
            AMapLocationClient.updatePrivacyAgree(context, true)
            // One client is kept and reused across calls; only destory() drops it.
            val locationClient = client ?: AMapLocationClient(context).also { client = it }
            locationClient.setLocationOption(
                AMapLocationClientOption()
                    .setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
                    .setOnceLocation(true)
                    .setNeedAddress(true)
            )
            // The listener is set on every start, so the fix goes to the latest caller.
            locationClient.setLocationListener { location -> listener(location) }
            locationClient.startLocation()
        } catch (e: Exception) {
            // Init failures go through the same listener, so callers check errorCode on a single
            // path.
            listener(AMapLocation("").apply {
                errorCode = AMapLocation.ERROR_CODE_FAILURE_INIT
                errorInfo = e.message ?: "location client init failed"
            })
        }
    }

    @JvmStatic
    fun stop() {
        // The client is kept for the next start(); destory() releases it.
        client?.stopLocation()
    }

    @JvmStatic
    fun destory() {
        client?.onDestroy()
        client = null
    }
}
