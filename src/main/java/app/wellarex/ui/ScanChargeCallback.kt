/*
 * Handles a WellaRexModel response for the given activity. Its loading dialog is shown in onStart
 * and dismissed in onEnd. Only a non-null model with code 1 opens the returned url and seq in a
 * web page.
 */
package app.wellarex.ui

import app.upload.listener.ResponseCallback
import com.jr.android.newModel.WellaRexModel
import com.jr.android.ui.index.wellaRex.WellaRexActivity
import com.jr.android.ui.web.WebWellaRexActivity

class ScanChargeCallback(private val activity: WellaRexActivity) : ResponseCallback<WellaRexModel>() {
    override fun onFailure(e: Throwable, isCancelled: Boolean) {

    }

    override fun onResponse(model: WellaRexModel?) {
        if (model != null && model.code == 1) {
            WebWellaRexActivity.action(activity, "扫码充电", model.data.url, model.data.seq.toString())
        }
    }

    override fun onStart() {
        activity.loadingDialog.show()
    }

    override fun onEnd() {
        activity.loadingDialog.dismiss()
    }
}
