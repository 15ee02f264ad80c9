/*
 * Lists BrandListModel entries on top of QuickListActivity, with a header view, a fixed background
 * colour and 10dp spacing. start adds the decoration, the background colour and the header, then
 * loads data through BrandListCallback. onBindData fills every row with the same fixed values: an
 * empty image URL, empty logo text, and 0.0 for the earnings and prices. As a result, itemData is
 * not read.
 */
package com.jr.android.ui.index.galdeLia

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.view.View
import android.widget.ImageView

import app.filter.DensityUtils
import app.galdelia.ui.BrandListCallback

import com.jr.android.newModel.BrandListModel
import app.util.AppUtils
import com.jr.android.widget.SpaceItemDecoration
import com.juzhe.www.R

import org.alnotia.core.base.BaseAdapter
import org.alnotia.core.base.activities.QuickListActivity

class LargeCouponActivity : QuickListActivity<BrandListModel.DataBeanX.DataBean>() {
    override fun onBindData(holder: BaseAdapter.BaseViewHolder, position: Int, itemData: BrandListModel.DataBeanX.DataBean, viewType: Int) {
        holder
                .setImgUrlRoundRect(R.id.coverIv,"",DensityUtils.dip2px(getActivity(), 10f))
                .setText(R.id.titleTv,AppUtils.setupLogoToTextView(getActivity(),"","").toString())
                .setText(R.id.earnMoneyTv,"约赚" + DensityUtils.numberSplit(0.0) + "元")
                .setText(R.id.couponTv,"元券")
                .setText(R.id.priceTv,SpannableStringBuilder().apply {
                    append("￥")
                    append(DensityUtils.numberSplit(0.0))

                    // The 1.5× size spans the whole text, currency sign included.
                    setSpan(RelativeSizeSpan(1.5f), 0, this.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                })
                .setText(R.id.oldPriceTv,SpannedString(SpannableStringBuilder().apply {
                    append("￥")
                    append(DensityUtils.numberSplit(0.0))

                    // The strikethrough spans the whole text, and the builder is then copied into
                    // an immutable SpannedString.
                    setSpan(StrikethroughSpan(), 0, this.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }))

    }

    /**
     * Every position gets the same 10dp padding.
     */
    override fun onResultItemPadding(position: Int): Float {
        return DensityUtils.dip2px(getActivity(), 10f)
    }

    override fun onResultItemResId(): Int = R.layout.item_large_coupon

    override fun start() {
        rvXX.addItemDecoration(
                SpaceItemDecoration(
                        DensityUtils.dip2px(getActivity(), 10f).toInt(),1,0
                )
        )
        appContent.setBackgroundColor(Color.parseColor("#93C7E0"))
        val view = View.inflate(getActivity(),R.layout.header_large_coupon,null)

        val headIv = view.findViewById<ImageView>(R.id.headIv)

        // The header is added before refresh, so it is in place before any rows load.
        addAdapterHeader(view)
        refresh(BrandListCallback(this))
    }
}
