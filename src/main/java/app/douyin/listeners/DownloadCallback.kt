/*
 * Drives the loading dialog of the presenter's activity through a file download and hands the
 * saved file to the presenter's view. The share flag decides whether progress reads as sharing or
 * saving.
 */
package app.douyin.listeners

import app.upload.listener.FileResponseCallback
import app.util.AppUtils
import java.io.File

/**
 * 视频下载/分享回调
 */
class DownloadCallback(
    private val owner: DYVideoPresenterImpl,
    private val share: Boolean
) : FileResponseCallback() {
    override fun onStart() {
        owner.activity.loadingDialog.show("下载中")
    }

    /**
     * Failures only print the stack trace; nothing is shown to the user here.
     */
    override fun onFailure(e: Throwable, canceled: Boolean) {
        e.printStackTrace()
    }

    override fun onLoading(url: String, progress: Long, max: Long, done: Boolean) {
        // The percentage is truncated to an int: 512 of 2048 gives 25, shown as 分享25% or 保存25%; %%
        // prints a literal percent sign.
        if (share) {
            // 分享模式显示分享百分比
            owner.activity.loadingDialog.show(String.format("分享%d%%", (progress / max.toDouble() * 100).toInt()))
        } else {
            // 非分享模式显示保存百分比
            owner.activity.loadingDialog.show(String.format("保存%d%%", (progress / max.toDouble() * 100).toInt()))
        }
    }

    override fun onEnd() {
        owner.activity.loadingDialog.dismiss()
    }

    override fun onResponse(result: File?) {
        // result 不为 null 则调用 view 回调，否则显示失败
        if (result != null) {
            // share is passed on so the view can tell a save from a share.
            owner.view.requestDownloadVideoSuc(result, share)
        } else {
            AppUtils.toast("操作失败")
        }
    }
}
