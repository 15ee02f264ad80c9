/*
 * Counts down on a CountDownTimer and writes the remaining time as 00:SS into the decline text
 * each tick. When it finishes, it shows a notice that doubling comes next time and re-enables that
 * view.
 */
package app.valnefen.reward

import android.content.DialogInterface
import android.os.CountDownTimer
import android.view.View
import app.quick.view.ViewHolder
import com.jr.android.newModel.ZjData
import com.jr.android.ui.valnefen.yyyPlus.EarnFragment
import com.juzhe.www.R

class DoubleRewardTimer(
        val item: ZjData,
        timeInMillis: Long,
        duration: Long,
        val fragment: EarnFragment,
        val viewHolder: ViewHolder,
        val dialog: DialogInterface,
        val flag: Boolean,
        val secondItem: ZjData?
) : CountDownTimer(timeInMillis, duration) {

    override fun onFinish() {
        val view = viewHolder.setText(R.id.noDoubleTv, "下次摇红包可领取翻倍奖励哦！").getView<View>(R.id.noDoubleTv) ?: return
        view.isClickable = true
        view.isEnabled = true
    }

    override fun onTick(millisUntilFinished: Long) {
        // Seconds below 10 are zero-padded, so 7300 ms gives 00:07; the minutes part is always 00.
        viewHolder.setText(R.id.noDoubleTv, "00:${(millisUntilFinished / 1000).let { if (it < 10) "0$it" else "$it" }}后才可再次领取翻倍奖励")
    }
}
