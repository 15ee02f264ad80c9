/*
 * Saves a bitmap as "<fileName>.jpg" in onASync. On success it dismisses the loading dialog and
 * passes the returned string to the caller's callback; on error it shows a toast and dismisses the
 * dialog.
 */
package app.circle

import android.graphics.Bitmap
import com.jr.android.ui.circle.CircleItemFragment1
import com.jr.android.utils.ImageUtils
import common.task.callback.AsyncCallback
import kotlin.jvm.internal.Ref

class SaveImageCallback1(val fragment: CircleItemFragment1,
                         val bitmapRef: Ref.ObjectRef<Bitmap?>,
                         val fileName: String,
                         val callback: (String) -> Unit) : AsyncCallback<String> {

    override fun onASync(): String {
        // The ref's element must already be set when this runs, or !! throws.
        return ImageUtils.saveBitmap(fragment.activity, bitmapRef.element!!, "$fileName.jpg")
    }

    override fun onAccept(s: String) {
        fragment.loadingDialog.dismiss()
        callback.invoke(s)
    }

    override fun onError(e: Exception) {
        fragment.toast("图片保存失败")
        fragment.loadingDialog.dismiss()
    }
}
