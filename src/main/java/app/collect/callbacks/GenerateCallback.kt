/*
 * Handles a token generation request for one footer item, keeping that item with its position and
 * type so they can be handed back to the fragment's save method with the returned data.
 */
package app.collect.callbacks

import app.upload.listener.ResponseCallback
import com.jr.android.model.FooterModel
import com.jr.android.newModel.TaoWordsModel
import com.jr.android.ui.collect.FooterListFragment

class GenerateCallback(private val fragment: FooterListFragment, val position: Int, private val type: Int, private val item: FooterModel.DataBean.ItemsBean) : ResponseCallback<TaoWordsModel>() {

    override fun onStart() {
        fragment.loadingDialog.show("生成中")
        super.onStart()
    }

    override fun onEnd() {
        fragment.loadingDialog.dismiss()
    }

    override fun onResponse(model: TaoWordsModel?) {
        if (null == model) {
            fragment.toast("淘口令生成失败")
            return
        }
        // Success is the literal code 1 here; any other code shows the model's msg and nothing is
        // saved.
        if (model.code == 1) {
            fragment.save(position, type, item, model.data)

        } else {
            fragment.toast(model.msg)
        }
    }

    override fun onFailure(e: Throwable, canceled: Boolean) {}
}
