/*
 * Sends the confirm request for one row of the increase-center list. It shows the activity's
 * loading dialog for the whole call. On a success code it removes that row from the adapter and
 * closes the confirmation dialog.
 */
package app.signin.redpacket

import android.app.Dialog
import app.data.model.ResultStatus
import app.upload.listener.ResponseCallback
import com.jr.android.BaseActivity
import com.jr.android.ui.signinRedpacket.IncreaseCenterActivity

class ConfirmRequestCallback(private val activity: IncreaseCenterActivity,private val position:Int,private val dialog: Dialog) : ResponseCallback<ResultStatus>() {

    override fun onEnd() {
        activity.loadingDialog.dismiss()
    }

    override fun onStart() {
        activity.loadingDialog.show()
    }

    override fun onFailure(e: Throwable, flag: Boolean) {
    }

    override fun onResponse(result: ResultStatus?) {
        // A null result counts as failure: the safe call gives null, which never equals SUC.
        if (result?.code== BaseActivity.SUC){
            activity.toast("确认成功")
            activity.adapter.data.removeAt(position)
            activity.adapter.notifyItemRemoved(position)
            dialog.dismiss()
        }else{
            activity.toast("确认失败，请重试")
        }
    }
}
