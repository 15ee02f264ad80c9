/*
 * Handles the exchange request on the exchange activity. The loading dialog is shown on start and
 * dismissed on end. On success it toasts and closes the screen.
 */
package app.signin.redpacket

import com.jr.android.ui.signinRedpacket.ExchangeYuanbaoActivity
import app.net.callback.JsonCallback

class ExchangeCallback(val activity: ExchangeYuanbaoActivity) : JsonCallback<String>() {

    override fun suc(value: String) {
        activity.toast("兑换成功")
        activity.finish()
    }

    override fun onStart() {
        activity.loadingDialog.show()
    }

    override fun onEnd() {
        activity.loadingDialog.dismiss()
    }
}
