/*
 * Shows a loading dialog from onStart to onEnd around an upgrade request on a VIPFragment121, then
 * toasts success or failure in onResponse.
 */
package app.vip.invite

import com.jr.android.ui.vip.VIPFragment121
import app.upload.listener.ResponseCallback
import app.data.model.ResultStatus
import org.alnotia.core.base.BaseFragment

class VipUpgradeCallback(private val fragment: VIPFragment121) : ResponseCallback<ResultStatus>() {
    override fun onStart() {
        fragment.loadingDialog.show("升级中")
    }

    override fun onResponse(result: ResultStatus?) {
        // Only a non-null result whose code equals BaseFragment.SUC counts as success and triggers
        // requestData to refresh; no button tag is reset here.
        val s = if (result != null && result.code == BaseFragment.SUC) {
            fragment.requestData()
            "升级成功"
        } else {
            "升级失败"
        }
        fragment.toast(s)
    }

    override fun onEnd() {
        fragment.loadingDialog.dismiss()
    }

    override fun onFailure(error: Throwable, isNetworkError: Boolean) {
    }
}
