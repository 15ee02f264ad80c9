/*
 * Writes a poster bitmap to "shareImg0.png" and then opens the share dialog for that file under
 * the given title. The loading dialog is dismissed both on success and on error.
 */
package app.circle

import android.graphics.Bitmap
import com.jr.android.App
import com.jr.android.ui.circle.CircleItemFragment2
import com.jr.android.utils.ImageUtils
import com.jr.android.utils.ShareDialog
import common.task.callback.AsyncCallback
import kotlin.jvm.internal.Ref
import java.io.File

class ShareImageCallback2(val fragment: CircleItemFragment2,
                          val bitmapRef: Ref.ObjectRef<Bitmap?>,
                          val shareTitle: String) : AsyncCallback<Boolean> {

    /** Takes the poster bitmap directly (null when no poster was made). */
    constructor(fragment: CircleItemFragment2, bitmap: Bitmap?, shareTitle: String) :
            this(fragment, Ref.ObjectRef<Bitmap?>().apply { element = bitmap }, shareTitle)

    override fun onASync(): Boolean {
        // The ref must hold a bitmap by now. The index 0 in this file name must match the 0 used
        // to rebuild the path in onAccept.
        ImageUtils.saveBitmap(fragment.activity, bitmapRef.element!!, "shareImg" + 0 + ".png")
        return true
    }

    override fun onAccept(b: Boolean) {
        fragment.loadingDialog.dismiss()
        if (b) {
            // The path is the image cache directory, then a separator, then "shareImg0.png". It
            // names the written file only if saveBitmap saves into that directory.
            ShareDialog.shareImg(fragment.activity!!,
                shareTitle,
                IntNoopAction.INSTANCE,
                String.format("%sshareImg%d.png", App.instance.appCacheDirImg.absolutePath + File.separatorChar, 0)
            )
        } else {
            fragment.toast("图片获取失败")
        }
    }

    override fun onError(e: Exception) {
        fragment.toast("图片保存失败")
        fragment.loadingDialog.dismiss()
    }
}
