/*
 * Connects a HomeCategoryModel request to JHSMainFragment. The loading dialog is shown in onStart
 * and dismissed in onEnd, a result goes to requestDataSuc, and a null result shows a toast.
 */
package app.jhs.listeners

import app.upload.listener.ResponseCallback
import com.jr.android.newModel.HomeCategoryModel
import com.jr.android.ui.common.jhs.JHSMainFragment

/**
 * JHS 主页请求回调 (Fragment版本)
 */
class JhsMainFragmentCallback(private val fragment: JHSMainFragment) : 
    ResponseCallback<HomeCategoryModel>() {
    
    override fun onStart() {
        fragment.loadingDialog.show("加载中")
    }

    /**
     * Thrown errors are dropped, so the user sees no message for them.
     */
    override fun onFailure(e: Throwable, canceled: Boolean) {
        // 不处理失败
    }

    override fun onEnd() {
        fragment.loadingDialog.dismiss()
    }

    override fun onResponse(value: HomeCategoryModel?) {
        if (value != null) {
            fragment.requestDataSuc(value)
        } else {
            fragment.toast("加载失败")
        }
    }
}
