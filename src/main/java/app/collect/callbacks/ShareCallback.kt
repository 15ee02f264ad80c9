/*
 * Saves one selected poster in the background per step and chains to the next until all are
 * stored, then shares them. host.width is the index of the current poster, host.height picks the
 * share target, and each non-final step calls shareAll with the next index.
 */
package app.collect.callbacks

import android.graphics.Bitmap
import common.task.callback.AsyncCallback
import app.share.ShareHelper
import com.jr.android.App
import com.jr.android.utils.ImageUtils
import com.jr.android.utils.ShareLocalUtils
import java.io.File

class ShareCallback(private val host: FooterPosterLoadListener, private val bitmap: Bitmap) : AsyncCallback<Any?> {

    override fun onASync(): Boolean {
        // The file name comes from the index, e.g. index 2 gives shareImg2.png; the share step
        // rebuilds these names under the app's image cache directory.
        ImageUtils.saveBitmap(host.fragment.activity, this.bitmap, String.format("shareImg%d.png", host.width))
        return true
    }

    override fun onAccept(value: Any?) {
        // onASync returns true, so this cast receives a Boolean.
        onAccept(value as Boolean)
    }

    fun onAccept(value: Boolean) {
        if (value) {
            // Last selected poster saved: share all saved images
            if (host.width == host.fragment.selectorList.size() - 1) {
                host.fragment.loadingDialog.dismiss()
                val arr = arrayListOf<String>()
                for (i in 0 until host.fragment.selectorList.size()) {
                    val url = String.format("%sshareImg%d.png", App.instance.getAppCacheDirImg().getAbsolutePath() + File.separatorChar, i);
                    arr.add(url)
                }
                // A height of 0 sends every saved image; any other value sends only the first
                // image, with fixed text.
                if (host.height == 0)
                    ShareLocalUtils.imgToWechat(host.fragment.activity!!, *arr.toTypedArray())
                else
                    ShareHelper.INSTANCE.imgToWechatMoments("这是内容", FooterIntNoOpAction.INSTANCE, arr.get(0));
            } else {
                // Continue with the next selected poster
                host.fragment.shareAll(host.width + 1);
            }
        } else {
            host.fragment.toast("生成海报失败");
        }
    }

    override fun onError(e: Exception) {
        host.fragment.toast("图片保存失败")
        host.fragment.loadingDialog.dismiss()
    }
}
