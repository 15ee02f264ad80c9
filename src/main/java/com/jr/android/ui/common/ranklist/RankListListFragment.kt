/*
 * Shows a ranked goods list whose rows display cover, title, prices, sales, coupon and commission,
 * and gives the first three rows a medal background. Pull refresh and load more are on. start
 * makes the content background transparent, sends item clicks to RankListGoodsClickHandler and
 * adds a header_rank_list header. setType stores site, type and cType, calls setData(null), then
 * refreshes with GoodsSearchLoader when site is "pdd" and with HotGoodsLoader otherwise; both
 * loaders receive the fragment and the three values.
 */
package com.jr.android.ui.common.ranklist

import android.graphics.Color
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import app.filter.DensityUtils
import app.ranklist.listeners.GoodsSearchLoader
import app.ranklist.listeners.HotGoodsLoader
import app.ranklist.listeners.RankListGoodsClickHandler

import com.jr.android.newModel.GoodsModel
import app.util.AppUtils
import com.juzhe.www.R

import org.alnotia.core.base.BaseAdapter
import org.alnotia.core.base.fragments.QuickListFragment

/**
 * site, type and cType feed the loaders built in setType, while from only switches the sales text
 * in onBindData.
 */
class RankListListFragment(
        var site: String = "",
        var type: String = "",
        var cType: String = "",
        var from: String = "1"
) : QuickListFragment<GoodsModel.DataBean>() {

    /**
     * 是否开启下拉刷新功能
     */
    override fun isPullRefreshEnable(): Boolean = true

    /**
     * 是否开启加载更多功能
     */
    override fun isLoadMoreEnable(): Boolean = true

    override fun onResultItemResId(): Int {
        return R.layout.item_rank_list1
    }

    override fun onBindData(holder: BaseAdapter.BaseViewHolder, position: Int, itemData: GoodsModel.DataBean, viewType: Int) {
        // activity!! throws if the fragment is detached while a row is being bound.
        holder.setImgUrlRoundRect(R.id.coverIv, itemData.PicLogo, DensityUtils.dip2px(activity!!, 5f))
                .setText(R.id.titleTv, AppUtils.setupLogoToTextView(activity!!, itemData.ShopType, itemData.Title))
                .setText(R.id.lookCountTv, "${itemData.videoLikeCount}人观看")
                .setText(R.id.priceTv, "¥${itemData.EndPrice}")
                .setText(R.id.priceRealTv, "¥${itemData.Price}")
                .setText(R.id.scaleCountTv, if (from == "1") {
                    // from "1" gives the "爆卖" wording through AppUtils.formatSale; any other value
                    // shows the raw MonthSale.
                    String.format("爆卖%s", AppUtils.formatSale(itemData.MonthSale, "单"))
                } else {
                    "${itemData.MonthSale}已购"
                })
                .setText(R.id.couponTv, "${itemData.CouponMoney}元")
                .setText(R.id.resultMoneyTv, "赚${itemData.Commission}")
                .setVisibility(if (position <= 2) View.VISIBLE else View.GONE, R.id.rankListContainer)
                .setText(R.id.countTv, "${position + 1}")
        // Strikes through priceRealTv, which shows Price, while priceTv shows EndPrice without a
        // strike.
        holder.getView<TextView>(R.id.priceRealTv)!!.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG)
        // A zero or negative Commission hides the "赚" text, and CouponMoney hides the whole coupon
        // container on the next line in the same way.
        holder.setVisible(R.id.resultMoneyTv, itemData.Commission.toDouble() > 0.0)
        holder.setVisibility(if (itemData.CouponMoney.toDouble() > 0.0) View.VISIBLE else View.GONE, R.id.couponContainer)
        when (position) {
            0 -> holder.getView<View>(R.id.rankListContainer)?.setBackgroundResource(R.drawable.ic_rank_list_top1)
            1 -> holder.getView<View>(R.id.rankListContainer)?.setBackgroundResource(R.drawable.ic_ic_rank_list_top2)
            2 -> holder.getView<View>(R.id.rankListContainer)?.setBackgroundResource(R.drawable.ic_rank_list_top3)
        }
    }

    override fun start() {
        getAppContent().setBackgroundColor(Color.TRANSPARENT)
        onItemClick(RankListGoodsClickHandler(this))
        val inflate = LayoutInflater.from(context!!).inflate(R.layout.header_rank_list, null)
        addAdapterHeader(inflate)
    }


    fun setType(site: String, type: String, cType: String) {
        this.site = site
        this.type = type
        this.cType = cType
        // Passes null to setData before the new loader is chosen, so the list's data is set to
        // null before the refresh for the new site starts.
        setData(null)
        // The match is exact, so "PDD" falls through to HotGoodsLoader.
        refresh(if (site == "pdd") {
            GoodsSearchLoader(this, site, cType, type)
        } else HotGoodsLoader(this, site, cType, type))
    }
}
