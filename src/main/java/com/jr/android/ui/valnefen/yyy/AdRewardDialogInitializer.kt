package com.jr.android.ui.valnefen.yyy

import android.app.Dialog
import android.view.ViewGroup
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.jr.android.model.YYYModel
import com.juzhe.www.R
import app.filter.DensityUtils
import app.quick.view.ViewHolder

/**
 * Initializes the ad-reward dialog.
 *
 * @param bean The log list bean containing reward data
 * @param activity The YYYActivity instance
 * @param ad The TTNativeExpressAd to display in the dialog
 */
internal class AdRewardDialogInitializer(
    private val bean: YYYModel.DataBean.LogListBean,
    private val activity: YYYActivity,
    private val ad: TTNativeExpressAd
) : (Dialog, ViewHolder) -> Unit {
    override fun invoke(dialog: Dialog, holder: ViewHolder) {
        // The holder is stored on the activity before anything else, so later activity code can
        // reach this dialog's views.
        activity.holder = holder

        // Show the ad in the container
        activity.presenter.showAD(
            holder.getView(R.id.adContainer)!! as ViewGroup,
            ad,
            NoOpAction
        )

        // Close button and "no double" button dismiss the dialog
        holder.setOnClick(
            DismissDialogListener(dialog),
            R.id.closeIv,
            R.id.noDoubleTv
        )

        // Reward value display with number formatting, then the title.
        // Title depends on reward type:
        // type == 1: "积分" (Points)
        // type != 1: "现金" (Cash)
        holder.setText(
            R.id.valueTv, DensityUtils.numberSplit(bean.times)
        ).setText(
            R.id.titleTv,
            String.format(
                "恭喜获得%s奖励",
                if (bean.type == 1) "积分" else "现金"
            )
        )

        // Store selected log for later use
        activity.selectedLog = bean

        // Runs last, after the selected log is stored, so the update sees the bean just shown; the
        // non-null assertion above throws if the layout has no adContainer.
        activity.updateLog(true, bean)
    }
}
