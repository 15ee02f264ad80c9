/*
 * Saves a shared bitmap as shareImg0.png in onASync, then in onAccept dismisses the loading dialog
 * and opens the share dialog with shareText and that file's path. A save error shows a toast and
 * dismisses the dialog.
 */
package app.circle

import android.graphics.Bitmap
import com.jr.android.App
import com.jr.android.ui.circle.CircleFragment
import com.jr.android.utils.ImageUtils
import com.jr.android.utils.ShareDialog
import common.task.callback.AsyncCallback
import java.io.File
import kotlin.jvm.internal.Ref

class CircleShareCallback(val fragment: CircleFragment, val bitmapRef: Ref.ObjectRef<Bitmap?>
                          , val shareText: String)
    : AsyncCallback<Boolean> {

    override fun onError(e: Exception) {
        fragment.toast("图片保存失败")
        fragment.loadingDialog.dismiss()
    }

    override fun onASync(): Boolean {
        // bitmapRef must hold a bitmap before the task runs, because a null element throws at this
        // point.
        ImageUtils.saveBitmap(fragment.activity, bitmapRef.element!!, "shareImg0.png")
        return true
    }

    override fun onAccept(t: Boolean) {
        fragment.loadingDialog.dismiss()
        if (t) {
            ShareDialog.shareImg(fragment.activity!!, shareText, {

            }, String.format("%sshareImg%d.png", App.instance.appCacheDirImg.absolutePath + File.separatorChar, 0))
        } else {
            fragment.toast("图片获取失败")
        }
    }

}
