/*
 * Reacts to the result of a delete request on the collect list: a loading dialog covers the
 * request from onStart to onEnd, and onResponse updates the fragment from the returned status.
 */
package app.collect.callbacks

import app.ResourceIds
import app.data.model.ResultStatus
import com.jr.android.ui.collect.CollectListFragment
import app.upload.listener.ResponseCallback
import org.alnotia.core.base.BaseFragment
import org.alnotia.core.widgets.RecyclerViewX

class CollectDeleteCallback(val fragment: CollectListFragment) : ResponseCallback<ResultStatus>() {
    override fun onStart() {
        fragment.loadingDialog.show("删除中")
    }

    override fun onEnd() {
        fragment.loadingDialog.dismiss()

    }

    override fun onFailure(e: Throwable, isParseError: Boolean) {

    }

    override fun onResponse(response: ResultStatus?) {
        if (response != null) {
            // Only the success code refreshes the RecyclerViewX, empties the selection map and
            // calls changeAll(false, 0); any other code just shows the server's message, and a
            // null reply shows a fixed failure text.
            if (response.code == BaseFragment.SUC) {
                fragment.toast("删除成功")
                fragment.view!!.findViewById<RecyclerViewX>(ResourceIds.rvXX).refresh()
                fragment.selectorList.clear()
                fragment.changeAll(false, 0)
            } else {
                fragment.toast(response.msg)
            }
        } else {
            fragment.toast("删除失败")
        }
    }
}
