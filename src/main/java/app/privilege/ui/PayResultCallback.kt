/*
 * Handles a payment-order response, where only a code of 1 counts as success: onSuccess gets the
 * data, then PayDialog starts payment in the fragment's activity.
 */
package app.privilege.ui

import com.jr.android.newModel.PayResult
import com.jr.android.newModel.PayResultModel
import com.jr.android.ui.privilege.PriviegeFragment
import com.jr.android.utils.PayDialog
import app.upload.listener.ResponseCallback

class PayResultCallback(val fragment: PriviegeFragment,
                        val onSuccess: ((PayResult) -> Unit)?,
                        val onError: ((String) -> Unit)?) : ResponseCallback<PayResultModel>() {
    override fun onFailure(e: Throwable, isNetError: Boolean) {

    }

    override fun onResponse(model: PayResultModel?) {
        if (model != null && model.code == 1) {
            onSuccess?.invoke(model.data)
            PayDialog.pay(fragment.activity!!, model.data)
        } else
            onError?.invoke(model?.msg ?: "")
    }

}
