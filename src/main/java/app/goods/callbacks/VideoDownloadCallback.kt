/*
 * Shows video download progress in the loading dialog and hands the saved file to the presenter's
 * view, dismissing the dialog in onEnd. A null file shows a failure toast.
 */
package app.goods.callbacks

import app.util.AppUtils
import app.upload.listener.FileResponseCallback
import java.io.File

class VideoDownloadCallback(private val presenter: GoodsDetailPresenterImpl) :
    FileResponseCallback() {
    override fun onFailure(error: Throwable, isParseError: Boolean) {
    }

    override fun onEnd() {
        presenter.activity.loadingDialog.dismiss()
    }

    override fun onLoading(key: String, progress: Long, total: Long, done: Boolean) {
        presenter.activity.loadingDialog.show(
            String.format(
                "保存%d%%",
                (progress * 100 / total).toInt()
            )
        )
    }

    override fun onResponse(response: File?) {
        response?.let {
            presenter.view.requestDownloadVideoSuc(it)
        } ?: AppUtils.toast("操作失败")
    }
}
