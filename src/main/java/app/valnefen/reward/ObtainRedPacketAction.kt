/*
 * Click action that shows a loading dialog and requests the red packet for the item's id and
 * times, both sent as strings. It hands itself to the success and retry handlers so they can use
 * its fragment, dialog, holder and items.
 */
package app.valnefen.reward

import android.content.DialogInterface
import android.view.View
import app.quick.view.ViewHolder
import com.jr.android.newModel.ZjData
import com.jr.android.ui.valnefen.yyyPlus.EarnFragment
import com.jr.android.utils.HttpRequestUtils

class ObtainRedPacketAction(
        val item: ZjData,
        @JvmField val fragment: EarnFragment,
        val viewHolder: ViewHolder,
        @JvmField val dialog: DialogInterface,
        val canDouble: Boolean,
        val secondItem: ZjData?
) : Function2<View, ViewHolder, Unit> {
    override fun invoke(view: View, holder: ViewHolder) {
        fragment.loadingDialog.show("加载中")

        HttpRequestUtils.obtainGoldRedPacket(item.id.toString(), item.times.toString(),
                SuccessToastAction(this), RetryErrorHandler(this))
    }
}
