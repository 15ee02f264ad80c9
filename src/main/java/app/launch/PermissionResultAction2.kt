/*
 * Handles denied permissions by building a message that names each recognized permission. It then
 * shows a confirm dialog on the MainActivity with a re-authorize button and a go-to-settings
 * button, and PermissionResultAction handles those buttons with this action.
 */
package app.launch

import com.yanzhenjie.permission.Action
import com.jr.android.ui.MainActivity

class PermissionResultAction2<T>(@JvmField val activity: MainActivity) : Action<List<String>> {

    override fun onAction(data: List<String>) {
        var names = ""

        // map is used only for its side effect. Permissions outside the three listed add nothing,
        // so if none match, the brackets in the message are empty.
        data.map {
            when (it) {
                "android.permission.ACCESS_FINE_LOCATION" -> {
                    names += " 获取定位"
                }
                "android.permission.READ_PHONE_STATE" -> {
                    names += "获取设备信息 "
                }
                "android.permission.READ_EXTERNAL_STORAGE" -> {
                    names += " 存储文件"
                }
                else->{

                }
            }
        }
        val content = "授权【$names】权限才可以正常使用APP"
        // The dialog cannot be closed by touching outside it.
        activity.isOkDialog().setContent(content).setBlockBack(false)
            .setCancelTouchOutSide(false)
            .setBtnRight("重新授权").setBtnLeft("去设置").show(PermissionResultAction(this))
    }
}
