/*
 * Shows one privilege product passed in as a serialized ProductData and posts a request for its
 * usage notice. onInitLayout reads the product, fills the cover, name, price, discount and savings
 * views, and switches colours and visibility on whether sell_status equals "1". start then sends
 * the product's goods_no to "cjkm/km_usedinfo" and leaves the reply to
 * PrivilegeDetailNoticeCallback. The companion action is the entry point; it stores the
 * "goods_type_name" and "data" extras that onInit and onInitLayout read back.
 */
package com.jr.android.ui.privilege

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import app.ResourceIds
import app.privilege.ui.PrivilegeDetailClickListener
import app.privilege.ui.PrivilegeDetailNoticeCallback
import app.filter.DensityUtils
import app.filter.ToolbarHelper
import app.quavavo.util.StringUtils
import app.net.HttpClientHolder
import app.router.ActivityRouter
import app.image.request.ImageLoader2
import app.util.StatusBarUtils

import com.jr.android.BaseActivity
import com.jr.android.newModel.ProductData
import com.juzhe.www.R

class PrivilegeDetailActivity : BaseActivity() {
    override val isUsingBaseLayout: Boolean = false

    /**
     * Set from the "data" extra in onInitLayout; start reads goods_no from it, and the !! there
     * throws if it is still null.
     */
    var itemData: ProductData? = null

    override fun onBindListener() {
        // One listener object handles clicks on all six ids: back, order, both price rows, and the
        // decrease and increase controls.
        onClick(
            PrivilegeDetailClickListener(this)
            , R.id.backIv,
            R.id.orderTv,
            R.id.officePriceLl,
            R.id.priceLl,
            R.id.reduceTv,
            R.id.addTv
        )
    }

    override fun onInit() {
        StatusBarUtils.setLightStatusBar(activity, true)
        val titleContainer = findViewById<ConstraintLayout>(ResourceIds.titleContainer)
        ToolbarHelper.setupFitsSystemWindowsFromToolbar(this, titleContainer)
        val backTv = findViewById<TextView>(ResourceIds.backTv)
        // Falls back to an empty title when the caller gave no "goods_type_name" extra.
        backTv.text = getParams("goods_type_name","")
    }

    override fun onInitLayout() {
        itemData = getSerializable("data") as ProductData?

        itemData?.let {
            val dp2px = DensityUtils.dip2px(this, 4F).toInt()
            ImageLoader2.loadRoundImage(this, it.icon, dp2px, findViewById(ResourceIds.coverIv))
            val offlineTv = findViewById<TextView>(ResourceIds.offlineTv)
            // Any sell_status other than "1", including null, shows the offline marker.
            offlineTv.visibility = if (itemData?.sell_status == "1") View.GONE else View.VISIBLE

            val nameTv = findViewById<TextView>(ResourceIds.nameTv)
            nameTv.text = itemData?.name

            // Looks up the same id as nameTv, so this recolours the name set just above.
            val nameTv2 = findViewById<TextView>(ResourceIds.nameTv)
            nameTv2.setTextColor(if (itemData?.sell_status == "1") Color.parseColor("#333333") else  Color.parseColor("#9A9A9A"))

            val officePrice = findViewById<TextView>(ResourceIds.officePriceTv)
            val sp = SpannableStringBuilder()
            sp.append("官方价")
            sp.append("￥${itemData?.official_price}")
            // For official_price "99.00" the text "官方价￥99.00" has length 9, so the span runs from
            // 4 to 9 and leaves the ￥ sign unstruck.
            val sp2 = StrikethroughSpan()
            // Strike through the trailing price digits only
            sp.setSpan(sp2, sp.length - itemData?.official_price!!.length, sp.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            officePrice.text = sp

            val officePrice2 = findViewById<TextView>(ResourceIds.officePrice2Tv)
            val sp3 = SpannableStringBuilder()
            sp3.append("￥${itemData?.official_price}")
            // Unlike the first official price, this span starts at 0 and also strikes the ￥ sign.
            sp3.setSpan(StrikethroughSpan(), 0, sp3.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            officePrice2.text = sp3

            officePrice.setTextColor(if (itemData?.sell_status == "1") Color.parseColor("#666666") else  Color.parseColor("#9A9A9A"))

            val priceTv = findViewById<TextView>(ResourceIds.priceTv)
            val sp4 = SpannableStringBuilder()
            sp4.append("￥")
            sp4.append(itemData?.end_price.toString())
            val sp5 = RelativeSizeSpan(1.2F)
            // For end_price "59.9" the text "￥59.9" has length 5, so only characters 1 to 5 grow
            // to 1.2 times; the !! throws if end_price is null.
            sp4.setSpan(sp5, sp4.length - itemData?.end_price!!.length, sp4.length,  Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            priceTv.text = sp4

            priceTv.setTextColor(if (itemData?.sell_status == "1") Color.parseColor("#F75822") else  Color.parseColor("#A7A7A7"))

            val discountTv = findViewById<TextView>(ResourceIds.discountTv)
            // The "折" suffix is still written when the view is hidden.
            discountTv.visibility = if (StringUtils.isEmpty(itemData?.discount)) View.GONE else View.VISIBLE
            discountTv.text = "${itemData?.discount}折"

            discountTv.setTextColor(if (itemData?.sell_status == "1") Color.parseColor("#F75822") else  Color.parseColor("#A7A7A7"))
            discountTv.setBackgroundResource(if (itemData?.sell_status == "1") R.drawable.shape_discount_select else  R.drawable.shape_discount_normal)

            val vipTv = findViewById<TextView>(ResourceIds.vipTv)
            vipTv.text = "优选会员专享价"
            vipTv.visibility = if (itemData?.sell_status == "1") View.VISIBLE else  View.GONE


            // Saving shown only when the end price is below the official price
            val saved = itemData?.official_price!!.toDouble() - itemData?.end_price!!.toDouble()
            if (saved > 0) {
                findViewById<TextView>(ResourceIds.shengMoneyTv).text = "立省${DensityUtils.numberSplit(saved)}元"
            } else {
                findViewById<ConstraintLayout>(ResourceIds.shengMoneyContainer).visibility = View.GONE
            }


            val priceTv2 = findViewById<TextView>(ResourceIds.price2Tv)
            val sp6 = SpannableStringBuilder()
            sp6.append("￥")
            sp6.append(DensityUtils.numberSplit(itemData?.end_price!!.toDouble()))
            val sp7 = RelativeSizeSpan(2F)
            // The span length is taken from the same formatted string, so only the number is
            // doubled in size and the leading ￥ keeps its normal size.
            sp6.setSpan(sp7, sp6.length - DensityUtils.numberSplit(itemData?.end_price!!.toDouble()).length, sp6.length,  Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            priceTv2.text = sp6

        }
        // Runs whether or not itemData was present.
        findViewById<TextView>(ResourceIds.reduceTv).setTextColor(Color.parseColor( "#999999"))

        val limitedCountTv = findViewById<TextView>(ResourceIds.limitedCountTv)
        // Also outside the let block, so it runs when no product was passed.
        limitedCountTv.text = "限购${itemData?.limit_count}件"
    }

    override fun onResultLayoutResId(): Int {
        return R.layout.activity_privilege_detail
    }


    override fun start() {
        HttpClientHolder.RequestBuilder("cjkm/km_usedinfo")
            .addParams("goods_no", itemData?.goods_no!!)
            .binder(this)
            .enqueue(PrivilegeDetailNoticeCallback(this))
    }

    companion object {
        /**
         * Both keys must match what onInit and onInitLayout read; item has to be serializable,
         * since onInitLayout reads it back with getSerializable.
         */
        fun action(context: Context, goods_type_name:String,item: ProductData) {
            ActivityRouter.ActivityNavigator(context, PrivilegeDetailActivity::class.java)
                .addParams("goods_type_name", goods_type_name)
                .addParams("data", item)
                .navigation()
        }
    }
}
