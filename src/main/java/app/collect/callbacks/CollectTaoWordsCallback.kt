/*
 * Handles the tao-word reply for one collected item, and the loading dialog spans the request. A
 * code of 1 passes the returned data to the fragment's save, along with the item's position and
 * type. Any other code toasts the server message, and a null reply toasts a fixed failure text.
 */
package app.collect.callbacks

import com.jr.android.model.CollectModel
import com.jr.android.newModel.TaoWordsModel
import com.jr.android.ui.collect.CollectListFragment
import app.prefs.Toaster
import app.upload.listener.ResponseCallback

class CollectTaoWordsCallback(val fragment: CollectListFragment, val position: Int, val type: Int, val bean: CollectModel.DataBean.ItemsBean) : ResponseCallback<TaoWordsModel>() {
    override fun onStart() {
        fragment.loadingDialog.show("生成中")
        // Unlike the other callbacks in this package, this one also runs the base onStart, after
        // the dialog is shown.
        super.onStart()
    }

    override fun onEnd() {
        fragment.loadingDialog.dismiss()
    }

    override fun onFailure(e: Throwable, isParseError: Boolean) {
    }

    override fun onResponse(response: TaoWordsModel?) {
        if (response != null) {

            if (response.code == 1) {

                fragment.save(position, type, bean, response.data)
            } else {
                Toaster.show(response.msg)
            }
        } else {
            Toaster.show("淘口令生成失败")
        }
    }
}
