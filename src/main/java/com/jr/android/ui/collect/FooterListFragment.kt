/*
 * Shows a list of product items with price, coupon and commission, and lets the user switch a
 * selection mode, delete an item by id and share selected items. start attaches the click
 * listener, row spacing and adapter to rvXX, then starts the load with FooterListCallback. Sharing
 * begins in shareAll, which looks up an item through selectorList and sends it to the goods_turn
 * endpoint. requestTaoWord and save take the same index and type, and every callback built here
 * gets the fragment along with them, so each reply can be matched to its item.
 */
package com.jr.android.ui.collect

import android.graphics.Paint
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.util.SparseArray
import android.view.View

import app.image.request.ImageLoader2
import app.net.HttpClientHolder
import app.filter.DensityUtils
import app.quavavo.util.StringUtils

import com.jr.android.model.FooterModel
import app.util.AppUtils
import com.jr.android.widget.SpaceItemDecoration
import com.juzhe.www.R

import org.qrcode.core.util.QrCodeUtils

import org.alnotia.core.base.BaseAdapter
import org.alnotia.core.base.BaseFragment
import org.alnotia.core.widgets.lazyvp.LazyFragmentPagerAdapter

import kotlinx.android.synthetic.main.fragment_footer_list.*
import app.collect.callbacks.DeleteCallback
import app.collect.callbacks.FooterGenerateListener
import app.collect.callbacks.FooterItemClickListener
import app.collect.callbacks.FooterLinkCallback
import app.collect.callbacks.FooterListCallback
import app.collect.callbacks.FooterPosterLoadListener
import app.collect.callbacks.FooterSelectAllListener
import app.collect.callbacks.FooterShareListener
import app.collect.callbacks.GenerateCallback
import app.util.AppUtils as Utils


class FooterListFragment : BaseFragment(), LazyFragmentPagerAdapter.Laziable {


    /**
     * Selection mode flag. Only setCheck flips it, and each flip shows or hides actionContainer
     * and rebinds every row.
     */
    private var isCheck = false
    /**
     * shareAll reads its keys back as adapter positions, so each key here must be a valid row
     * position while it is stored.
     */
    var selectorList = SparseArray<String>()
    override fun onInitLayout() {

    }

    fun setCheck() {
        isCheck = !isCheck
        setVisibility(if (isCheck) View.VISIBLE else View.GONE, actionContainer)
        adapter.notifyDataSetChanged()
    }

    /**
     * A single adapter is kept for the fragment's whole life. start attaches it to rvXX and
     * shareAll reads items from it.
     */
    var adapter = Adapter()
    override fun onBindListener() {

        checkContainer.setOnClickListener(FooterSelectAllListener(this))

        shareTv.setOnClickListener(FooterShareListener(this))


        delTv.setOnClickListener(FooterGenerateListener(this))
    }

    override fun onInit() {

    }

    override fun onResultLayoutResId(): Int {
        return R.layout.fragment_footer_list
    }


    /**
     * The adapter is attached to rvXX before refresh is called with FooterListCallback, so loaded
     * rows have an adapter to land in.
     */
    override fun start() {
        adapter.setOnItemClickListener(
            FooterItemClickListener(this)
        )
        rvXX.addItemDecoration(
            SpaceItemDecoration(
                DensityUtils.dip2px(context!!, 10f).toInt(),
                0
            )
        )
        rvXX.adapter = adapter
        rvXX.refresh(FooterListCallback(this));

    }

    /**
     * Both branches set the same label, so totalCount 3 gives 全选（3）. Only the icon changes: the
     * red focus circle when isAll is true, the gray border circle otherwise.
     */
    fun changeAll(isAll: Boolean, totalCount: Int) {
        if (!isAll) {
            checkIv.setImageResource(R.drawable.ic_check_circle_border_gray_bg_black50_24dp)
            checkTv.text = String.format("全选（%d）", totalCount)
        } else {
            checkTv.text = String.format("全选（%d）", totalCount)

            checkIv.setImageResource(R.drawable.ic_check_circle_focus_red_24dp)
        }
    }

    /**
     * Posts the item id to the unfootprint endpoint. The request is bound to this fragment and
     * DeleteCallback handles the reply.
     */
    fun requestDel(id: String) {
        HttpClientHolder
            .RequestBuilder("/footprint/unfootprint")
            .binder(this)
            .addParams("id", id)
            .enqueue(DeleteCallback(this))
    }

    /**
     * Fills the poster views from the item and turns qrCodeTxt into a QR bitmap. The image load at
     * the end passes index and type, so its listener knows which item and mode the poster belongs
     * to.
     */
    fun save(
        index: Int,
        type: Int,
        model: FooterModel.DataBean.ItemsBean,
        qrCodeTxt: String
    ) {
        titleTv.text = AppUtils.setupLogoToTextView(
            activity!!,
            model.ShopType,
            model.goodsTitle
        )
        priceTv.text = model.EndPrice
        priceTvNormal.text = "原价:${model.Price}"
        couponTv.text = "${model.CouponMoney}元"
        saleTv.text = "${model.MonthSale}购买"
        endPriceTv.text = model.EndPrice


        //加盖线
        val paint = priceTvNormal.paint
        // The flag is set on the view's paint, so the strike line covers all text in
        // priceTvNormal, the 原价 label included.
        paint?.setFlags(Paint.STRIKE_THRU_TEXT_FLAG)


        val qrImg = QrCodeUtils.createQRCode(qrCodeTxt)
        qrCodeIv.setImageBitmap(qrImg)

        // The share icons and arrows show only when ShopType exactly equals one of these two
        // strings. Any other value hides all five views.
        val limit = if (model.ShopType == "天猫" || model.ShopType == "淘宝") {
            View.VISIBLE
        } else {
            View.GONE
        }
        setVisibility(
            limit,
            R.id.shareIv1,
            R.id.shareIv2,
            R.id.shareIv3,
            R.id.arrowRightIv1,
            R.id.arrowRightIv2
        )


        ImageLoader2.loadImage(
            activity!!,
            model.PicLogo,
            FooterPosterLoadListener(this, index, type)
        )

    }

    /**
     * Asks the goods_turn endpoint for a converted link. The string template sends a null
     * CouponUrl as the text null. This request binds to the activity, unlike requestDel, and
     * FooterLinkCallback gets the reply together with the same index and type.
     */
    fun requestChangeLink(index: Int, type: Int, model: FooterModel.DataBean.ItemsBean) {
        HttpClientHolder
            .RequestBuilder("turn/goods_turn")
            .binder(activity)
            .addParams("goods_id", model.product_id)
            .addParams("site", model.site)
            .addParams("couponurl", "${model.CouponUrl}")
            .enqueue(
                FooterLinkCallback(this, model, index, type)
            );

    }

    /**
     * Sends the given url, title and cover image to the taoword endpoint. GenerateCallback
     * receives index, type and the item so it can continue from the reply.
     */
    fun requestTaoWord(
        index: Int,
        type: Int,
        model: FooterModel.DataBean.ItemsBean,
        url: String
    ) {
        HttpClientHolder
            .RequestBuilder("turn/taoword")
            .binder(activity)
            .addParams("goods_id", model.product_id)
            .addParams("url", url)
            .addParams("title", model.goodsTitle)
            .addParams("image", model.PicLogo)
            .enqueue(
                GenerateCallback(
                    this,
                    index,
                    type,
                    model
                )
            );
    }

    /**
     * index counts entries in selectorList, not rows. keyAt turns it into the stored key, which is
     * then used as the adapter position: with keys 2 and 5, shareAll(1) shares row 5. type
     * defaults to 0 and is passed on unchanged. If getItem returns null, the !! throws.
     */
    fun shareAll(index: Int, type: Int = 0) {
        val key = selectorList.keyAt(index)

        val itemData = adapter.getItem(key)!!
        requestChangeLink(index, type, itemData)
    }

    inner class Adapter : BaseAdapter<FooterModel.DataBean.ItemsBean>(
        R.layout.item_xg_list_plus
    ) {
        override fun onBindData(
            holder: BaseAdapter.BaseViewHolder,
            position: Int,
            itemData: FooterModel.DataBean.ItemsBean,
            viewType: Int
        ) {
            holder.setVisible(R.id.advGroup, false)
            holder.setVisible(R.id.group, true)
            holder.setImgUrlRoundRect(
                R.id.coverIv, itemData.PicLogo, DensityUtils.dip2px(mContext!!, 10f)
            ).setVisible(R.id.rankTv, false)
                .setText(
                    R.id.titleTv,
                    AppUtils.setupLogoToTextView(
                        context!!,
                        itemData.ShopType,
                        itemData.goodsTitle
                    )
                )
                .setText(
                    R.id.earnMoneyTv,
                    "约赚${if(StringUtils.isEmpty(itemData.Commission)) "0.0" else DensityUtils.numberSplit(
                        itemData.Commission.toDouble(), 1
                    )}元"
                )
                .setText(R.id.couponTv, "${itemData.CouponMoney}元券")
                .setVisible(R.id.couponTv, itemData.CouponMoney != "0")
                .setText(R.id.rankTv, "TOP ${position + 1}")
                .setVisibility(
                    if (position < 10) View.VISIBLE else View.GONE,
                    R.id.rankTv
                )
                .setText(R.id.priceTv, SpannableStringBuilder().apply {
                    append("￥")
                    // The span measures back from the end by the length of the formatted price, so
                    // it starts after the currency sign. If numberSplit gives 19.9, the text ￥19.9
                    // has length 5 and the 1.5x size covers positions 1 to 5.
                    append("${DensityUtils.numberSplit(itemData.EndPrice.toDouble(), 1)}")
                    //设置字体大小
                    setSpan(
                        RelativeSizeSpan(1.5f),
                        length - DensityUtils.numberSplit(itemData.EndPrice.toDouble(), 1).length,
                        length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                })
                .setText(R.id.oldPriceTv, SpannedString(SpannableStringBuilder().apply {
                    // Measured the same way as the price above, but the span draws a strike line
                    // through the original price. The result is copied into an immutable
                    // SpannedString.
                    append("￥")
                    append("${DensityUtils.numberSplit(itemData.Price.toDouble(), 1)}")
                    //设置删除线
                    setSpan(
                        StrikethroughSpan(),
                        length - DensityUtils.numberSplit(itemData.Price.toDouble(), 1).length,
                        length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }))
                .setText(R.id.couponNameTv, "${itemData.CouponMoney}元券")
                .setText(
                    R.id.numTv,
                    "疯抢${Utils.formatSale(itemData.MonthSale, "件")}件"
                )
        }
    }
}
