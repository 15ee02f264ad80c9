/*
 * Binds goods entries into the second horizontal item layout, filling image, title, prices, sales,
 * coupon and commission and toggling shop name, commission and coupon views, and reports a fixed
 * 12 dp margin to its base adapter.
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

class GoodsHorAdapter2 : BaseAdapter<GoodsModel.DataBean>(R.layout.item_goods_horizontal2) {

    /**
     * Ignores position, so every item gets the same 12 dp converted to pixels.
     */
    override fun onResultMargin(position: Int): Float {
        return DensityUtils.dip2px(context, 12f)
    }

    override fun onBindData(holder: BaseViewHolder, position: Int, itemData: GoodsModel.DataBean, viewType: Int) {
        // The coupon is cut to a whole number, so 9.9 shows as 9, and the commission text is its
        // raw value.
        holder.setImgUrlRoundRect(R.id.goodsImage, itemData.PicLogo, DensityUtils.dip2px(context, 5f))
                .setText(R.id.goodsTitle, AppUtils.setupLogoToTextView(context, itemData.ShopType, itemData.Title!!))
                .setText(R.id.goodsPrice, "¥" + DensityUtils.numberSplit(itemData.EndPrice.toDouble()))
                .setText(R.id.goodsSale, "已售" + AppUtils.formatSale(itemData.MonthSale))
                .setText(R.id.couponTv, itemData.CouponMoney.toDouble().toInt().toString())
                .setText(R.id.resultMoneyTv, itemData.Commission)
                .setText(R.id.priceTv, "￥" + itemData.Price)

        // An empty shop name hides the view without changing its text.
        if (!StringUtils.isEmpty(itemData.ShopName)) {
            holder.setText(R.id.shopNameTv, itemData.ShopName)
                    .setVisibility(View.VISIBLE, R.id.shopNameTv)
        } else {
            holder.setVisibility(View.GONE, R.id.shopNameTv)
        }

        /*如果奖励大于0,则显示奖励佣金数字*/
        holder.setVisible(R.id.resultMoneyTv,itemData.Commission.toDouble() > 0)
        // A zero coupon hides the coupon container.
        holder.setVisibility(if (itemData.CouponMoney.toDouble() > 0) View.VISIBLE else View.GONE, R.id.couponContainer)
        /*原价增加中横线*/
        holder.getTextView(R.id.priceTv)?.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG

    }
}
