/*
 * Fills each row of the item_xg list layout from one XGModel.DataBeanX.DataBean: a rounded cover
 * image, the text fields, and a horizontal progress bar whose value and label both come from the
 * item's Percent.
 */
package com.jr.android.ui.index.first

import android.graphics.Paint
import android.widget.TextView
import app.filter.DensityUtils
import com.jr.android.model.XGModel
import com.juzhe.www.R
import org.alnotia.core.base.BaseAdapter
import org.alnotia.core.widgets.ProgressBarHorizontal

class XGAdapter : BaseAdapter<XGModel.DataBeanX.DataBean>(R.layout.item_xg) {
    /**
     * Percent is read as a fraction and scaled by 100 for both the label and the bar, so a Percent
     * of 0.42 gives progress of about 42 and a label ending in a literal percent sign from the %%
     * escape. paintFlags on priceTv is assigned rather than combined, so it replaces any existing
     * flags with anti-aliasing plus strike-through.
     */
    override fun onBindData(holder: BaseAdapter.BaseViewHolder, position: Int, itemData: XGModel.DataBeanX.DataBean, viewType: Int) {

        //产品海报
        holder.setImgUrlRoundRect(R.id.coverIv, itemData.PicLogo, DensityUtils.dip2px(context, 7.5F))
                .setText(R.id.titleTv, itemData.Title)
                .setText(R.id.recommendTv, itemData.Recommended)
                .setText(R.id.couponTv, itemData.CouponMoney)
                .setText(R.id.priceTv, itemData.Price)
                .setText(R.id.resultMoneyTv, DensityUtils.numberSplit(itemData.Commission))
                .setText(R.id.priceEndTv, itemData.EndPrice)
                .setText(R.id.progressTv, String.format("%s%%", DensityUtils.numberSplit(itemData.Percent.toDouble() * 100)))
                .getView<ProgressBarHorizontal>(R.id.pbh).setProgress(itemData.Percent.toFloat() * 100)
        //横线
        holder.getView<TextView>(R.id.priceTv).paintFlags = Paint.ANTI_ALIAS_FLAG or Paint.STRIKE_THRU_TEXT_FLAG
    }
}
