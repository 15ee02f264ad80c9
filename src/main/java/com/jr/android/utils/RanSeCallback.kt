package com.jr.android.utils

import com.jr.android.ui.user.UserFragment
import org.alnotia.core.callback.BaseCallback
import org.alnotia.utils.AppPrefs
import org.alnotia.utils.EventBus

/**染色回调*/
class RanSeCallback : BaseCallback<String>() {

    /**
     * Notifies listeners keyed by the UserFragment simple name, clears needRanSe, then saves user
     * info.
     */
    override fun suc(value: String) {
        EventBus.send(UserFragment::class.java.simpleName)
        AppPrefs.putValue("needRanSe", false)
        HttpRequestUtils.requestSaveUserInfo()
    }
}
