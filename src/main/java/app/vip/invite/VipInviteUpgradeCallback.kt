/*
 * Drives the UI around an upgrade request on a VIPFragment: a loading dialog spans onStart to
 * onEnd, and onResponse toasts the outcome.
 */
package app.vip.invite

import android.widget.TextView
import com.jr.android.ui.vip.VIPFragment
import com.juzhe.www.R
import app.upload.listener.ResponseCallback
import app.data.model.ResultStatus
import org.alnotia.core.base.BaseFragment

class VipInviteUpgradeCallback(private val fragment: VIPFragment) : ResponseCallback<ResultStatus>() {
    override fun onStart() {
        fragment.loadingDialog.show("升级中")
    }

    override fun onResponse(result: ResultStatus?) {
        // Success needs a non-null result whose code equals BaseFragment.SUC; anything else,
        // including null, reports failure without clearing the tag or refreshing.
        val s = if (result != null && result.code == BaseFragment.SUC) {
            fragment.view!!.findViewById<TextView>(R.id.inviteBtn).tag = false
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
