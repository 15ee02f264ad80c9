/*
 * Shows recharge products for one goods type, whose name and id arrive as navigation params
 * through action(). start() requests the category list, and ProductCateCallback receives the
 * reply. Two adapters draw category and price chips, and each item's hasSelect flag picks its
 * background and selected text state. Click listeners and callbacks are built with this activity
 * and can reach its public selection fields and lists. setData fills the detail area from
 * selectPriceData, and requestNotice asks for usage info for that same product.
 */
package com.jr.android.ui.privilege

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.filter.DensityUtils
import app.filter.ToolbarHelper
import app.quavavo.util.StringUtils
import app.image.request.ImageLoader2
import app.net.HttpClientHolder
import app.privilege.ui.CateItemClickListener
import app.privilege.ui.NoticeCallback
import app.privilege.ui.PriceItemClickListener
import app.privilege.ui.PrivilegeRechargeClickListener
import app.privilege.ui.ProductCateCallback
import app.util.StatusBarUtils
import com.jr.android.BaseActivity
import com.jr.android.newModel.CateProductData
import com.jr.android.newModel.ProductData
import com.jr.android.widget.SpaceItemDecoration
import com.juzhe.www.R
import app.router.ActivityRouter
import java.util.ArrayList
import org.alnotia.core.base.BaseAdapter
import org.alnotia.core.widgets.EditTextClear

class PrivilegeRechargeActivity : BaseActivity() {
    /**
     * Current selections. setData does nothing while selectPriceData is null, and requestNotice
     * then sends an empty goods_no.
     */
    var selectCateData: CateProductData? = null
    var selectPriceData: ProductData? = null
    override val isUsingBaseLayout = false
    /**
     * The back text view doubles as the title, showing goods_type_name, or an empty string when
     * that param is absent.
     */
    override fun onInit() {
        StatusBarUtils.setLightStatusBar(activity, true)
        val titleView = findViewById<ConstraintLayout>(R.id.titleContainer)
        ToolbarHelper.setupFitsSystemWindowsFromToolbar(this, titleView)
        val backView = findViewById<TextView>(R.id.backTv)
        backView.text = getParams("goods_type_name", "")
    }

    override fun onResultLayoutResId(): Int {
        return R.layout.activity_privilege_recharge
    }

    override fun onInitLayout() {
        val priceRv = findViewById<RecyclerView>(R.id.priceRv)
        // The gap is 8dp converted to pixels for this screen's density, so it is the same physical
        // size on any device.
        priceRv.addItemDecoration(SpaceItemDecoration(DensityUtils.dip2px(this, 8f).toInt(),1))
        // Both adapters are fields created with the activity, so they already exist when the lists
        // are set up and when listeners are attached in onBindListener.
        priceRv.setAdapter(priceAdapter)
        val cateRv = findViewById<RecyclerView>(R.id.cateRv)
        cateRv.addItemDecoration(SpaceItemDecoration(DensityUtils.dip2px(this, 8f).toInt(),1))
        cateRv.setAdapter(cateAdapter)

    }

    override fun onBindListener() {
        priceAdapter.setOnItemClickListener(PriceItemClickListener(this))
        cateAdapter.setOnItemClickListener(CateItemClickListener(this))
        // One listener instance handles all four ids and must tell them apart by view id.
        onClick(PrivilegeRechargeClickListener(this),  R.id.backIv, R.id.orderTv, R.id.officePriceLl, R.id.priceLl)
    }

    override fun start() {
        // The goods_type_id param is cast to String, so a non-String value stored under that key
        // throws ClassCastException before the request is sent.
        HttpClientHolder.RequestBuilder("cjkm/kami_productcate_list")
            .addParams("goods_type_id", getParams("goods_type_id", "") as String)
            .binder(this)
            .enqueue(ProductCateCallback(this))
    }
    fun setData() {
        // With no price selected, every view keeps whatever an earlier call wrote.
        val data = selectPriceData?:return
        val coverIv = findViewById<ImageView>(R.id.coverIv)
        ImageLoader2.loadRoundImage(
            this,
            data.icon,
            DensityUtils.dip2px(this, 4f).toInt(),
            coverIv
        )
        val nameTv = findViewById<TextView>(R.id.nameTv)
        nameTv.text = data.name
        val officePriceTv = findViewById<TextView>(R.id.officePrice2Tv)
        val ss1 = SpannableStringBuilder()
        // The strikethrough covers the whole text, currency sign included.
        ss1.append("￥"+data.official_price)
        ss1.setSpan(StrikethroughSpan(), 0, ss1.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        officePriceTv.text = ss1
        val shengCl = findViewById<ConstraintLayout>(R.id.shengMoneyContainer)
        val shengNum = data.official_price?.toDouble()!! - data.end_price?.toDouble()!!
        // A zero or negative saving hides the whole saving container; a later positive saving
        // shows it again.
        if(shengNum > 0){
            shengCl.visibility = View.VISIBLE
            val shengTv = findViewById<TextView>(R.id.shengMoneyTv)
            shengTv.text = "立省"+DensityUtils.numberSplit(shengNum)+"元"
        }else{
            shengCl.visibility = View.GONE
        }
        val tvPrice = findViewById<TextView>(R.id.price2Tv)
        val ss = SpannableStringBuilder()
        ss.append("￥")
        ss.append(data.end_price)
        // Only the price digits are doubled. For "￥25.5" the length is 5 and end_price has 4
        // characters, so the span is 1 to 5 and the currency sign keeps its normal size.
        ss.setSpan(
            RelativeSizeSpan(2f),
            ss.length - data.end_price?.length!!,
            ss.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )//第二个参数是指从哪个字符开始(包括),第三个参数是到哪个字符结束(不包括)
        tvPrice.text = ss
        val etc = findViewById<EditTextClear>(R.id.qqEtc)
        // The product's recharge tip becomes the input hint, so it changes with each selected
        // price.
        etc.hint = data.recharge_tip
        // An empty buyer_tip hides the notice view. The other branch sets text and shows the
        // notice view again.
        if(StringUtils.isEmpty(data.buyer_tip)){
            val tipTv = findViewById<TextView>(R.id.buyNoticeTv)
            tipTv.visibility = View.GONE
        }else{
            val tipTv = findViewById<TextView>(R.id.buyNoticeTv)
            tipTv.text = data.buyer_tip
            tipTv.visibility = View.VISIBLE
        }

    }
    fun requestNotice() {
        // Sends an empty goods_no when nothing is selected, rather than skipping the request.
        HttpClientHolder.RequestBuilder("cjkm/km_usedinfo")
            .addParams("goods_no", selectPriceData?.goods_no?:"")
            .binder(this)
            .enqueue(NoticeCallback(this))
    }
    /**
     * Public so code outside this class can fill or read the category entries and their adapter.
     */
    var cateList: MutableList<CateProductData> = ArrayList()
    var cateAdapter = CateListAdapter()

    var priceList: MutableList<ProductData> = ArrayList()
    var priceAdapter = PriceListAdapter()

    /**
     * Binds the category name, and swaps the background drawable between selected and normal by
     * hasSelect.
     */
    class CateListAdapter :
        BaseAdapter<CateProductData>(R.layout.item_product_cate) {
        override fun onBindData(
            holder: BaseAdapter.BaseViewHolder,
            position: Int,
            itemData: CateProductData,
            viewType: Int
        ) {
            holder.setText(R.id.cateTv, itemData.name)
                .setImageResource(
                    R.id.bgIv,
                    if (itemData.hasSelect)
                        R.drawable.bg_price_select
                    else
                        R.drawable.bg_price_normal
                )
            val cateTv = holder.getView<TextView>(R.id.cateTv)
            // The selected state lets a state-list text color in the layout follow the item's
            // selection.
            cateTv.isSelected = itemData.hasSelect
        }
    }

    class PriceListAdapter : BaseAdapter<ProductData>(R.layout.item_product_cate_price) {

        override fun onBindData(
            holder: BaseAdapter.BaseViewHolder,
            position: Int,
            itemData: ProductData,
            viewType: Int
        ) {
            // Both texts set here are replaced below by the spanned versions.
            holder.setText(R.id.priceTv, itemData.price)
                .setText(R.id.officePriceTv, itemData.official_price)
         val ss = SpannableStringBuilder()
            ss.append("￥")
            ss.append(itemData.end_price)
            // Enlarges only the end_price digits by 1.5x. For example, "￥9.9" has length 4, so the
            // span runs from 1 to 4.
            ss.setSpan(
                RelativeSizeSpan(1.5f),
                ss.length - itemData.end_price.length,
                ss.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )//第二个参数是指从哪个字符开始(包括),第三个参数是到哪个字符结束(不包括)
            holder.setText(R.id.priceTv, ss)
            val ss1 = SpannableStringBuilder()
            ss1.append("官方价")
            ss1.append(itemData.official_price)

            // Strikes only the price after the three-character label. For example, official_price
            // "12" gives length 5 and a span from 3 to 5, which leaves the label unstruck.
            ss1.setSpan(
                StrikethroughSpan(),
                ss1.length - itemData.official_price.length,
                ss1.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )//第二个参数是指从哪个字符开始(包括),第三个参数是到哪个字符结束(不包括)
            holder.setText(R.id.officePriceTv, ss1)
                .setText(R.id.countTv, itemData.name)
                .setImageResource(
                    R.id.bgIv,
                    if (itemData.hasSelect)
                        R.drawable.bg_price_select
                    else
                        R.drawable.bg_price_normal
                )
            val countTv = holder.getView<TextView>(R.id.countTv)
            countTv.isSelected = itemData.hasSelect
            val priceTv = holder.getView<TextView>(R.id.priceTv)
            // The price text is marked selected on every item, whatever hasSelect says.
            priceTv.isSelected = true
            val officePriceTv = holder.getView<TextView>(R.id.officePriceTv)
            officePriceTv.isSelected = itemData.hasSelect
        }
    }
    companion object {
        /**
         * Both values are stored as params, which onInit and start read back under the same keys.
         */
        fun action(context: Context,goods_type_name:String,goods_type_id:String) {
            ActivityRouter.ActivityNavigator(context, PrivilegeRechargeActivity::class.java)
                .addParams("goods_type_name", goods_type_name)
                .addParams("goods_type_id", goods_type_id)
                .navigation()
        }
    }
}
