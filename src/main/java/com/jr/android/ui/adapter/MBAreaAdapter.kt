/*
 * Binds list rows that are either ads or goods cards. isAd == 1 selects the ad layout, which shows
 * the item's name and an image from path. Any other value fills a goods card with title,
 * commission, coupon, prices and sales, built with the same span logic as the vertical goods
 * adapter.
 */
package com.jr.android.ui.adapter

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan

import com.jr.android.newModel.GoodsList
import app.util.AppUtils
import com.juzhe.www.R

import app.filter.DensityUtils
import app.quavavo.util.StringUtils

import org.alnotia.core.base.BaseAdapter
import app.util.AppUtils as Utils

class MBAreaAdapter : BaseAdapter<GoodsList>(R.layout.item_mbarea) {
    override fun onBindData(
        holder: BaseViewHolder,
        position: Int,
        itemData: GoodsList,
        viewType: Int
    ) {
        // The two groups are toggled as opposites, so exactly one of them is visible for any isAd
        // value.
        holder.setVisible(R.id.advGroup, itemData.isAd == 1)
        holder.setVisible(R.id.group, itemData.isAd != 1)

        if (itemData.isAd == 1) {
            // The ad row rounds its image corners to 10dp, converted with the adapter's context.
            holder.setText(R.id.advHintTv, itemData.name)
                .setImgUrlRoundRect(R.id.advIv, itemData.path, DensityUtils.dip2px(context!!, 10F))
        } else {
            // An empty commission falls back to "0.0" instead of being parsed. The coupon text is
            // set for every goods row, including a zero amount.
            holder.setImgUrlRoundRect(R.id.coverIv, itemData.picLogo, DensityUtils.dip2px(mContext, 10F))
                .setText(R.id.titleTv, AppUtils.setupLogoToTextView(mContext, itemData.shopType, itemData.title))
                .setText(
                    R.id.earnMoneyTv,
                    "约赚${if (StringUtils.isEmpty(itemData.commission)) "0.0" else DensityUtils.numberSplit(itemData.commission.toDouble())}元"
                )
                .setText(
                    R.id.couponTv,
                    "${itemData.couponMoney}元券"
                )
                .setText(R.id.priceTv, SpannedString(SpannableStringBuilder().apply {
                    append("￥")
                    append(DensityUtils.numberSplit(itemData.endPrice.toDouble()))
                    // The start index is the total length minus the number's length, so the
                    // enlargement skips the "￥". For example, "￥8.8" has the span run from 1 to 4.
                    setSpan(RelativeSizeSpan(1.5f),
                        this.length - DensityUtils.numberSplit(itemData.endPrice.toDouble()).length,
                        this.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }))
                .setText(R.id.oldPriceTv, SpannedString(SpannableStringBuilder().apply {
                    append("￥")
                    append(DensityUtils.numberSplit(itemData.price.toDouble()))
                    // The strikethrough spans the full old-price string, sign included.
                    setSpan(StrikethroughSpan(), 0, this.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }))
                .setText(R.id.saleTv, "销量${Utils.formatSale(itemData.monthSale)}件")
        }
    }
}
