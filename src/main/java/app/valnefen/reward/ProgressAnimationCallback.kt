/*
 * Completion callback for a friend row's progress circle. It fills the circle, shows and replays
 * the gold text animation, and adds 0.0000001 to the fragment's running total shown in the money
 * label. onASync answers true, and errors fall through to the default handling.
 */
package app.valnefen.reward

import android.view.View
import android.widget.TextView
import app.ResourceIds
import common.task.callback.AsyncCallback
import com.jr.android.ui.valnefen.yyyPlus.ObtainFragment
import com.juzhe.www.R
import app.log.Logger2
import org.alnotia.core.base.BaseAdapter
import org.alnotia.core.widgets.ProgressBarCircle
import java.math.BigDecimal

class ProgressAnimationCallback(
        val adapter: ObtainFragment.FriendAdapter,
        val circle: ProgressBarCircle,
        val holder: BaseAdapter.BaseViewHolder
) : AsyncCallback<Boolean> {
    override fun onAccept(isAsync: Boolean) {
        circle.setProgress(100f)

        holder.getView<TextView>(R.id.goldTv)?.let {
            if (it.visibility != View.VISIBLE) {
                it.visibility = View.VISIBLE
            }
            // Resetting first lets the fragment's shared animation restart even if it already ran.
            adapter.fragment.translateAnimation.reset()
            it.startAnimation(adapter.fragment.translateAnimation)
        }

        // Scale 7 keeps exactly one unit per call; for example, 0.0000003 becomes 0.0000004.
        adapter.fragment.bigDecimal = adapter.fragment.bigDecimal.add(BigDecimal("0.0000001")).setScale(7, BigDecimal.ROUND_HALF_UP)
        Logger2.e("bi2:${adapter.fragment.bigDecimal.toPlainString()}")
        adapter.fragment.view!!.findViewById<TextView>(ResourceIds.moneyTv)?.text = adapter.fragment.bigDecimal.toPlainString()
    }

    override fun onError(e: Exception) {
        super.onError(e)
    }

    override fun onASync(): Boolean {
        return true
    }
}
