package com.cat.travel.share

import android.os.Handler
import android.os.Looper
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import java.util.HashMap

/**
 * Third-party login through ShareSDK: asks the platform for the user's profile and hands it to
 * the callback on the main thread (true and the profile, or false and null on error or cancel).
 */
object LoginService {

    fun thirdParty(platformName: String, callback: (Boolean, HashMap<String, Any>?) -> Unit) {
        val platform = ShareSDK.getPlatform(platformName)
        // The listener must be set before showUser, because the result only comes back through it.
        platform.setPlatformActionListener(object : PlatformActionListener {
            override fun onComplete(platform: Platform, action: Int, result: HashMap<String, Any>?) {
                // Every outcome goes through post, so the callback always runs on the main thread,
                // whichever thread calls the listener.
                post { callback(true, result) }
            }

            override fun onError(platform: Platform, action: Int, error: Throwable?) {
                // The error is only logged; the callback gets false and null, the same as a
                // cancel.
                error?.printStackTrace()
                post { callback(false, null) }
            }

            override fun onCancel(platform: Platform, action: Int) {
                post { callback(false, null) }
            }
        })
        platform.showUser(null)
    }

    private fun post(action: () -> Unit) {
        Handler(Looper.getMainLooper()).post(action)
    }
}
