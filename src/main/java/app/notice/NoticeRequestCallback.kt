/*
 * Handles the notice request for MsgFragment. A loading dialog is shown on start and dismissed on
 * end. A SUC result calls fragment.start(), a null or non-SUC result shows a retry toast, and
 * failures do nothing.
 */
package app.notice

import app.data.model.ResultStatus
import app.upload.listener.ResponseCallback
import com.jr.android.ui.notice.MsgFragment
import org.alnotia.core.base.BaseFragment

class NoticeRequestCallback(val fragment: MsgFragment) : ResponseCallback<ResultStatus>() {

    override fun onFailure(e: Throwable, isCanceled: Boolean) {
    }

    override fun onResponse(result: ResultStatus?) {
        if (result != null && result.code == BaseFragment.SUC) {
            fragment.start()
        } else {
            fragment.toast("请重试")
        }
    }

    override fun onStart() {
        fragment.loadingDialog.show()
    }

    override fun onEnd() {
        fragment.loadingDialog.dismiss()
    }
}
