/*
 * Reports the result of a delete request to its FooterListFragment, with a loading dialog shown
 * from onStart to onEnd; a successful response clears the selection and reloads the list.
 */
package app.collect.callbacks

import app.ResourceIds
import app.data.model.ResultStatus
import app.upload.listener.ResponseCallback
import com.jr.android.ui.collect.FooterListFragment
import org.alnotia.core.base.BaseFragment
import org.alnotia.core.widgets.RecyclerViewX

class DeleteCallback(private val fragment: FooterListFragment) : ResponseCallback<ResultStatus>() {

    override fun onStart() {
        fragment.loadingDialog.show("删除中")
    }

    override fun onEnd() {
        fragment.loadingDialog.dismiss()
    }

    override fun onResponse(value: ResultStatus?) {
        if (null == value) {
            fragment.toast("删除失败")
            return
        }
        // Only BaseFragment.SUC counts as success; any other code shows the server's msg and
        // leaves the selection and list as they were.
        if (value.code == BaseFragment.SUC) {
            fragment.toast("删除成功")
            fragment.selectorList.clear()
            fragment.changeAll(false, 0)
            fragment.view!!.findViewById<RecyclerViewX>(ResourceIds.rvXX).refresh()
        } else {
            fragment.toast(value.msg)
        }
    }

    override fun onFailure(e: Throwable, canceled: Boolean) {}
}
