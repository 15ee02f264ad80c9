/*
 * Handles a WellaRexModel response through the owner's listener activity. It shows that activity's
 * loading dialog in onStart and dismisses it in onEnd. On code 1 it opens the returned url and seq
 * in a web page.
 */
package app.wellarex.ui

import app.upload.listener.ResponseCallback
import com.jr.android.newModel.WellaRexModel
import com.jr.android.ui.web.WebWellaRexActivity

class NearbyStationCallback(private val owner: NearStationLocationListener) : ResponseCallback<WellaRexModel>() {
    override fun onFailure(e: Throwable, isCancelled: Boolean) {

    }

    override fun onResponse(model: WellaRexModel?) {
        // A null model or any other code opens nothing.
        if (model != null && model.code == 1) {
            WebWellaRexActivity.action(owner.listener.activity, "附近电站", model.data.url, model.data.seq.toString())
        }
    }

    override fun onStart() {
        owner.listener.activity.loadingDialog.show()
    }

    override fun onEnd() {
        owner.listener.activity.loadingDialog.dismiss()
    }
}
