/*
 * Saves the image at the listener's current position as "shareImg<position>.png". It then either
 * asks the fragment to handle the next position or, at the last URL, shares every saved file.
 */
package app.circle

import android.graphics.Bitmap
import com.jr.android.App
import com.jr.android.utils.ImageUtils
import com.jr.android.utils.ShareLocalUtils
import common.task.callback.AsyncCallback
import java.io.File

/**
 * Saves one picture per step; once the last one is saved, all saved files are shared to WeChat.
 */
class SharePicsCallback(val listener: ItemShareImageListener, val bitmap: Bitmap) :
    AsyncCallback<Boolean> {

    override fun onASync(): Boolean {
        ImageUtils.saveBitmap(listener.fragment.activity, bitmap, String.format("shareImg%d.png", listener.position))
        return true
    }

    override fun onAccept(b: Boolean) {
        if (b) {
            // With three URLs, positions 0 and 1 each call sharePicAll for the next index.
            // Position 2 dismisses the dialog and builds the paths shareImg0.png through
            // shareImg2.png in the image cache directory.
            if (listener.position == listener.urls.size - 1) {
                listener.fragment.loadingDialog.dismiss()
                val files: MutableList<String> = ArrayList()
                for (i in listener.urls.indices) {
                    files.add(
                        String.format("%sshareImg%d.png", App.instance.appCacheDirImg.absolutePath + File.separatorChar, i)
                    )
                }
                ShareLocalUtils.imgToWechat(listener.fragment.activity!!, *files.toTypedArray())

            } else {
                listener.fragment.sharePicAll(listener.position + 1, listener.urls)
            }
        } else {
            listener.fragment.toast("分享失败")
        }
    }

    override fun onError(e: Exception) {
        // A failed save ends the chain, so later positions are never requested.
        listener.fragment.toast("图片保存失败")
        listener.fragment.loadingDialog.dismiss()
    }
}
