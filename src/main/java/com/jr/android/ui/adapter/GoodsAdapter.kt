/*
 * Binds goods entries into a shared item layout and, when attached to a list, adds the one spacing
 * decoration that matches the list's layout manager. The three decorations are built once, all
 * removed, and then one is added back, so attaching again does not stack spacing. Binding fills
 * image, title, prices, sales, coupon, commission and shop name, then shows or hides the
 * commission, coupon and shop name views based on the item's values.
 */
package com.jr.android.ui.adapter

import android.graphics.Paint
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.jr.android.newModel.GoodsModel
import app.util.AppUtils
import com.jr.android.widget.SpaceItemDecoration
import com.juzhe.www.R

import app.filter.DensityUtils
import app.quavavo.util.StringUtils

import org.alnotia.core.base.BaseAdapter

/**
 * 通用的商品列表数据适配器
 */
class GoodsAdapter : BaseAdapter<GoodsModel.DataBean>(R.layout.item_goods_multi) {

    /**
     * Created lazily on the first attach and then reused, so a later attach can remove this same
     * instance.
     */
    var linItemDecoration: SpaceItemDecoration? = null
    var gridItemDecoration: SpaceItemDecoration? = null
    var staggridItemDecoration: SpaceItemDecoration? = null

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // All three use 10 dp converted to pixels and differ only in their second argument.
        if (linItemDecoration == null) {
            linItemDecoration = SpaceItemDecoration(DensityUtils.dip2px(context, 10f).toInt(), 0)
        }
        if (gridItemDecoration === null) {
            gridItemDecoration = SpaceItemDecoration(DensityUtils.dip2px(context, 10f).toInt(), 1)
        }
        if (staggridItemDecoration === null) {
            staggridItemDecoration = SpaceItemDecoration(DensityUtils.dip2px(context, 10f).toInt(), 2)
        }
        val mRecyclerView = parent
        if (mRecyclerView != null) {
            // Removing a decoration that was never added leaves the list unchanged, so clearing
            // all three first keeps at most one on the list however often the adapter is attached.
            mRecyclerView.removeItemDecoration(linItemDecoration!!)
            mRecyclerView.removeItemDecoration(gridItemDecoration!!)
            mRecyclerView.removeItemDecoration(staggridItemDecoration!!)

            val layoutManager = mRecyclerView.layoutManager

            // Order matters: GridLayoutManager extends LinearLayoutManager, so checking the linear
            // case first would give grids the linear spacing. Any other manager gets no
            // decoration.
            when (layoutManager) {
                is GridLayoutManager -> mRecyclerView.addItemDecoration(gridItemDecoration!!)
                is StaggeredGridLayoutManager -> mRecyclerView.addItemDecoration(staggridItemDecoration!!)
                is LinearLayoutManager -> mRecyclerView.addItemDecoration(linItemDecoration!!)
                else -> {
                }
            }
        }
    }

    override fun onBindData(holder: BaseViewHolder, position: Int, itemData: GoodsModel.DataBean, viewType: Int) {
        // Title and CouponMoney use !!, so a null in either throws while binding. The coupon is
        // cut to a whole number, so 5.9 shows as 5.
        holder.setImgUrlRoundRect(R.id.goodsImage, itemData.PicLogo, DensityUtils.dip2px(context, 5f))
                .setText(R.id.goodsTitle, AppUtils.setupLogoToTextView(context, itemData.ShopType, itemData.Title!!))
                .setText(R.id.goodsPrice, DensityUtils.numberSplit(itemData.EndPrice.toDouble()))
                .setText(R.id.goodsSale, "已售" + AppUtils.formatSale(itemData.MonthSale))
                .setText(R.id.couponTv, itemData.CouponMoney!!.toDouble().toInt().toString())
                .setText(R.id.resultMoneyTv, DensityUtils.numberSplit(itemData.Commission.toDouble()))
                .setText(R.id.priceTv, "￥" + itemData.Price)
                .setText(R.id.shopNameTv, itemData.ShopName)
        holder.setVisible(R.id.resultMoneyTv,itemData.Commission.toDouble() > 0)/*如果奖励大于0,则显示奖励佣金数字*/
        // A coupon of 0 hides the whole coupon container, not just its number.
        holder.setVisibility(if (itemData.CouponMoney.toDouble() > 0) View.VISIBLE else View.GONE, R.id.couponContainer)

        /*原价增加中横线*/
        holder.getTextView(R.id.priceTv)?.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        /*显示或隐藏店铺名称*/
        holder.setVisibility(if (StringUtils.isEmpty(itemData.ShopName)) View.GONE else View.VISIBLE, R.id.shopNameTv)

    }
}
