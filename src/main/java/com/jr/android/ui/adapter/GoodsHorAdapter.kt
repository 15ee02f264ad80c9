/*
 * Binds goods entries into the horizontal item layout, filling image, title, prices, sales, coupon
 * and commission, then shows or hides the shop name, commission and coupon views based on the
 * entry's values.
 */
package com.jr.android.ui.adapter

import android.graphics.Paint
import android.view.View

import com.jr.android.newModel.GoodsModel
import app.util.AppUtils
import com.juzhe.www.R

import app.filter.DensityUtils
import app.quavavo.util.StringUtils

import org.alnotia.core.base.BaseAdapter

class GoodsHorAdapter : BaseAdapter<GoodsModel.DataBean>(R.layout.item_goods_horizontal) {
    var margin = 0f
    var padding = 0f
    /**
     * Sets both values together; padding falls back to 0 when only a margin is passed.
     */
    fun margin(margin: Float, padding: Float = 0f) {
        this.margin = margin
        this.padding = padding
    }

    override fun onBindData(holder: BaseViewHolder, position: Int, itemData: GoodsModel.DataBean, viewType: Int) {
        // The commission text is the raw value, while the end price is formatted and given a
        // currency sign.
        holder.setImgUrlRoundRect(R.id.goodsImage, itemData.PicLogo, DensityUtils.dip2px(context, 5f))
                .setText(R.id.goodsTitle, AppUtils.setupLogoToTextView(context, itemData.ShopType, itemData.Title!!))
                .setText(R.id.goodsPrice, "¥" + DensityUtils.numberSplit(itemData.EndPrice.toDouble()))
                .setText(R.id.goodsSale, "已售" + AppUtils.formatSale(itemData.MonthSale))
                .setText(R.id.couponTv, itemData.CouponMoney.toDouble().toInt().toString())
                .setText(R.id.resultMoneyTv, itemData.Commission)
                .setText(R.id.priceTv, "￥" + itemData.Price)

        // Shop name text is set only when it is non-empty; otherwise the view is hidden and its
        // text is left unchanged.
        if (!StringUtils.isEmpty(itemData.ShopName)) {
            holder.setText(R.id.shopNameTv, itemData.ShopName)
                    .setVisibility(View.VISIBLE, R.id.shopNameTv)
        } else {
            holder.setVisibility(View.GONE, R.id.shopNameTv)
        }

        /*如果奖励大于0,则显示奖励佣金数字*/
        holder.setVisible(R.id.resultMoneyTv,itemData.Commission.toDouble() > 0)
        // A coupon of 0 or less hides the whole coupon container.
        holder.setVisibility(if (itemData.CouponMoney.toDouble() > 0) View.VISIBLE else View.GONE, R.id.couponContainer)
        /*原价增加中横线*/
        holder.getTextView(R.id.priceTv)?.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
    }
}
