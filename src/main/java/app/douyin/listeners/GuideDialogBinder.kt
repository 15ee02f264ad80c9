/*
 * Fills the share-word dialog's contentTv with the item's GuideArticle when the dialog is shown.
 */
package app.douyin.listeners

import android.app.Dialog
import com.jr.android.newModel.GoodsModel
import com.juzhe.www.R
import app.quick.view.ViewHolder

/**
 * 文案 Dialog 显示时填充导购文案
 */
class GuideDialogBinder(
    private val bean: GoodsModel.DataBean
) : (Dialog, ViewHolder) -> Unit {
    override fun invoke(dialog: Dialog, viewHolder: ViewHolder) {
        viewHolder.setText(R.id.contentTv, bean.GuideArticle)
    }
}
