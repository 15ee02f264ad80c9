/*
 * Drives a reward dialog's countdown from a stream of millisecond values. Each onNext shows the
 * whole seconds left. onAccept hides the countdown, shows the close icon and re-enables the
 * decline and double controls. The fragment, dialog, flag and item passed in go unused here.
 */
package app.valnefen.reward

import android.content.DialogInterface
import android.view.View
import app.quick.view.ViewHolder
import lib.core.async.listener.Consumer
import com.jr.android.newModel.ZjData
import com.jr.android.ui.valnefen.yyyPlus.EarnFragment
import com.juzhe.www.R

class DoubleCountdownListener(
        val fragment: EarnFragment,
        val viewHolder: ViewHolder,
        val dialog: DialogInterface,
        val canDouble: Boolean,
        val item: ZjData?
) : Consumer<Long> {
    override fun onAccept(value: Long) {
        try {
            // setVisibility returns the holder, so both visibility changes chain before the
            // decline view is looked up; a missing view is skipped.
            val view = viewHolder.setVisibility(View.GONE, R.id.timeDownTv).setVisibility(View.VISIBLE, R.id.closeIv).getView<View>(R.id.noDoubleTv)
            if (view != null) {
                view.isClickable = true
                view.isEnabled = true
            }
            val view1 = viewHolder.getView<View>(R.id.doubleContainer)
            if (view1 != null) {
                view1.isClickable = true
                view1.isEnabled = true
                view1.setBackgroundResource(R.drawable.shape_cir_red2)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onNext(value: Long) {
        try {
            // Integer division truncates, so 4999 ms shows as 4.
            viewHolder.setText(R.id.timeDownTv, "${value / 1000}")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
