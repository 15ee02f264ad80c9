/*
 * Loads ranking home categories for RankListMainFragment. The loading dialog is shown in onStart
 * and dismissed in onEnd, and a non-null result fills the fragment's tabs through populateTabs.
 */
package app.ranklist.listeners

import app.upload.listener.ResponseCallback
import com.jr.android.newModel.HomeCategoryModel
import com.jr.android.ui.common.ranklist.RankListMainFragment

/**
 * 排行榜主页数据加载回调
 */
class RankListMainCallback(
    private val fragment: RankListMainFragment
) : ResponseCallback<HomeCategoryModel>() {
    override fun onStart() {
        // 显示加载对话框
        fragment.loadingDialog.show("加载中")
    }

    override fun onFailure(e: Throwable, canceled: Boolean) {
        // 失败时不处理
    }

    override fun onEnd() {
        // 隐藏加载对话框
        fragment.loadingDialog.dismiss()
    }

    /**
     * A null result counts as failure and only shows a toast, while errors passed to onFailure
     * show nothing.
     */
    override fun onResponse(result: HomeCategoryModel?) {
        // 根据结果填充Tab或显示错误
        if (result != null) {
            fragment.populateTabs(result)
        } else {
            fragment.toast("加载失败")
        }
    }
}
