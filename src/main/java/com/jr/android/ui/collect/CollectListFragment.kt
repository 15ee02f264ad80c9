/*
 * Shows a list of collected goods in a RecyclerViewX, lets the user turn on a check mode with a
 * select-all control, and builds a share poster for a chosen item. start wires up the adapter and
 * triggers a refresh through CollectListCallback. Deletions are reported back through callback and
 * listener classes built with this fragment. For sharing, shareAll picks an item through
 * selectorList, then requestChangeLink, requestTaoWord and save each pass the same index and type
 * into the callback or listener they create. Every view lookup uses view!!, so these methods must
 * run only while the fragment's view exists.
 */
package com.jr.android.ui.collect

import android.graphics.Paint
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.util.SparseArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView

import app.ResourceIds
import app.collect.callbacks.CollectDeleteCallback
import app.collect.callbacks.CollectItemClickListener
import app.collect.callbacks.CollectGenerateListener
import app.collect.callbacks.CollectLinkCallback
import app.collect.callbacks.CollectListCallback
import app.collect.callbacks.CollectPosterLoadListener
import app.collect.callbacks.CollectSelectAllListener
import app.collect.callbacks.CollectShareListener
import app.collect.callbacks.CollectTaoWordsCallback
import app.filter.DensityUtils
import app.quavavo.util.StringUtils
import app.image.request.ImageLoader2
import app.net.HttpClientHolder

import com.jr.android.model.CollectModel
import app.util.AppUtils
import com.jr.android.widget.SpaceItemDecoration
import com.juzhe.www.R

import org.qrcode.core.util.QrCodeUtils

import org.alnotia.core.base.BaseAdapter
import org.alnotia.core.base.BaseFragment
import org.alnotia.core.widgets.RecyclerViewX
import org.alnotia.core.widgets.lazyvp.LazyFragmentPagerAdapter

class CollectListFragment : BaseFragment(), LazyFragmentPagerAdapter.Laziable {
    /**
     * Flipped by setCheck. Each flip redraws the whole list and shows or hides the action
     * container to match.
     */
    var isCheck = false
    /**
     * Keys are read back as adapter positions in shareAll. The values are never read in this
     * class.
     */
    var selectorList = SparseArray<String>()
    var adapter = Adapter()

    override fun onResultLayoutResId() = R.layout.fragment_collect

    override fun onInitLayout() {
        val container = view!!.findViewById<CardView>(ResourceIds.titleContainer)
        container.visibility = View.VISIBLE
    }

    override fun start() {
        adapter.setOnItemClickListener(CollectItemClickListener(this))
        // Adds 10dp spacing between items. The decoration is added each time start runs, so a
        // second call would stack another decoration.
        view!!.findViewById<RecyclerViewX>(ResourceIds.rvXX).addItemDecoration(SpaceItemDecoration(DensityUtils.dip2px(context!!,
            10F).toInt(),0))
        view!!.findViewById<RecyclerViewX>(ResourceIds.rvXX).adapter = adapter
        // The list is filled by CollectListCallback, not by this class, and the adapter must be
        // attached before this call.
        view!!.findViewById<RecyclerViewX>(ResourceIds.rvXX).refresh(CollectListCallback(this))
    }

    fun shareAll(index: Int, type: Int = 0) {
        // index is a position inside selectorList, not in the list. For example, if selectorList
        // holds keys 2 and 7, index 1 reads adapter item 7. A null item throws through the !!
        // operator.
        val model: CollectModel.DataBean.ItemsBean = adapter.getItem(selectorList.keyAt(index))!!
        requestChangeLink(index, type, model)
    }

    fun requestChangeLink(index: Int, type: Int, model: CollectModel.DataBean.ItemsBean) {
        // The coupon URL is joined onto an empty string, so a null value is sent as the literal
        // text "null" rather than being left out.
        HttpClientHolder.RequestBuilder("turn/goods_turn")
            .binder(activity)
            .addParams("goods_id", model.product_id)
            .addParams("site", model.site)
            .addParams("couponurl", "" + model.CouponUrl)
            .enqueue(CollectLinkCallback(this, model, index, type))
    }

    /**
     * Takes the link url from the caller and sends it with the item's id, title and image. The
     * index and type are passed on to CollectTaoWordsCallback unchanged.
     */
    fun requestTaoWord(index: Int, type: Int, model: CollectModel.DataBean.ItemsBean, url: String) {
        HttpClientHolder.RequestBuilder("turn/taoword")
            .binder(activity)
            .addParams("goods_id", model.product_id)
            .addParams("url", url)
            .addParams("title", model.goodsTitle)
            .addParams("image", model.PicLogo)
            .enqueue(CollectTaoWordsCallback(this, index, type, model))
    }

    /**
     * Fills the poster views in the fragment's own layout from the model, with the QR code
     * encoding qrCodeTxt. The cover image load starts last, after every text and the QR view are
     * set.
     */
    fun save(index: Int, type: Int, model: CollectModel.DataBean.ItemsBean, qrCodeTxt: String) {
        view!!.findViewById<TextView>(ResourceIds.titleTv).text = AppUtils.setupLogoToTextView(activity!!, model.ShopType, model.goodsTitle)
        view!!.findViewById<TextView>(ResourceIds.priceTv).text = model.EndPrice
        view!!.findViewById<TextView>(ResourceIds.priceTvNormal).text = "原价:" + model.Price
        view!!.findViewById<TextView>(ResourceIds.couponTv).text = model.CouponMoney + "元"
        view!!.findViewById<TextView>(ResourceIds.saleTv).text = model.MonthSale + "购买"
        view!!.findViewById<TextView>(ResourceIds.endPriceTv).text = model.EndPrice
        val priceTvNormal = view!!.findViewById<TextView>(ResourceIds.priceTvNormal)
        // Assigning flags replaces the paint's flag set with strike-through alone, instead of
        // adding to it.
        priceTvNormal.paint?.let { it.flags = Paint.STRIKE_THRU_TEXT_FLAG }
        view!!.findViewById<ImageView>(ResourceIds.qrCodeIv).setImageBitmap(QrCodeUtils.createQRCode(qrCodeTxt))
        // Share icons are shown only for Tmall/Taobao goods or when the shop type is unknown
        var visibleCodeType = View.GONE
        if (StringUtils.isEmpty(model.ShopType) || model.ShopType == "天猫" || model.ShopType == "淘宝")
            visibleCodeType = View.VISIBLE
        setVisibility(visibleCodeType, R.id.shareIv1, R.id.shareIv2, R.id.shareIv3, R.id.arrowRightIv1, R.id.arrowRightIv2)
        // CollectPosterLoadListener receives the same index and type, so the poster step knows
        // which item and share type it belongs to.
        ImageLoader2.loadImage(activity!!, model.PicLogo, CollectPosterLoadListener(this, index, type))
    }

    /**
     * Uses the fragment itself as binder, whereas the share requests bind to the activity.
     */
    fun requestDel(id: String) {
        HttpClientHolder.RequestBuilder("/collect/uncollect")
            .binder(this)
            .addParams("id", id)
            .enqueue(CollectDeleteCallback(this))
    }

    /**
     * Binds each collected item into the shared item layout, always hiding the ad group and
     * showing the goods group.
     */
    inner class Adapter : BaseAdapter<CollectModel.DataBean.ItemsBean>(R.layout.item_xg_list_plus) {
        override fun onBindData(holder: BaseViewHolder, position: Int, itemData: CollectModel.DataBean.ItemsBean, viewType: Int) {
            holder.setVisible(R.id.advGroup, false)
            holder.setVisible(R.id.group, true)
            holder.setImgUrlRoundRect(R.id.coverIv, itemData.PicLogo, DensityUtils.dip2px(mContext!!, 10F))
                .setText(R.id.titleTv, AppUtils.setupLogoToTextView(context!!, itemData.ShopType, itemData.goodsTitle))
                .setText(R.id.earnMoneyTv, "约赚" + (if (StringUtils.isEmpty(itemData.Commission)) "0.0" else DensityUtils.numberSplit(itemData.Commission.toDouble(), 1)) + "元")
                .setText(R.id.couponTv, itemData.CouponMoney + "元券")
                .setVisible(R.id.couponTv, itemData.CouponMoney != "0")
                .setText(R.id.rankTv, "TOP " + (position + 1))
                .setVisibility(if (position < 10) View.VISIBLE else View.GONE, R.id.rankTv)
            var builder = SpannableStringBuilder()
            builder.append("￥")
            builder.append(DensityUtils.numberSplit(itemData.EndPrice.toDouble(), 1))
            // The span starts at the builder length minus the formatted number's length, so it
            // covers the digits and leaves the currency sign at normal size. For example, if
            // numberSplit returns "19.9", the builder is "￥19.9" with length 5, and the span
            // covers 1 to 5. EndPrice must parse as a double or binding throws.
            builder.setSpan(RelativeSizeSpan(1.5F),
                builder.length - DensityUtils.numberSplit(itemData.EndPrice.toDouble(), 1).length,
                builder.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            holder.setText(R.id.priceTv, builder)
            builder = SpannableStringBuilder()
            builder.append("￥")
            builder.append(DensityUtils.numberSplit(itemData.Price.toDouble(), 1))
            // Uses the same offset rule as the current price, so only the old price digits are
            // struck through, not the sign.
            builder.setSpan(StrikethroughSpan(),
                builder.length - DensityUtils.numberSplit(itemData.Price.toDouble(), 1).length,
                builder.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // The builder is copied into an immutable SpannedString before it is handed to the
            // view.
            holder.setText(R.id.oldPriceTv, SpannedString(builder))
                .setText(R.id.couponNameTv, itemData.CouponMoney + "元券")
                .setText(R.id.numTv, "疯抢" + AppUtils.formatSale(itemData.MonthSale, "件") + "件")
        }
    }

    override fun onInit() {
    }

    override fun onBindListener() {
        view!!.findViewById<LinearLayout>(ResourceIds.checkContainer).setOnClickListener(CollectSelectAllListener(this))
        view!!.findViewById<TextView>(ResourceIds.shareTv).setOnClickListener(CollectGenerateListener(this))
        view!!.findViewById<TextView>(ResourceIds.delTv).setOnClickListener(CollectShareListener(this))
    }

    /**
     * Both branches write the same count text and differ only in the check icon. totalCount is
     * formatted with %d, for example "（3）".
     */
    fun changeAll(isAll: Boolean, totalCount: Int) {
        if (!isAll) {
            view!!.findViewById<ImageView>(ResourceIds.checkIv).setImageResource(R.drawable.shape_check_nor)
            view!!.findViewById<TextView>(ResourceIds.checkTv).setText(String.format("全选（%d）", totalCount))
        } else {
            view!!.findViewById<TextView>(ResourceIds.checkTv).setText(String.format("全选（%d）", totalCount))
            view!!.findViewById<ImageView>(ResourceIds.checkIv).setImageResource(R.drawable.ic_check_circle_focus_red_24dp)
        }
    }

    /**
     * Toggling check mode calls notifyDataSetChanged so that every bound row is redrawn for the
     * new state.
     */
    fun setCheck() {
        isCheck = !isCheck
        setVisibility(if (isCheck) View.VISIBLE else View.GONE, view!!.findViewById<LinearLayout>(ResourceIds.actionContainer))
        adapter.notifyDataSetChanged()
    }
}
