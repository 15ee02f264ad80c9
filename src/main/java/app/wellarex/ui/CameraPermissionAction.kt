/*
 * Turns a permission list into a dialog on the activity that names the camera permission, and
 * passes itself to LocationPermissionCallback to handle the dialog's result.
 */
package app.wellarex.ui

import com.yanzhenjie.permission.Action
import com.jr.android.ui.index.wellaRex.WellaRexActivity

class CameraPermissionAction<T>(@JvmField val activity: WellaRexActivity) : Action<List<String>> {
    override fun onAction(data: List<String>) {
        // Only CAMERA entries are kept, with no separator, so repeated entries run together.
        var s = ""
        data.forEach {
            when (it) {
                "android.permission.CAMERA" -> s += "android.permission.CAMERA"
            }
        }
        activity.isOkDialog()
            .setContent("授权【$s】权限才可以正常使用相机")
            .setBlockBack(false)
            .setCancelTouchOutSide(false)
            .setBtnRight("重新授权")
            .setBtnLeft("去设置")
            .show(LocationPermissionCallback(this))
    }
}
