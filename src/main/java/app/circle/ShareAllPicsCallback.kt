/*
 * Performs one step of a chain that saves every image before sharing. onASync writes the bitmap as
 * shareImg<position>.png. onAccept then either asks the fragment to handle the next position or,
 * at the last position, gathers all saved paths and sends them to WeChat. The shared state carries
 * the position and the url list across the steps.
 */
package app.circle

import android.graphics.Bitmap
import com.jr.android.App
import com.jr.android.utils.ImageUtils
import com.jr.android.utils.ShareLocalUtils
import common.task.callback.AsyncCallback
import java.io.File

class ShareAllPicsCallback(val state: CircleShareImageListener, val bitmap: Bitmap) : AsyncCallback<Boolean> {
    override fun onError(e: Exception) {
        state.fragment.toast("图片保存失败")
        state.fragment.loadingDialog.dismiss()
    }

    override fun onASync(): Boolean {
        ImageUtils.saveBitmap(state.fragment.activity, bitmap, String.format("shareImg%d.png", state.position))
        return true
    }

    override fun onAccept(t: Boolean) {
        if (t) {
            //分享
            if (state.position == state.urls.size - 1) {
                state.fragment.loadingDialog.dismiss()
                val strs = ArrayList<String>()
                for (index in 0 until state.urls.size) {
                    // These paths must follow the same naming as the files written in onASync, one
                    // per index.
                    val path = String.format("%sshareImg%d.png", App.instance.appCacheDirImg.absolutePath + File.separatorChar, index)
                    strs.add(path)
                }
                ShareLocalUtils.imgToWechat(state.fragment.activity!!, *strs.toTypedArray())
            } else {
                state.fragment.sharePicAll(state.position + 1, state.urls)
            }
        } else {
            state.fragment.toast("分享失败")
        }
    }
}
