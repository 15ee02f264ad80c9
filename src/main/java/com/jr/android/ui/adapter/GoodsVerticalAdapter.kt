/*
 * Binds each GoodsList item to a vertical goods card. Every row is shown as a goods row: the ad
 * group is hidden and the goods group is shown. One chain of holder setters then fills the image,
 * title, commission, coupon, the two price strings, the sales text and the shop name.
 */
package com.jr.android.ui.adapter

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.view.View

import com.jr.android.newModel.GoodsList
import app.util.AppUtils
import com.juzhe.www.R

import app.filter.DensityUtils

import org.alnotia.core.base.BaseAdapter
import app.util.AppUtils as Utils

/**
 * The item layout comes from the R.layout.item_goods_vertical passed to the base adapter.
 */
class GoodsVerticalAdapter : BaseAdapter<GoodsList>(R.layout.item_goods_vertical) {
    override fun onBindData(
        holder: BaseViewHolder,
        position: Int,
        itemData: GoodsList,
        viewType: Int
    ) {
        // This ignores isAd, so every item is laid out as goods.
        holder.setVisible(R.id.advGroup, false)
        holder.setVisible(R.id.group, true)
        holder.setImgUrlRoundRect(R.id.coverIv, itemData.picLogo, DensityUtils.dip2px(mContext, 10F))
            .setText(R.id.titleTv, AppUtils.setupLogoToTextView(mContext, itemData.shopType, itemData.title))
            .setText(
                R.id.earnMoneyTv,
                "约赚${DensityUtils.numberSplit(itemData.commission.toDouble(), 1)}元"
            )
            .setText(
                R.id.couponTv,
                "${itemData.couponMoney}元券"
            )
            .setVisibility(
                if (itemData.couponMoney != "0") View.VISIBLE else View.GONE,
                R.id.couponTv
            )
            .setText(R.id.priceTv, SpannedString(SpannableStringBuilder().apply {
                append("￥")
                append(DensityUtils.numberSplit(itemData.endPrice.toDouble()))
                // The span starts at the total length minus the number's length, so only the
                // digits are enlarged. For "￥12.5" that gives 5 - 4 = 1, so the span covers 1 to
                // 5.
                setSpan(
                    RelativeSizeSpan(1.5f),
                    this.length - DensityUtils.numberSplit(itemData.endPrice.toDouble()).length,
                    this.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }))
            .setText(R.id.oldPriceTv, SpannedString(SpannableStringBuilder().apply {
                append("￥")
                append(DensityUtils.numberSplit(itemData.price.toDouble()))
                // The strikethrough covers the whole old price, including the currency sign.
                setSpan(StrikethroughSpan(), 0, this.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }))
            .setText(R.id.saleTv, "销量${Utils.formatSale(itemData.monthSale)}件")
            .setText(R.id.shopNameTv, itemData.shopName.toString())
    }
}
