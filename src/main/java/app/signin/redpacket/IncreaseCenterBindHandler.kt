/*
 * Fills the exchange dialog for one increase-center entry and wires up its exchange button. An
 * entry of type "0" shows the currency symbol and compares itself with the user's balance amount.
 * Any other type compares itself with the user's gold coin count, shown as 0 when missing. Both
 * figures come from the ValueAddCenter stored in the activity under "data".
 */
package app.signin.redpacket

import android.app.Dialog
import android.view.View
import app.filter.DensityUtils
import app.quick.view.ViewHolder
import com.juzhe.www.R
import com.jr.android.newModel.IncreaseCenter
import com.jr.android.newModel.ValueAddCenter
import com.jr.android.ui.signinRedpacket.IncreaseCenterActivity

/**
 * Serves as the dialog's bind callback. invoke receives the dialog and its view holder, then hands
 * itself, the holder and the dialog to DialogActionLambda for the exchange button.
 */
class IncreaseCenterBindHandler(@JvmField val activity: IncreaseCenterActivity,@JvmField val center: IncreaseCenter?,@JvmField val position:Int) : Function2<Dialog, ViewHolder, Unit> {

    override fun invoke(dialog: Dialog, holder: ViewHolder) {
        // With a null center no text is set and the exchange button gets no click handler.
        if (center!=null){
            val increaseCenter=center
            holder.setText(R.id.priceTv,DensityUtils.numberSplit(increaseCenter.total_price.toDouble()).toString())
                    .setText(R.id.priceHintTv,increaseCenter.pay_title)
                    .setVisibility(if (increaseCenter.type=="0"){View.VISIBLE}else{View.GONE},R.id.rmbSymbolTv)
                    .setText(R.id.typeTv,"转赠类型：       ${increaseCenter.turn_type}")
                    .setText(R.id.unitPriceTv,"收购单价：       ${increaseCenter.buy_price}")
                    .setText(R.id.amountTv,"收购数量：       ${increaseCenter.num}${if (increaseCenter.type=="0") "金币" else "元宝"}")
                    .setText(R.id.timeTv,"转赠时间：       ${increaseCenter.created_at}")
                    .setText(R.id.currentBalanceTv,"(当前${if (increaseCenter.type=="0"){"余额 ${activity.getSerializable("data").let {
                        it as ValueAddCenter?
                    }?.amount}"}else{"金币 ${activity.getSerializable("data").let {
                        it as ValueAddCenter?
                    }?.user_gold_coin ?: "0"}"}})")
                    .setOnClick(DialogActionLambda(this,holder,dialog),R.id.exchangeTv)
        }

    }

}
