/*
 * Handles taps inside the gold red packet dialog by view id. closeIv dismisses the dialog.
 * noDoubleTv shows the fragment's loading dialog and requests the packet from the server. Taps on
 * other ids do nothing.
 */
package app.valnefen.reward

import android.content.DialogInterface
import android.view.View
import com.jr.android.newModel.ZjData
import com.jr.android.ui.valnefen.yyyPlus.EarnFragment
import com.jr.android.utils.HttpRequestUtils
import com.juzhe.www.R
import app.quick.view.ViewHolder

class GoldRedPacketClickAction(val data: ZjData, val fragment: EarnFragment,
                               val holder: ViewHolder, @JvmField val dialog: DialogInterface, val flag: Boolean,
                               val secondData: ZjData) : (View, ViewHolder) -> Unit {
    override fun invoke(view: View, vh: ViewHolder) {
        when (view.id) {
            R.id.closeIv -> {
                dialog.dismiss()
            }
            R.id.noDoubleTv -> {
                fragment.loadingDialog.show("加载中")
                // Sends data.id and times as a float string, so a times of 3 is sent as "3.0".
                // Both callbacks are built with this action, which lets them reach its dialog and
                // fragment.
                HttpRequestUtils.obtainGoldRedPacket(data.id.toString(), data.times.toFloat().toString(),
                        DismissDialogAction(this),
                        RetryToastAction2(this))
            }
        }
    }
}
