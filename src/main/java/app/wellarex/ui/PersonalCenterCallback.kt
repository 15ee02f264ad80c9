/*
 * Handles a WellaRexModel response for the owner's activity. The loading dialog is shown in
 * onStart and dismissed in onEnd. Only a non-null model with code 1 opens its url and seq in a web
 * page.
 */
package app.wellarex.ui

import app.upload.listener.ResponseCallback
import com.jr.android.newModel.WellaRexModel
import com.jr.android.ui.web.WebWellaRexActivity

class PersonalCenterCallback(private val owner: WellaRexClickListener) : ResponseCallback<WellaRexModel>() {
    override fun onFailure(e: Throwable, isCancelled: Boolean) {

    }

    override fun onResponse(model: WellaRexModel?) {
        if (model != null && model.code == 1) {
            WebWellaRexActivity.action(owner.activity, "个人中心", model.data.url, model.data.seq.toString())
        }
    }

    override fun onStart() {
        owner.activity.loadingDialog.show()
    }

    override fun onEnd() {
        owner.activity.loadingDialog.dismiss()
    }
}
