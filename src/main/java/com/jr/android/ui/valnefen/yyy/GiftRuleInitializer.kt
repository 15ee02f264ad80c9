package com.jr.android.ui.valnefen.yyy

import com.jr.android.model.YYYModel
import com.juzhe.www.R
import org.alnotia.async.ActionExecutor
import app.quick.view.ViewHolder

/**
 * Initializes the YYY gift rule dialog.
 *
 * @param bean The log list bean containing gift rule content
 */
internal class GiftRuleInitializer(
    private val bean: YYYModel.DataBean.LogListBean
) : (ViewHolder) -> Unit {

    override fun invoke(holder: ViewHolder) {
        // The rule text is set at once, while the countdown keeps the confirm button disabled.
        holder.setText(R.id.contentTv, bean.giftrule)
        // Countdown keeps the confirm button disabled until it finishes
        ActionExecutor.time(
            CountdownObserver(holder),
            1000,
            5000,
            true
        )
    }
}
