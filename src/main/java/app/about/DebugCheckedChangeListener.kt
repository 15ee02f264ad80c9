/*
 * Handles toggling of the about-screen checkbox: it copies the box state into the global debug
 * flag, rewrites the version label, re-applies the base URL, then shows a loading dialog while all
 * image caches are cleared, with AboutCleanCacheCallback called when clearing ends.
 */
package app.about

import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.TextView
import app.ResourceIds
import app.api.ApiUrls
import app.image.request.ImageLoader2
import app.net.HttpClientHolder
import app.core.base.BaseApp

class DebugCheckedChangeListener(@JvmField val owner: VersionNameChangedHandler, val versionName: String, val versionCode: Int) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        val changeCb = owner.activity.findViewById<CheckBox>(ResourceIds.changeCb)
        BaseApp.Companion.isDebug = changeCb.isChecked
        val versionCodeTv = owner.activity.findViewById<TextView>(ResourceIds.versionCodeTv)
        // Name and code are joined with no separator, so name "1.2" and code 5 give "V1.25", plus
        // the suffix only in debug mode.
        versionCodeTv.text = "V".plus(versionName).plus(versionCode).plus(if (BaseApp.Companion.isDebug) "测试版" else "")
        // Switching the mode re-applies the base URL and clears all cached data
        HttpClientHolder.baseUrl(ApiUrls.INSTANCE.baseUrl)
        owner.activity.loadingDialog.show("清理中")
        ImageLoader2.cleanAllCache(owner.activity, AboutCleanCacheCallback(this))
    }

}
