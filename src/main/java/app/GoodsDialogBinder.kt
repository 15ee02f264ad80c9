/*
 * Fills the goods dialog from a goods response: title, final and original prices with enlarged
 * figures, coupon, estimated earnings, buy-button savings and a rounded cover image. It registers
 * GoodsDetailClickListener on the detail, buy and close views, passing itself so the listener can
 * read the goods and activity.
 */
package app

import android.app.Dialog
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.RelativeSizeSpan
import android.view.View
import android.widget.ImageView
import app.data.model.GoodsResponse
import app.filter.DensityUtils
import app.quick.view.ViewHolder
import app.image.request.ImageLoader2
import com.jr.android.BaseActivity
import com.juzhe.www.R

class GoodsDialogBinder(
    val activity: BaseActivity,
    val goods: GoodsResponse
) : (Dialog, ViewHolder) -> Unit {
    override fun invoke(dialog: Dialog, viewHolder: ViewHolder) {
        viewHolder
            .setText(R.id.goodsTitleTv, goods.data.Title)
                .setText(R.id.priceRealTv, SpannedString(SpannableStringBuilder().apply {
                    append("\u00a5")
                    append(goods.data.EndPrice)
                    // The span covers only the text after the currency sign; for EndPrice "9.9"
                    // the text is "¥9.9" of length 4, so the span runs from 1 to 4 at 1.6 times
                    // size.
                    setSpan(RelativeSizeSpan(1.6f), length - goods.data.EndPrice.length, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }))
                .setText(R.id.officePriceTv, SpannedString(SpannableStringBuilder().apply {
                    append("\u00a5")
                    append("${goods.data.Price}原价")
                    // Here the enlarged part also takes in the trailing 原价 label, since its length
                    // comes from the same appended string.
                    setSpan(RelativeSizeSpan(1.5f), length - "${goods.data.Price}原价".length, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }))
                .setText(R.id.couponTv, "${goods.data.CouponMoney.toInt()}元券")
                .setVisibility(if (goods.data.CouponMoney.toInt() != 0) View.VISIBLE else View.GONE, R.id.couponTv)
                .setText(R.id.earnMoneyTv, "约赚${DensityUtils.numberSplit(goods.data.Commission)}元")
                .setText(R.id.buyBtn, "购买省${DensityUtils.numberSplit(goods.data.CouponMoney + goods.data.Commission)}元")
                .setOnClick(GoodsDetailClickListener(this, dialog), R.id.lookDetailBtn, R.id.buyBtn, R.id.closeIv)
        ImageLoader2.loadRoundImage(activity.getActivity(), goods.data.PicLogo, viewHolder.getView<ImageView>(R.id.coverIv)!!)
    }

}
