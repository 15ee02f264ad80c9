package com.jr.android.ui.valnefen.yyy

import android.app.Dialog
import com.jr.android.model.YYYModel
import com.juzhe.www.R
import app.quick.view.ViewHolder

/**
 * A Kotlin lambda that initializes the get button in the dialog.
 *
 * @param activity The YYYActivity instance (required to call showGZDialog)
 * @param bean The log list bean containing reward data
 */
internal class FollowButtonInitializer(
    val activity: YYYActivity,
    val bean: YYYModel.DataBean.LogListBean
) : (Dialog, ViewHolder) -> Unit {

    /**
     * Only getBtn gets a handler here; the listener takes this initializer to reach the activity
     * and the bean.
     */
    override fun invoke(dialog: Dialog, holder: ViewHolder) {
        holder.setOnClick(
            FollowDialogClickListener(this, dialog),
            R.id.getBtn
        )
    }
}
