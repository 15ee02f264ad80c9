/*
 * Lists hourly rush goods in an activity that skips the base layout. start asks the RecyclerViewXX
 * to refresh through HourGoodsListCallback, which fills GoodsAdapter. onBindListener attaches the
 * back and item-click handlers. The nested adapter renders each row with a rank label and a
 * struck-through original price.
 */
package com.jr.android.ui.index.first

import android.graphics.Paint
import android.widget.TextView
import app.home.category.HourGoodsListCallback
import app.home.category.HourListBackListener
import app.home.category.HourListItemClickListener
import com.jr.android.BaseActivity
import com.jr.android.newModel.GoodsModel
import app.util.AppUtils
import com.juzhe.www.R
import kotlinx.android.synthetic.main.activity_hour.*
import app.filter.DensityUtils
import app.filter.ToolbarHelper
import app.util.StatusBarUtils
import org.alnotia.core.base.BaseAdapter
import org.alnotia.core.widgets.RecyclerViewXX

class HourListActivity : BaseActivity() {

    override val isUsingBaseLayout: Boolean get() = false


    override fun onBindListener() {
        backIv.setOnClickListener(HourListBackListener(this))
        adapter?.onItemClickListener = HourListItemClickListener(this)
    }

    override fun onInit() {
        StatusBarUtils.setLightStatusBar(this, false)
    }

    val adapter: GoodsAdapter = GoodsAdapter()

    override fun onInitLayout() {
        ToolbarHelper.setupFitsSystemWindowsFromToolbar(this, toolbarX)
        recyclerView.adapter = adapter
    }

    override fun onResultLayoutResId(): Int = R.layout.activity_hour

    override fun start() {
        recyclerView.refresh(HourGoodsListCallback(this))
    }

    /**
     * Binds one GoodsModel.DataBean per row from item_rush_goods.
     */
    class GoodsAdapter : BaseAdapter<GoodsModel.DataBean>(R.layout.item_rush_goods) {
        override fun onBindData(holder: BaseViewHolder, position: Int, itemData: GoodsModel.DataBean, viewType: Int) {
            // PicLogo, Title and CouponMoney must be non-null or binding throws. CouponMoney is
            // parsed as a double and truncated, so "5.5" shows as "5元券".
            holder.setImgUrl(R.id.goodsImage, itemData.PicLogo!!).setText(R.id.index, "${position + 4}")
                    .setText(R.id.goodsTitle, AppUtils.setupLogoToTextView(context,itemData.ShopType,itemData.Title!!).toString()).setText(R.id.goodsPrice, itemData.EndPrice)
                    .setText(R.id.goodsCostPrice, "原价¥${itemData.Price}").setText(R.id.goodsSale, AppUtils.formatSale(itemData.MonthSale))
                    .setText(R.id.couponTv, "${itemData.CouponMoney!!.toDouble().toInt()}元券")
            // The original price is drawn struck through so it reads as replaced by the end price.
            val priceView = holder.getView(R.id.goodsCostPrice) as TextView?
            priceView?.paint!!.flags = Paint.STRIKE_THRU_TEXT_FLAG
            // Ranks show only on the first seven rows, numbered from 4: position 0 reads 4 and
            // position 6 reads 10. Later rows hide the label, overriding the index set above.
            if (position < 7) {
                holder.setText(R.id.index, "${position + 4}").setVisibility(android.view.View.VISIBLE, R.id.index)
            } else {
                holder.setVisibility(android.view.View.GONE, R.id.index)
            }
            val costView = holder.getView(R.id.goodsCostPrice) as TextView?
            costView?.paint!!.flags = Paint.STRIKE_THRU_TEXT_FLAG
        }

        /**
         * The left, top and right margins are each 10dp, converted to pixels for the current
         * screen density.
         */
        override fun onResultMarginLeft(position: Int): Float = DensityUtils.dip2px(context, 10f)

        override fun onResultMarginTop(position: Int): Float = DensityUtils.dip2px(context, 10f)

        override fun onResultMarginRight(position: Int): Float = DensityUtils.dip2px(context, 10f)


    }

}
