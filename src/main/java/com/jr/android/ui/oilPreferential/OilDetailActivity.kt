package com.jr.android.ui.oilPreferential

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.oil.preferential.OilDetailClickHandler
import app.oil.preferential.OilDetailRefreshListener
import app.oil.preferential.OilDetailRequestCallback
import app.oil.preferential.OilGoodsClickListener
import app.oil.preferential.OilGunClickListener
import app.oil.preferential.CyriToClickListener
import com.jr.android.BaseActivity
import com.jr.android.newModel.GoodsData
import com.jr.android.newModel.OilGunData
import com.jr.android.newModel.CyriToData
import com.jr.android.newModel.OilPreferential
import com.jr.android.widget.SpaceItemDecoration
import com.juzhe.www.R
import kotlinx.android.synthetic.main.activity_oil_detail.*
import app.image.request.ImageLoader2
import app.util.StatusBarUtils
import app.net.HttpClientHolder
import app.router.ActivityRouter
import app.filter.DensityUtils
import app.filter.ToolbarHelper
import org.alnotia.core.base.BaseAdapter

class OilDetailActivity : BaseActivity() {

    companion object {
        /**
         * Builds a navigation request for this activity and puts three extras on it under the keys
         * "data", "goodsSelect" and "cyriToSelect"; onInit reads back only "data", under that same
         * key.
         */
        fun action(
            context: Context,
            item: OilPreferential,
            goodsSelect: String,
            cyriToSelect: String
        ) {
            ActivityRouter.ActivityNavigator(context, OilDetailActivity::class.java)
                .addParams("data", item).addParams("goodsSelect", goodsSelect)
                .addParams("cyriToSelect", cyriToSelect).navigation()
        }
    }

    override fun onResultLayoutResId() = R.layout.activity_oil_detail

    /**
     * The activity supplies its own full layout, including the title container, instead of being
     * wrapped in the base layout.
     */
    override val isUsingBaseLayout = false

    /**
     * Stays null when the "data" extra is missing, and start() then skips the request and all
     * header binding.
     */
    var item: OilPreferential? = null

    override fun onInit() {
        StatusBarUtils.setLightStatusBar(activity, true)
        ToolbarHelper.setupFitsSystemWindowsFromToolbar(
            this, findViewById<ConstraintLayout>(R.id.titleContainer)
        )
        // The nullable cast turns a missing extra into null, but an extra of another type throws
        // ClassCastException here.
        item = getSerializable("data") as OilPreferential?
    }

    /**
     * These lists are passed to the adapters below, so they must be declared above them: property
     * initializers run in declaration order, and moving an adapter above its list would hand it
     * null.
     */
    var goodsData: MutableList<GoodsData> = arrayListOf()
    var cyriToData: MutableList<CyriToData> = arrayListOf()
    var oilGunData: MutableList<OilGunData> = arrayListOf()

    var goodsAdapter: BaseAdapter<GoodsData> = object : BaseAdapter<GoodsData>(R.layout.item_oil_tag, goodsData) {
        override fun onBindData(
            holder: BaseViewHolder,
            position: Int,
            itemData: GoodsData,
            viewType: Int
        ) {
            (
                    holder.setText(R.id.oilTv, itemData.oilname)
                        .getView<View>(R.id.oilTv) as TextView
                    ).apply {
                    // Only the tag whose position equals goodsSelect is highlighted, and every
                    // other bound row is cleared. For example, goodsSelect = 2 highlights the
                    // third tag. The index is read at bind time, so it may be declared further
                    // down.
                    this.isSelected = position == goodsSelect
                }
        }
    }
    var cyriToAdapter: BaseAdapter<CyriToData> = object : BaseAdapter<CyriToData>(R.layout.item_oil_tag, cyriToData) {
        override fun onBindData(
            holder: BaseViewHolder,
            position: Int,
            itemData: CyriToData,
            viewType: Int
        ) {
            (
                    holder.setText(R.id.oilTv, itemData.oilName)
                        .getView<View>(R.id.oilTv) as TextView
                    ).apply {
                    // Same rule as the goods tags, keyed on cyriToSelect.
                    this.isSelected = position == cyriToSelect

                }
        }
    }
    var oilGunAdapter: BaseAdapter<OilGunData> = object : BaseAdapter<OilGunData>(R.layout.item_oil_tag, oilGunData) {
        override fun onBindData(
            holder: BaseViewHolder,
            position: Int,
            itemData: OilGunData,
            viewType: Int
        ) {
            (
                    holder.setText(R.id.oilTv, itemData.gunNo.toString())
                        .getView<View>(R.id.oilTv) as TextView
                    ).apply {
                    // Same rule, keyed on oilGunSelect. The gun number is shown as its string
                    // form.
                    this.isSelected = position == oilGunSelect

                }
        }
    }

    override fun onInitLayout() {
        // One decoration instance, with an 8dp gap converted to pixels, is shared by all three
        // lists.
        val spaceItemDecoration = SpaceItemDecoration(DensityUtils.dip2px(this, 8f).toInt(), 1)
        goodsTfl.adapter = goodsAdapter
        goodsTfl.addItemDecoration(spaceItemDecoration)
        cyriToTfl.adapter = cyriToAdapter
        cyriToTfl.addItemDecoration(spaceItemDecoration)
        oilGunTfl.adapter = oilGunAdapter
        oilGunTfl.addItemDecoration(spaceItemDecoration)
    }

    override fun onBindListener() {
        // Each listener gets this activity so it can update the selection fields and adapters.
        goodsAdapter.setOnItemClickListener(OilGoodsClickListener(this))
        cyriToAdapter.setOnItemClickListener(CyriToClickListener(this))
        oilGunAdapter.setOnItemClickListener(OilGunClickListener(this))
        // Links the refresh layout to the app bar before the refresh listener is set.
        refreshLayout.setupAppBarLayout(indexAppBarLayout)
        refreshLayout.setOnRefreshListener(OilDetailRefreshListener(this))
        onClick(OilDetailClickHandler(this), R.id.backIv, R.id.navigationTv, R.id.confirmTv)
    }

    override fun start() {
        // The network request and the header views come only from the intent's station object.
        item?.also { item ->
            requestData(item.gasId)
            findViewById<TextView>(R.id.oilNameTv).text = item.gasName
            findViewById<TextView>(R.id.addressTv).text = item.gasAddress
            // The range is shown as it is with a "km" suffix, so 3.2 becomes "3.2km".
            findViewById<TextView>(R.id.distanceTv).text = "${item.range}km"
            ImageLoader2.loadRoundImage(
                this, item.gasLogoBig, DensityUtils.dip2px(this, 5f).toInt(), findViewById(R.id.oilCoverIv)
            )
        }
    }

    fun requestData(gasId: String) {
        // Sends the station id to the details endpoint. The request is bound to this activity, and
        // the response is handled by OilDetailRequestCallback.
        HttpClientHolder.RequestBuilder("oil_card/oil_card_details")
            .addParams("gas_id", gasId).binder(this)
            .enqueue(OilDetailRequestCallback(this))
    }

    fun setPrice(
        priceOfficial: String,
        priceGun: String,
        priceYfq: String
    ) {
        unitPriceNumTv.text = SpannableStringBuilder().also { sb ->
            sb.append("￥")
            sb.append(priceYfq)
            // The 1.5x span covers only the price digits and leaves the "￥" sign at normal size.
            // For "6.50" the builder holds "￥6.50" with length 5, so the span runs from 1 to 5.
            sb.setSpan(RelativeSizeSpan(1.5f), sb.length - priceYfq.length, sb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        // For an official price of 7.20 and a priceYfq of 6.50 the result is about 0.70, which is
        // positive, so the label is shown. At zero or below the label is hidden, but its text is
        // still set.
        val directDeductionMoney = priceOfficial.toDouble() - priceYfq.toDouble()
        preferentialTv.visibility =
            if (directDeductionMoney > 0) View.VISIBLE else View.GONE
        // The difference is recomputed and formatted with the "0.00" pattern, which turns
        // 0.7000000000000002 into "0.70".
        preferentialTv.text =
            "直降${DensityUtils.double(
                "${priceOfficial.toDouble() - priceYfq.toDouble()}", "0.00"
            )}"
    }

    var itemData: MutableList<GoodsData>? = null
    /**
     * Each selection index starts at 0, so the first tag in each list is highlighted until a click
     * handler changes it.
     */
    var goodsSelect = 0
    var cyriToSelect = 0
    var oilGunSelect = 0

}
