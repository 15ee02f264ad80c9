/*
 * Turns a permission list into a dialog on the activity that names the call-phone permission, and
 * passes itself to ServicePermissionCallback to handle the dialog's result.
 */
package app.wellarex.ui

import com.yanzhenjie.permission.Action
import com.jr.android.ui.index.wellaRex.WellaRexActivity

class CallPhonePermissionAction<T>(@JvmField val activity: WellaRexActivity) : Action<List<String>> {
    override fun onAction(data: List<String>) {
        // Only CALL_PHONE entries are kept, each followed by a space.
        var s = ""
        data.forEach {
            when (it) {
                "android.permission.CALL_PHONE" -> s += "android.permission.CALL_PHONE" + " "
            }
        }
        activity.isOkDialog()
            .setContent("授权【$s】权限才可以正常打电话")
            .setBlockBack(false)
            .setCancelTouchOutSide(false)
            .setBtnRight("重新授权")
            .setBtnLeft("去设置")
            .show(ServicePermissionCallback(this))
    }
}
