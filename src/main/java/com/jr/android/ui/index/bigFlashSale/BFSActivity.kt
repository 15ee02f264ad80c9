/*
 * Shows a flash-sale screen of brand categories as tabs, a banner carousel, and a swipe-to-refresh
 * list of brand cards that each show up to three goods. onInit builds the presenter, which has to
 * hand itself back through setPresenter because that is the only place the presenter field is
 * assigned. start then asks the presenter for brand types and requests banner ads. Results return
 * through getBrandTypesSuc or getBrandTypesFailed, which rebuild the tabs or show the error
 * container. The listener, handler and callback objects are each given this activity, so they can
 * reach its public fields and views.
 */
package com.jr.android.ui.index.bigFlashSale

import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.RelativeSizeSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.filter.DensityUtils
import app.filter.ToolbarHelper
import app.brand.flashsale.ActivityBannerClickListener
import app.brand.flashsale.ActivityBannerHandler
import app.brand.flashsale.ActivityBannerImageLoader
import app.brand.flashsale.ActivityBrandListCallback
import app.brand.flashsale.BackPressedAction
import app.brand.flashsale.BrandTypesPresenter
import app.brand.flashsale.BrandTypesPresenterImpl
import app.brand.flashsale.BrandTypesView
import app.brand.flashsale.DoubleFirstGoodsClickListener
import app.brand.flashsale.DoubleSecondGoodsClickListener
import app.brand.flashsale.ItemChildClickListener
import app.brand.flashsale.RefreshListener
import app.brand.flashsale.RetryClickListener
import app.brand.flashsale.SingleGoodsClickListener
import app.brand.flashsale.TabSelectedListener
import app.brand.flashsale.TripleGoodsClickListener
import com.jr.android.BaseActivity
import com.jr.android.model.HomeModel
import com.jr.android.model.NavigationModel
import com.jr.android.newModel.BrandListModel
import com.jr.android.utils.HttpRequestUtils
import com.jr.android.widget.SpaceItemDecoration
import com.juzhe.www.R
import kotlinx.android.synthetic.main.activity_big_flash_sale.*
import org.alnotia.core.base.BaseAdapter

class BFSActivity:BaseActivity(),BrandTypesView {
    /**
     * Returns false unconditionally; onResultLayoutResId below supplies the screen's layout.
     */
    override val isUsingBaseLayout: Boolean get() {
        return false
    }

    override fun onInit() {
        ToolbarHelper.setupFitsSystemWindowsFromToolbar(activity, titleContainer)
        // The result is not kept here, so start depends on this presenter calling setPresenter
        // first; otherwise reading the lateinit presenter throws
        // UninitializedPropertyAccessException.
        BrandTypesPresenterImpl(this, this)
    }
    /**
     * The setter is renamed on the JVM because the generated setPresenter would clash with the
     * overridden setPresenter method that has the same signature.
     */
    @set:JvmName("assignPresenter") lateinit var presenter: BrandTypesPresenter
    override fun setPresenter(presenter: BrandTypesPresenter) {
        this.presenter=presenter
    }
    override fun showDialog(content: String) {
        loadingDialog.show(content)
    }
    override fun getBrandTypesFailed(msg: String) {
        // The failure path reuses the empty-state container, making it visible and putting the
        // message into its hint text.
        val noMsgContainer = getView(R.id.noMsgContainer)
        noMsgContainer.visibility=View.VISIBLE
        noMsgContainer.findViewById<TextView>(R.id.hintErrorTv).text = msg
    }
    /**
     * Nullable and initially null; nothing in this class assigns it.
     */
    var carousels: MutableList<HomeModel.DataBean.CarouselBean>? = null
     /**
      * Starts at 0 and is public, so the listener objects that receive this activity can read or
      * change it.
      */
     var category_id = 0
    override fun getBrandTypesSuc(brandTypeModel: NavigationModel.DataBean) {
        getView(R.id.noMsgContainer).visibility=View.GONE
        // Clearing first stops a repeated success, such as after a pull-to-refresh, from appending
        // a second set of tabs.
        if(tabLayout.childCount>0)
            tabLayout.removeAllTabs()
        for( x in brandTypeModel.brand_type){
            val tab = TextView(activity)
            val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            layoutParams.setMargins(0, 0, 0, 0)
            tab.layoutParams = layoutParams
            tab.text = x.name
            tab.textSize = 15f
            // The category id rides on the tab's custom view as its tag, so code holding the tab
            // can recover it from the view.
            tab.tag = x.category_id
            tab.gravity = Gravity.CENTER
            tab.setTextColor(Color.WHITE)
            // Replaces the plain white with the same white at alpha 220 of 255, so tab text is
            // slightly translucent.
            tab.setTextColor(tab.textColors.withAlpha(220))
            val tabItem = tabLayout.newTab().setCustomView(tab)
            // Only on API 23 and later, the tab's own view is cast to LinearLayout and given a
            // transparent background.
            if (android.os.Build.VERSION.SDK_INT >= 23) {
                (tabItem.view as LinearLayout).background = ColorDrawable(Color.TRANSPARENT)
            }
            tabLayout.addTab(tabItem)
        }
        // Stops the refresh spinner once the tabs are rebuilt.
        swipeRefresh.isRefreshing = false
    }
    override fun hideDialog() {
        loadingDialog.dismiss()
        // Also stops the spinner, so the refresh indicator is cleared whenever the loading dialog
        // is dismissed, not only on success.
        swipeRefresh.isRefreshing = false
    }
    override fun onInitLayout() {
        swipeRefresh.setupAppBarLayout(appBarLayout)
        swipeRefresh.setOnRefreshListener(RefreshListener(this))
        with(banner) {
            // The image loader and click listener both get this activity through the qualified
            // this, because inside with(banner) a plain this is the banner.
            setImageLoader(ActivityBannerImageLoader(this@BFSActivity))
            setBannerStyle(1)
            setIndicatorGravity(6)
            setOnBannerListener(ActivityBannerClickListener(this@BFSActivity))
        }
        val noMsgContainer = getView(R.id.noMsgContainer)
        // The empty-state container is painted white and its retry button made visible; the
        // button's listener also receives this activity.
        noMsgContainer.setBackgroundColor(Color.WHITE)
        with(noMsgContainer.findViewById<View>(R.id.refreshBtn)) {
            visibility = View.VISIBLE
            setOnClickListener(RetryClickListener(this@BFSActivity))
        }
        recyclerView.adapter = adapter
        // Puts 10 dp of spacing, converted to pixels for this device, between list items; the
        // second argument is 0.
        recyclerView.addItemDecoration(SpaceItemDecoration(DensityUtils.dip2px(this, 10f).toInt(), 0))
    }
    override fun onBindListener() {
        // Attaches the back action to the back icon.
        onClick(BackPressedAction(this),
            R.id.backIv)
        tabLayout.addOnTabSelectedListener(TabSelectedListener(this))
        adapter.setOnItemChildClickListener(ItemChildClickListener(this))
        val recyclerViewX = recyclerView
        // Registers a callback for the list's refresh mechanism; the callback also receives this
        // activity.
        recyclerViewX.refresh(ActivityBrandListCallback(this), false)
    }

    override fun start() {
        // Needs presenter to be set already, as noted in onInit.
        presenter.requestBrandTypes()
        // Requests banner ads for the given slot key; ActivityBannerHandler receives the response
        // together with this activity.
        HttpRequestUtils.requestBannerAd("ppsg", ActivityBannerHandler(this))
    }
    /**
     * Page counter that starts at 1; it is public so the list callback holding this activity can
     * use it.
     */
    var nextPage = 1
    /**
     * One adapter instance is shared by the list (onInitLayout) and the child-click listener
     * (onBindListener).
     */
    var adapter = Adapter()
    override fun onResultLayoutResId(): Int {
        return R.layout.activity_big_flash_sale
    }
     /**
      * Binds one brand card: logo, name, an "all" button reported as a child click, and up to
      * three goods slots filled from itemData.items.
      */
     class Adapter :
        BaseAdapter<BrandListModel.DataBeanX.DataBean>(R.layout.item_big_flash_sale) {

        override fun onBindData(
            holder: BaseViewHolder,
            position: Int,
            itemData: BrandListModel.DataBeanX.DataBean,
            viewType: Int
        ) {
            // Non-null assertions: a missing brand_logo or fq_brand_name throws
            // NullPointerException during binding.
            holder.setImgUrl(R.id.coverIv, itemData.brand_logo!!).setText(R.id.nameTv, itemData.fq_brand_name!!)
                .addOnClickListener(R.id.allTv)
            //商品列表
            if(itemData.items!!.isEmpty()){
                // Four cases by item count: 0, 1, 2, or 3 and more, where only the first three
                // items are shown. INVISIBLE hides the slots but keeps their space, so card height
                // stays the same.
                holder.setVisibility(View.INVISIBLE,
                    R.id.layGoods1,
                    R.id.layGoods2,
                    R.id.layGoods3 )
            }else if(itemData.items!!.size==1){
                    // Recycled holders may still carry the previous card's visibility, so each
                    // branch resets every slot it uses.
                    holder.setVisibility(View.VISIBLE,
                        R.id.layGoods1
                    )
                // Loads the first goods picture with a 10f corner radius.
                holder.bindImgRoundRect(context!!,itemData.items!![0].PicLogo!!,10f,holder.getImageView(R.id.goodsImage1))
                    // Builds "¥" followed by the formatted final price, so the price digits can be
                    // enlarged without the currency sign.
                    val builder1 = SpannableStringBuilder()
                    builder1.append("¥")
                    builder1.append(DensityUtils.numberSplit(itemData.items!![0].EndPrice!!.toDouble(), 1).toString())
                    val resizeSpan1 =
                        RelativeSizeSpan(1.5f)
                    // The span starts at the builder length minus the length of the formatted
                    // price. For a price text "19.9", the builder holds "¥19.9" (length 5), so the
                    // span covers 1 to 5: only the digits are drawn at 1.5 times size.
                    builder1.setSpan(
                        resizeSpan1,
                        builder1.length - DensityUtils.numberSplit(itemData.items!![0].EndPrice!!.toDouble(), 1).length,
                        builder1.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                holder.setText(R.id.price1, SpannedString(builder1))
                    .setText(R.id.coupon1, "${itemData.items!![0].CouponMoney}元券")
                    .setText(R.id.oldPrice1, "¥${DensityUtils.numberSplit(itemData.items!![0].Price!!.toDouble(), 1)}")
                    .setText(R.id.name1, itemData.items!![0].Title)
                    .setText(R.id.back1, "返${DensityUtils.numberSplit(itemData.items!![0].Commission, 1)}元")
                // With one item, a single-goods listener covers only the first slot.
                holder.setOnClick(SingleGoodsClickListener(this,itemData),R.id.layGoods1)
                // Strikes through the original price. The safe call does not protect the chain,
                // because the non-null assertion throws if the TextView is missing.
                holder.getTextView(R.id.oldPrice1)?.paint!!.flags = Paint.STRIKE_THRU_TEXT_FLAG
                //隐藏第二，三个商品视图
                holder.setVisibility(View.INVISIBLE,
                    R.id.layGoods2,
                    R.id.layGoods3 )
            }else if(itemData.items!!.size==2){
                // With two items, the first slot is bound the same way as in the one-item case,
                // but gets its own listener.
                holder.setVisibility(View.VISIBLE,
                    R.id.layGoods1,
                    R.id.layGoods2
                    )
                holder.bindImgRoundRect(context!!,itemData.items!![0].PicLogo!!,10f,holder.getImageView(R.id.goodsImage1))
                val builder1 = SpannableStringBuilder()
                builder1.append("¥")
                builder1.append(DensityUtils.numberSplit(itemData.items!![0].EndPrice!!.toDouble(), 1).toString())
                val resizeSpan1 =
                    RelativeSizeSpan(1.5f)
                builder1.setSpan(
                    resizeSpan1,
                    builder1.length - DensityUtils.numberSplit(itemData.items!![0].EndPrice!!.toDouble(), 1).length,
                    builder1.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                holder.setText(R.id.price1, SpannedString(builder1))
                    .setText(R.id.coupon1, "${itemData.items!![0].CouponMoney}元券")
                    .setText(R.id.oldPrice1, "¥${DensityUtils.numberSplit(itemData.items!![0].Price!!.toDouble(), 1)}")
                    .setText(R.id.name1, itemData.items!![0].Title)
                    .setText(R.id.back1, "返${DensityUtils.numberSplit(itemData.items!![0].Commission, 1)}元")
                holder.getTextView(R.id.oldPrice1)?.paint!!.flags = Paint.STRIKE_THRU_TEXT_FLAG
                // In the two-item case each slot gets its own listener (first and second) instead
                // of the single-goods one.
                holder.setOnClick(DoubleFirstGoodsClickListener(this,itemData),R.id.layGoods1)
                //加载第二个商品数据
                    holder.setVisibility(View.VISIBLE,
                        R.id.layGoods2)
                // The second slot repeats the first slot's binding using items[1] and the views
                // suffixed 2.
                holder.bindImgRoundRect(context!!,itemData.items!![1].PicLogo!!,10f,holder.getImageView(R.id.goodsImage2))
                    val builder2 = SpannableStringBuilder()
                    builder2.append("¥")
                    builder2.append(DensityUtils.numberSplit(itemData.items!![1].EndPrice!!.toDouble(), 1).toString())
                    val resizeSpan =
                        RelativeSizeSpan(1.5f)
                    builder2.setSpan(
                        resizeSpan,
                        builder2.length - DensityUtils.numberSplit(itemData.items!![1].EndPrice!!.toDouble(), 1).length,
                        builder2.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                holder.setText(R.id.price2, SpannedString(builder2))
                    .setText(R.id.coupon2, "${itemData.items!![1].CouponMoney}元券")
                    .setText(R.id.oldPrice2, "¥${DensityUtils.numberSplit(itemData.items!![1].Price!!.toDouble(), 1)}")
                    .setText(R.id.name2, itemData.items!![1].Title)
                    .setText(R.id.back2, "返${DensityUtils.numberSplit(itemData.items!![1].Commission, 1)}元")
                holder.getTextView(R.id.oldPrice2)?.paint!!.flags = Paint.STRIKE_THRU_TEXT_FLAG
                // The second slot's own listener is attached to layGoods2.
                holder.setOnClick(DoubleSecondGoodsClickListener(this,itemData),R.id.layGoods2)
                //隐藏第三个商品视图
                holder.setVisibility(View.INVISIBLE, R.id.layGoods3 )
            }
            else{
                // Three or more items: all three slots are shown and filled from items 0 to 2; any
                // further items are ignored.
                holder.setVisibility(View.VISIBLE,
                    R.id.layGoods1,
                    R.id.layGoods2,
                    R.id.layGoods3
                    )
                holder.bindImgRoundRect(context!!,itemData.items!![0].PicLogo!!,10f,holder.getImageView(R.id.goodsImage1))
                val builder1 = SpannableStringBuilder()
                builder1.append("¥")
                builder1.append(DensityUtils.numberSplit(itemData.items!![0].EndPrice!!.toDouble(), 1).toString())
                val resizeSpan1 =
                    RelativeSizeSpan(1.5f)
                builder1.setSpan(
                    resizeSpan1,
                    builder1.length - DensityUtils.numberSplit(itemData.items!![0].EndPrice!!.toDouble(), 1).length,
                    builder1.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                holder.setText(R.id.price1, SpannedString(builder1))
                    .setText(R.id.coupon1, "${itemData.items!![0].CouponMoney}元券")
                    .setText(R.id.oldPrice1, "¥${DensityUtils.numberSplit(itemData.items!![0].Price!!.toDouble(), 1)}")
                    .setText(R.id.name1, itemData.items!![0].Title)
                    .setText(R.id.back1, "返${DensityUtils.numberSplit(itemData.items!![0].Commission, 1)}元")
                holder.getTextView(R.id.oldPrice1)?.paint!!.flags = Paint.STRIKE_THRU_TEXT_FLAG
                // Unlike the two-item case, one TripleGoodsClickListener is shared by all three
                // slots, so it has to tell them apart by the clicked view.
                holder.setOnClick(TripleGoodsClickListener(this,itemData),R.id.layGoods1,R.id.layGoods2,R.id.layGoods3)
                //显示三个商品的所有视图
                    holder.bindImgRoundRect(context!!,itemData.items!![1].PicLogo!!,10f,holder.getImageView(R.id.goodsImage2))
                    // The second and third slots repeat the same price-span construction with
                    // items[1] and items[2].
                    val builder2 = SpannableStringBuilder()
                    builder2.append("¥")
                    builder2.append(DensityUtils.numberSplit(itemData.items!![1].EndPrice!!.toDouble(), 1).toString())
                    val resizeSpan =
                        RelativeSizeSpan(1.5f)
                    builder2.setSpan(
                        resizeSpan,
                        builder2.length - DensityUtils.numberSplit(itemData.items!![1].EndPrice!!.toDouble(), 1).length,
                        builder2.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                holder.setText(R.id.price2, SpannedString(builder2))
                    .setText(R.id.coupon2, "${itemData.items!![1].CouponMoney}元券")
                    .setText(R.id.oldPrice2, "¥${DensityUtils.numberSplit(itemData.items!![1].Price!!.toDouble(), 1)}")
                    .setText(R.id.name2, itemData.items!![1].Title)
                    .setText(R.id.back2, "返${DensityUtils.numberSplit(itemData.items!![1].Commission, 1)}元")
                holder.getTextView(R.id.oldPrice2)?.paint!!.flags = Paint.STRIKE_THRU_TEXT_FLAG

                // The third slot uses items[2], so this branch needs at least three items, which
                // the earlier size checks guarantee.
                holder.bindImgRoundRect(context!!,itemData.items!![2].PicLogo!!,10f,holder.getImageView(R.id.goodsImage3))
                    val builder23 = SpannableStringBuilder()
                    builder23.append("¥")
                    builder23.append(DensityUtils.numberSplit(itemData.items!![2].EndPrice!!.toDouble(), 1).toString())
                    val resizeSpan3 =
                        RelativeSizeSpan(1.5f)
                    builder23.setSpan(
                        resizeSpan3,
                        builder23.length - DensityUtils.numberSplit(itemData.items!![2].EndPrice!!.toDouble(), 1).length,
                        builder23.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                holder.setText(R.id.price3, SpannedString(builder23))
                    .setText(R.id.coupon3, "${itemData.items!![2].CouponMoney}元券")
                    .setText(R.id.oldPrice3, "¥${DensityUtils.numberSplit(itemData.items!![2].Price!!.toDouble(), 1)}")
                    .setText(R.id.name3, itemData.items!![2].Title)
                    .setText(R.id.back3, "返${DensityUtils.numberSplit(itemData.items!![2].Commission, 1)}元")
                // Strikes through the third slot's original price, like the first two.
                holder.getTextView(R.id.oldPrice3)?.paint!!.flags = Paint.STRIKE_THRU_TEXT_FLAG

            }
        }

    }

}
