/*
 * Connects a HomeCategoryModel request to JHSMainActivity. The loading dialog is shown in onStart
 * and dismissed in onEnd, a result goes to requestDataSuc, and a null result shows a toast.
 */
package app.jhs.listeners

import app.upload.listener.ResponseCallback
import com.jr.android.newModel.HomeCategoryModel
import com.jr.android.ui.common.jhs.JHSMainActivity

/**
 * JHS 主页请求回调 (Activity版本)
 */
class JhsMainActivityCallback(private val activity: JHSMainActivity) : 
    ResponseCallback<HomeCategoryModel>() {
    
    override fun onStart() {
        activity.loadingDialog.show("加载中")
    }

    /**
     * Thrown errors are dropped, so the user sees no message for them.
     */
    override fun onFailure(e: Throwable, canceled: Boolean) {
        // 不处理失败
    }

    override fun onEnd() {
        activity.loadingDialog.dismiss()
    }

    override fun onResponse(value: HomeCategoryModel?) {
        if (value != null) {
            activity.requestDataSuc(value)
        } else {
            activity.toast("加载失败")
        }
    }
}
