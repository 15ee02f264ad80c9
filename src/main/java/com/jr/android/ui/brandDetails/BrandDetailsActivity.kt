/*
 * Shows one brand's detail screen, with the logo, name and introduction at the top and a vertical
 * list of its goods below. The screen is opened through action, which passes the item id under the
 * "id" key that onInit reads back. The presenter field is set only through setPresenter, and start
 * asks it for the brand by that id. getBrandDetailSuc then fills the header views and hands the
 * goods to GoodsAdapter.
 */
package com.jr.android.ui.brandDetails

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager

import app.brand.details.BrandDetailsBackListener
import app.brand.details.BrandDetailsItemClick
import app.brand.details.BrandDetailsPresenter
import app.brand.details.BrandDetailsPresenterImpl
import app.brand.details.BrandDetailsView
import app.brand.details.ShopClickListener
import app.filter.DensityUtils
import app.filter.ToolbarHelper
import app.image.request.ImageLoader2
import app.router.ActivityRouter
import app.util.StatusBarUtils

import com.jr.android.BaseActivity
import com.jr.android.model.BrandDetailsModel
import com.jr.android.model.BrandDetailsModel.DataBean.ItemsBean
import app.util.AppUtils
import com.juzhe.www.R

import kotlinx.android.synthetic.main.activity_brand_details.*

import org.alnotia.core.base.BaseAdapter
import org.alnotia.core.base.BaseAdapter.BaseViewHolder

class BrandDetailsActivity : BaseActivity(), BrandDetailsView {

    /**
     * Assigned only in setPresenter; start throws if it runs before that has happened.
     */
    private lateinit var presenter: BrandDetailsPresenter
    /**
     * Created in onInitLayout and read by onBindListener, so onInitLayout must run first or the
     * lateinit access throws.
     */
    private lateinit var goodsAdapter: GoodsAdapter
    lateinit var itemId: String
    /**
     * Null until the first getBrandDetailSuc call, and each later call replaces it.
     */
    @JvmField var brandDetailsModel: BrandDetailsModel? = null

    override fun onInit() {
        // The new object is not kept here; the presenter field is filled by setPresenter.
        BrandDetailsPresenterImpl(this, this)
        StatusBarUtils.setLightStatusBar(activity, true)
        ToolbarHelper.setupFitsSystemWindowsFromToolbar(this, layTitle)
        // Falls back to "0" when the caller passed no id.
        itemId = getParams("id", "0")
    }

    override fun onBindListener() {
        back.setOnClickListener(BrandDetailsBackListener(this))
        goodsAdapter.onItemClick(BrandDetailsItemClick(this))
        enterShop.setOnClickListener(ShopClickListener(this))
    }

    override fun onInitLayout() {
        goodsAdapter = GoodsAdapter()
        bottomRv.layoutManager = LinearLayoutManager(activity)
        bottomRv.adapter = goodsAdapter
    }

    override fun onResultLayoutResId(): Int {
        return R.layout.activity_brand_details
    }

    override val isUsingBaseLayout: Boolean get() {
        return false
    }

    override val isShowTitle: Boolean get() {
        return false
    }

    override fun setPresenter(presenter: BrandDetailsPresenter) {
        this.presenter = presenter
    }

    override fun showDialog(content: String) {
        loadingDialog.show(content)
    }

    override fun start() {
        presenter.requestBrandDetails(itemId)
    }

    override fun getBrandDetailSuc(brandDetailsModel: BrandDetailsModel) {
        this.brandDetailsModel = brandDetailsModel
        ImageLoader2.loadImage(activity, brandDetailsModel.data.brand_logo, brandLogo)
        brandName.text = brandDetailsModel.data.tb_brand_name
        brandIntroduce.text = brandDetailsModel.data.introduce
        // Replaces the list contents instead of appending to them.
        goodsAdapter.setNewData(brandDetailsModel.data.items)
    }

    override fun hideDialog() {
        loadingDialog.dismiss()
    }

    class GoodsAdapter : BaseAdapter<ItemsBean>(R.layout.item_goods_brand) {
        override fun onBindData(holder: BaseViewHolder, position: Int, itemData: ItemsBean, viewType: Int) {
            holder.setImgUrl(R.id.goodsImage, itemData.PicLogo!!)
                    .setText(R.id.goodsTitle, AppUtils.setupLogoToTextView(mContext, itemData.ShopType, itemData.Title!!))
                    .setText(R.id.goodsPrice, "¥" + DensityUtils.numberSplit(itemData.EndPrice.toDouble()))
                    .setText(R.id.goodsSale, "月销" + itemData.MonthSale + "件")
                    .setText(R.id.couponTv, itemData.CouponMoney!!.toDouble().toInt().toString())
                    .setText(R.id.resultMoneyTv, DensityUtils.numberSplit(itemData.Commission))
        }

        override fun onResultMargin(position: Int): Float {
            // Converts ten dp to pixels for the current screen density.
            return DensityUtils.dip2px(mContext, 10f)
        }
    }

    companion object {
        // 品牌详情
        fun action(context: Context, itemId: String) {
            // This "id" key must match the one onInit reads with getParams.
            ActivityRouter.ActivityNavigator(context, BrandDetailsActivity::class.java)
                    .addParams("id", itemId)
                    .navigation()
        }
    }
}
