package app.valnefen.yyy.ads

import android.view.View
import android.widget.TextView
import com.jr.android.model.YYYModel
import com.jr.android.ui.valnefen.yyy.GiftRuleInitializer
import com.jr.android.ui.valnefen.yyy.WQListFragment
import com.juzhe.www.R

/**
 * Claim button of a won gift (type 3) in the prize list: shows the gift's rule; once confirmed the
 * gift counts as claimed and its button turns into the grey "已领取" state.
 */
class OpenGoodsOnItem(val fragment: WQListFragment) : (View, Int, YYYModel.DataBean.LogListBean) -> Unit {

    override fun invoke(view: View, position: Int, item: YYYModel.DataBean.LogListBean) {
        // Only the status button of an unclaimed gift (type 3, is_buy 0) reacts. Once is_buy is
        // set to 1 below, this guard makes further taps on the item do nothing, so a gift cannot
        // be claimed twice.
        if (view.id != R.id.statusBtn || item.type != 3 || item.is_buy != 0) return
        val dialog = fragment.isOkDialog().setTitle("领取规则").setContent(item.giftrule)
            .setBtnLeft("取消").setBtnRight("确认并领取")
        dialog.showListener = GiftRuleInitializer(item)
        dialog.show { _, confirmed ->
            if (confirmed) {
                // Set first, so the guard above already blocks the item before the button changes.
                item.is_buy = 1
                (view as? TextView)?.apply {
                    setBackgroundResource(R.drawable.shape_cir_gray)
                    text = "已领取"
                    // Disabled as well as restyled, so the greyed button no longer takes taps.
                    isClickable = false
                    isEnabled = false
                }
                fragment.toast("领取成功")
            }
        }
    }
}
