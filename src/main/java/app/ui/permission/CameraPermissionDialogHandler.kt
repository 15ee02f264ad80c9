/*
 * Runs with the list of refused permissions and shows a confirm dialog about camera access; the
 * dialog's result goes to FastPermissionResultAction.
 */
package app.ui.permission

import com.jr.android.ui.web.WebWellaRexActivity
import com.yanzhenjie.permission.Action

class CameraPermissionDialogHandler<T>(val activity: WebWellaRexActivity) : Action<List<String>>{
    override fun onAction(data: List<String>) {
        var text = ""
        // Only the CAMERA entry adds to text, so other permissions are left out, and a list
        // without it leaves the brackets empty.
        data.map {
            when(it){
                "android.permission.CAMERA" ->  text += "android.permission.CAMERA"
            }
        }
        activity.isOkDialog()
                .setContent("授权【$text】权限才可以正常使用相机")
                .setBlockBack(false)
                .setCancelTouchOutSide(false)
                .setBtnRight("重新授权")
                .setBtnLeft("去设置")
                .show(FastPermissionResultAction(this))
    }

}
