/*
 * On a successful JsonCallback<String> reply it ignores the value, posts UserFragment's simple
 * class name on EventBus, sets the needRanSe preference to false, and then requests a user-info
 * save.
 */
package com.jr.android.utils

import com.jr.android.ui.user.UserFragment
import app.net.callback.JsonCallback as BaseCallback
import app.prefs.AppPrefs
import app.event.EventBus

/**染色回调*/
class RanSeCallback : BaseCallback<String>() {

    override fun suc(value: String) {
        EventBus.send(UserFragment::class.java.simpleName)
        AppPrefs.INSTANCE.putValue("needRanSe", false)
        HttpRequestUtils.requestSaveUserInfo()
    }
}
