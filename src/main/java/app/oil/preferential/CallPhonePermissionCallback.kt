/*
 * When permissions are refused, collects the refused names and shows a dialog offering to re-grant
 * or open settings, with outside-touch cancel turned off. It passes itself to
 * SettingsRedirectAction.
 */
package app.oil.preferential

import android.Manifest
import com.yanzhenjie.permission.Action
import com.jr.android.ui.oilPreferential.AddOilFragment

class CallPhonePermissionCallback<in T>(@JvmField val fragment: AddOilFragment) : Action<List<String>> {

    override fun onAction(permissions: List<String>) {
        // Only CALL_PHONE adds a name, followed by a space; any other permission leaves the text
        // unchanged.
        var permissionNames = ""
        permissions.map {
            when (it) {
                Manifest.permission.CALL_PHONE -> permissionNames += "android.permission.CALL_PHONE "
            }
        }

        fragment.isOkDialog().setContent("授权【$permissionNames】权限才可以正常打电话").setBlockBack(false)
            .setCancelTouchOutSide(false)
            .setBtnRight("重新授权")
            .setBtnLeft("去设置")
            .show(SettingsRedirectAction(this))

    }
}
