/*
 * A list fragment, loaded lazily inside a LazyFragmentPagerAdapter, that shows GoodsList rows with
 * item_xg_list_plus. start adds 10dp item spacing and a light grey background, then wires item
 * clicks to PlusItemClickFunction and loading to PlusListRequestCallback. onBindData switches each
 * row between an advert layout and a goods layout. A goods row shows the cover, the title with a
 * shop logo, the estimated commission, the coupon, a rank badge, the price with an enlarged
 * number, the struck-through original price and the monthly sales.
 */
package com.jr.android.ui.index.xg

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.view.View
import app.ui.index.xg.listeners.PlusItemClickFunction
import app.ui.index.xg.listeners.PlusListRequestCallback
import com.jr.android.newModel.GoodsList
import app.util.AppUtils
import app.util.AppUtils as Utils
import com.jr.android.widget.SpaceItemDecoration
import com.juzhe.www.R
import app.filter.DensityUtils
import org.alnotia.core.base.BaseAdapter
import org.alnotia.core.base.fragments.QuickListFragment
import org.alnotia.core.widgets.lazyvp.LazyFragmentPagerAdapter

class XGListPlus2Fragment : QuickListFragment<GoodsList>(), LazyFragmentPagerAdapter.Laziable{
    override fun onResultItemResId(): Int = R.layout.item_xg_list_plus
    override fun start() {
        // context!! throws if the fragment is not attached when start runs.
        rvXX.addItemDecoration(SpaceItemDecoration(DensityUtils.dip2px(context!!, 10f).toInt(),1,0))
        appContent.setBackgroundColor(Color.parseColor("#F9F9F9"))
        onItemClick(PlusItemClickFunction(this))
        refresh(PlusListRequestCallback(this))
    }

    override fun onBindData(holder: BaseAdapter.BaseViewHolder, position: Int, itemData: GoodsList, viewType: Int) {
        // Exactly one of the two groups is shown: isAd equal to 1 means an advert, and any other
        // value means a goods row.
        holder.setVisible(R.id.advGroup,itemData.isAd==1)
        holder.setVisible(R.id.group,itemData.isAd!=1)
        if(itemData.isAd==1){
            // Advert rows set only the hint text and the image, with 10dp rounded corners.
            holder.setText(R.id.advHintTv,itemData.name)
                    .setImgUrlRoundRect(R.id.advIv,itemData.path,DensityUtils.dip2px(activity!!,10f))

        }else{
            // Cover corners are 10dp, converted to pixels.
            holder.setImgUrlRoundRect(R.id.coverIv, itemData.picLogo,DensityUtils.dip2px(activity!!,10f))
                    .setText(R.id.titleTv, AppUtils.setupLogoToTextView(context!!, itemData.shopType, itemData.title))
                    .setText(
                            R.id.earnMoneyTv,
                            "约赚${DensityUtils.numberSplit(
                                    itemData.commission.toDouble(), 1
                            )}元"
                    )
                    .setText(
                            R.id.couponTv,
                            "${itemData.couponMoney}元券"
                    )
                    .setText(R.id.rankTv, "TOP ${position + 1}")
                    .setVisibility(if (position < 10) View.VISIBLE else View.GONE, R.id.rankTv)
                    .setText(R.id.priceTv, SpannableStringBuilder()
                            .append("￥")
                            .append(DensityUtils.numberSplit(itemData.endPrice.toDouble(), 1))
                            .apply {
                                // The start is computed from the length of the number, so only the
                                // digits after "￥" are enlarged 1.5 times. If numberSplit returns
                                // 4 characters, the builder holds 5 and the span runs from 1 to 5.
                                setSpan(
                                        RelativeSizeSpan(1.5f),
                                        length - DensityUtils.numberSplit(
                                                itemData.endPrice.toDouble(), 1
                                        ).length,
                                        length,
                                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            })
                    .setText(R.id.oldPriceTv, SpannedString(SpannableStringBuilder()
                            .append("￥")
                            .append(DensityUtils.numberSplit(itemData.price.toDouble(), 1))
                            .apply {
                                // The same length arithmetic strikes through only the old price
                                // digits and leaves "￥" plain. The result is wrapped in an
                                // immutable SpannedString.
                                setSpan(
                                        StrikethroughSpan(),
                                        length - DensityUtils.numberSplit(itemData.price.toDouble(), 1).length,
                                        length,
                                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }))
                    .setText(
                            R.id.couponNameTv,
                            "${itemData.couponMoney}元券"
                    )
                    .setText(R.id.numTv, "疯抢${Utils.formatSale(itemData.monthSale, "件")}件")
        }


    }
}
