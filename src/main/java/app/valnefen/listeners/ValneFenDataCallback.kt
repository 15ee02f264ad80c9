/*
 * Passes a ValneFenModel.DataBean request through to the presenter's view: a dialog is shown on
 * start, hidden on end, and a successful result goes to requestDataSuc.
 */
package app.valnefen.listeners

import com.jr.android.model.ValneFenModel
import app.net.callback.JsonCallback

class ValneFenDataCallback(val presenter: ValneFenPresenter) : JsonCallback<ValneFenModel.DataBean>() {
    override fun onEnd() {
        presenter.view.hideDialog()

    }

    override fun onStart() {
        presenter.view.showDialog()
    }
    override fun suc(value: ValneFenModel.DataBean) {
        presenter.view.requestDataSuc(value)
    }


}
