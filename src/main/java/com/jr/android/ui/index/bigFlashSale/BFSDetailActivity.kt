/*
 * Shows a brand flash-sale detail page: a header with the brand logo, name and description above a
 * two-column grid of items. onInit creates the presenter, which hands itself back through
 * setPresenter, and sets up the status bar, toolbar and grid. onInitLayout builds three sort tabs.
 * onBindListener wires the back button, tab selection and item clicks to listener objects that
 * receive this activity. start triggers a list refresh through a callback, and getBrandDetailSuc
 * fills the header and replaces the grid's data.
 */
package com.jr.android.ui.index.bigFlashSale

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager

import app.router.ActivityRouter
import app.image.request.ImageLoader2
import app.util.StatusBarUtils
import app.filter.DensityUtils
import app.filter.ToolbarHelper

import com.jr.android.BaseActivity
import com.jr.android.model.BrandDetailsModel
import app.util.AppUtils
import com.jr.android.widget.SpaceItemDecoration
import com.juzhe.www.R

import kotlinx.android.synthetic.main.activity_bfs_detail.*

import org.alnotia.core.base.BaseAdapter
import app.brand.flashsale.BrandDetailsView
import app.brand.flashsale.BrandDetailsPresenter
import app.brand.flashsale.BrandDetailsPresenterImpl
import app.brand.flashsale.BrandDetailsListCallback
import app.brand.flashsale.FlashDetailItemClickListener as ItemClickListener
import app.brand.flashsale.FlashSortTabListener as TabSelectedListener

class BFSDetailActivity : BaseActivity(), BrandDetailsView {

    /**
     * Assigned only in setPresenter; reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var presenter: BrandDetailsPresenter

    /**
     * Holds the last successful response; stays null until getBrandDetailSuc runs.
     */
    private var brandDetailsModel: BrandDetailsModel? = null

    override fun onResultLayoutResId(): Int {
        return R.layout.activity_bfs_detail
    }

    /**
     * These are public, mutable paging and sort fields, reachable by the listeners and callback
     * that hold this activity; they start at page 1 with sort set to descending.
     */
    var nextPage = 1
    var orderBy = ""
    var sort = "desc"

    override fun start() {
        // The refresh is handled by a callback built around this activity rather than by the
        // presenter field directly.
        rvXX.refresh(BrandDetailsListCallback(this))

    }

    override fun onBindListener() {

        backIv.setOnClickListener {
            finish()
        }
        tabLayoutX.addOnTabSelectedListener(TabSelectedListener(this))

        adapter.setOnItemClickListener(ItemClickListener(this))

    }

    override fun onInit() {
        // The new presenter is not stored here; the field is filled only when the presenter calls
        // setPresenter.
        BrandDetailsPresenterImpl(this, this)
        StatusBarUtils.setLightStatusBar(activity, true)
        ToolbarHelper.setupFitsSystemWindowsFromToolbar(this, titleContainer)
        rvXX.adapter = adapter
        // The 10dp spacing is converted to pixels and truncated to Int before it reaches the
        // decoration.
        rvXX.addItemDecoration(SpaceItemDecoration(DensityUtils.dip2px(this, 10f).toInt(), 1))
        rvXX.layoutManager = GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false)

        backTv.setText("")

    }

    override val isShowTitle: Boolean
        get() = false

    override val isUsingBaseLayout: Boolean
        get() = false

    override fun onInitLayout() {
        // The !! throws if no activity is attached; the 5dp padding is used only between the first
        // tab's text and its drawable.
        val padding = DensityUtils.dip2px(activity!!, 5f)

        // Existing tabs are removed first so a repeated onInitLayout does not add a second set of
        // three.
        if (tabLayoutX.childCount > 0) {
            tabLayoutX.removeAllTabs()
        }
        // The first tab is the only one with a trailing drawable, and it is added explicitly
        // unselected.
        var tabTemp = tabLayoutX.newTab()
        var tabTitle = TextView(activity)
        var layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
        tabTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_search_normal, 0)
        tabTitle.compoundDrawablePadding = padding.toInt()
        tabTitle.layoutParams = layoutParams
        tabTitle.text = "价格"
        // Each of the three tab title views starts with tag 0.
        tabTitle.setTag(0)
        tabTitle.gravity = Gravity.CENTER
        tabTitle.setTextColor(Color.BLACK)
        tabTitle.textSize = 15f
        tabTemp.customView = tabTitle
        tabLayoutX.addTab(tabTemp, false)


        tabTemp = tabLayoutX.newTab()
        tabTitle = TextView(activity)
        layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
        tabTitle.layoutParams = layoutParams
        tabTitle.text = "销量"
        tabTitle.setTag(0)
        tabTitle.setGravity(Gravity.CENTER)
        tabTitle.setTextColor(Color.BLACK)
        tabTitle.textSize = 15f
        tabTemp.customView = tabTitle
        tabLayoutX.addTab(tabTemp)


        tabTemp = tabLayoutX.newTab()
        tabTitle = TextView(activity)
        layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
        tabTitle.layoutParams = layoutParams
        tabTitle.text = "最新"
        tabTitle.setTag(0)
        tabTitle.setGravity(Gravity.CENTER)
        tabTitle.setTextColor(Color.BLACK)
        tabTitle.textSize = 15f
        tabTemp.customView = tabTitle
        tabLayoutX.addTab(tabTemp)

    }

    /**
     * Called back by the presenter, which links it to this view.
     */
    override fun setPresenter(presenter: BrandDetailsPresenter) {
        this.presenter = presenter

    }


    override fun showDialog(content: String) {
        loadingDialog.show(content)
    }

    override fun hideDialog() {
        loadingDialog.dismiss()
    }

    /**
     * Keeps the model, then fills the logo, name and description. setNewData replaces the grid
     * contents rather than appending to them.
     */
    override fun getBrandDetailSuc(brandDetailsModel: BrandDetailsModel) {
        this.brandDetailsModel=brandDetailsModel

        ImageLoader2.loadImage(activity,brandDetailsModel.data.brand_logo,coverIv)
        nameTv.setText(brandDetailsModel.data.tb_brand_name)
        desTv.setText(brandDetailsModel.data.introduce)

        adapter.setNewData(brandDetailsModel.data.items)

    }


    /**
     * Created with the activity, so onInit and onBindListener can both use it no matter which runs
     * first.
     */
    var adapter = BFSDetailAdapter()

    companion object {
        // Opens this activity with itemId passed under the key "id".
        fun action(context: Context, itemId: String) {
            ActivityRouter.ActivityNavigator(context, BFSDetailActivity::class.java)
                    .addParams("id", itemId)
                    .navigation()
        }
    }

    class BFSDetailAdapter : BaseAdapter<BrandDetailsModel.DataBean.ItemsBean>(R.layout.item_mbarea) {
        override fun onBindData(holder: BaseViewHolder, position: Int, itemData: BrandDetailsModel.DataBean.ItemsBean, viewType: Int) {
            // Cover corners are rounded by 10dp, converted to pixels for the current screen.
            holder.setImgUrlRoundRect(R.id.coverIv, itemData.PicLogo, DensityUtils.dip2px(mContext, 10f))
                    .setText(R.id.titleTv, AppUtils.setupLogoToTextView(mContext, itemData.ShopType, itemData.Title))
                    .setText(R.id.earnMoneyTv, "约赚${DensityUtils.numberSplit(itemData.Commission, 1)}元")
                    .setText(R.id.couponTv, "${itemData.CouponMoney}元券")
                    .setText(R.id.priceTv, SpannedString(SpannableStringBuilder().apply {
                        //创建一个SpannableStringBuilder对象，该对象中的字符串是允许改变的
                        append("￥")
                        // The number is appended after the ￥ sign, and the span covers only the
                        // number. For "12.5", the builder holds "￥12.5" with length 5, so the span
                        // runs from 1 to 5 at 1.5x size and the sign keeps its normal size.
                        append(DensityUtils.numberSplit(itemData.EndPrice.toDouble()))
                        // The start offset calls numberSplit a second time, so both calls must
                        // give strings of the same length for the span to line up.
                        setSpan(
                                RelativeSizeSpan(1.5f),
                                length - DensityUtils.numberSplit(itemData.EndPrice.toDouble()).length,
                                length,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }))
                    .setText(R.id.oldPriceTv, SpannedString(SpannableStringBuilder().apply {
                        //创建一个SpannableStringBuilder对象，该对象中的字符串是允许改变的
                        append("￥")
                        append(DensityUtils.numberSplit(itemData.Price.toDouble()))
                        // The strike runs only over the original price digits, not over the ￥
                        // sign.
                        setSpan(
                                StrikethroughSpan(),
                                length - DensityUtils.numberSplit(itemData.Price.toDouble()).length,
                                length,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }))
                    .setText(R.id.saleTv, "销量${itemData.MonthSale}万件")

        }


    }

}
