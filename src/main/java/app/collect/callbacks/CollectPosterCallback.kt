/*
 * Saves one poster bitmap in the background, then either continues the chain or finishes it.
 * owner.width serves as the index of the current poster: it names the file shareImg<index>.png,
 * and after the save shareAll is called with the next index. When the last selected index is
 * reached, every saved file is shared, and owner.height chooses the target.
 */
package app.collect.callbacks

import android.graphics.Bitmap
import app.share.ShareHelper
import com.jr.android.App
import com.jr.android.utils.ImageUtils
import com.jr.android.utils.ShareLocalUtils
import common.task.callback.AsyncCallback
import java.io.File

class CollectPosterCallback(val owner: CollectPosterLoadListener, val bitmap: Bitmap) : AsyncCallback<Boolean> {

    override fun onASync(): Boolean {
        ImageUtils.saveBitmap(owner.fragment.activity, bitmap, String.format("shareImg%d.png", owner.width))
        return true
    }

    override fun onAccept(s: Boolean) {
        if (s) {
            // Once the poster of the last selected item is saved, share all saved posters
            if (owner.width == owner.fragment.selectorList.size() - 1) {
                owner.fragment.loadingDialog.dismiss()

                val list = ArrayList<String>()
                for (i in 0 until owner.fragment.selectorList.size()) {
                    // Rebuilds one path for each index in appCacheDirImg; three selections give
                    // shareImg0.png, shareImg1.png and shareImg2.png.
                    list.add(String.format("%sshareImg%d.png", App.instance.appCacheDirImg.absolutePath + File.separatorChar, i))
                }

                if (owner.height == 0) {
                    ShareLocalUtils.imgToWechat(owner.fragment.activity!!, *list.toTypedArray())
                } else {
                    // Any non-zero height shares only the first poster, list[0].
                    ShareHelper.INSTANCE.imgToWechatMoments("这是内容", CollectIntNoOpAction.INSTANCE, list[0])
                }
            } else {
                owner.fragment.shareAll(owner.width + 1)
            }
        } else {
            owner.fragment.toast("生成海报失败")
        }
    }

    override fun onError(O_O: Exception) {
        owner.fragment.toast("图片保存失败")
        owner.fragment.loadingDialog.dismiss()
    }
}
