/*
 * Shows a lazily loaded list of articles in rvXX, filtered by category tabs that are fetched from
 * the server. start() asks for the categories; on success one tab is built per category, with its
 * id stored in the tab's tag, and selecting a tab copies that id into categoryId and refreshes the
 * list. Share, copy and download actions run as a chain of requests: requestChangeLink leads to
 * requestChangeLinkSuc, which either saves pictures or calls requestTaoWords, and that leads to
 * getTaoWordsSuc. getTaoWordsSuc then either copies the returned text or fills the poster views in
 * shareGoods. Each network or image reply reaches these methods through a callback object that is
 * given this fragment.
 */
package com.jr.android.ui.circle

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import app.circle.CoverViewHolderTarget
import app.circle.PicSaveSuccessAction
import app.circle.LoadingErrorAction
import app.circle.CircleTabListener2
import app.circle.CopyTextListener2
import app.circle.ChildClickListener
import app.circle.ChangeLinkCallback2
import app.circle.CategoryClickListener
import app.circle.CircleCategoryCallback2
import app.circle.TaoWordsCallback2
import app.circle.ShareCoverTarget
import app.circle.ShareImageCallback2
import app.circle.ItemShareImageListener
import app.circle.ArticleListAdapterCallback
import com.zzhoujay.richtext.RichText
import org.qrcode.core.util.QrCodeUtils

import com.google.android.material.tabs.TabLayout
import com.jr.android.model.ArticleCategoryModel
import com.jr.android.model.ArticleModel
import com.jr.android.model.ExplosiveProductsModel
import com.jr.android.utils.ImageUtils
import app.util.AppUtils
import com.juzhe.www.R

import app.filter.DensityUtils
import app.image.request.ImageLoader2
import app.net.HttpClientHolder.RequestBuilder
import org.alnotia.async.ActionExecutor
import app.quavavo.util.StringUtils

import kotlinx.android.synthetic.main.fragment_cir_item1.*

import org.alnotia.core.base.BaseAdapter
import org.alnotia.core.base.BaseFragment
import org.alnotia.core.widgets.lazyvp.LazyFragmentPagerAdapter

class CircleItemFragment2 : BaseFragment(), LazyFragmentPagerAdapter.Laziable {
    /**
     * One adapter instance lives for the whole fragment. It is attached in onInitLayout and given
     * its listeners in onBindListener.
     */
    var adapter = Adapter()
    /**
     * Empty until a tab is selected, then holds the selected tab's tag as a string, for example
     * "0" for the entry that requestFenLeiSuc inserts.
     */
    var categoryId = ""

    override fun onInit() {
    }

    override fun onResultLayoutResId(): Int {
        return R.layout.fragment_cir_item1
    }

    override fun onInitLayout() {
        rvXX.setAdapter(adapter)
    }

    /**
     * The category request and the first list refresh are started together, so the list may load
     * before any tab exists.
     */
    override fun start() {
        requestFenLei()
        rvXX.refresh(ArticleListAdapterCallback(this), false)
    }

    /**
     * Only contentTv is registered for long clicks in the adapter, so the copy listener fires from
     * that view. Taps on the registered child views go to ChildClickListener.
     */
    override fun onBindListener() {
        tabLayoutX.addOnTabSelectedListener(CircleTabListener2(this))

        adapter.onItemChildLongClickListener = CopyTextListener2(this)
        adapter.onItemChildClickListener = ChildClickListener(this)
    }

    fun requestFenLei() {
        RequestBuilder("article/article_category").binder(activity)
            .enqueue(CircleCategoryCallback2(this))
    }

    /**
     * Existing tabs are removed first, so a retry after a failure does not duplicate them. The
     * received list is changed in place by inserting an entry with id 0 at the front, so a reply
     * with 4 categories produces 5 tabs.
     */
    fun requestFenLeiSuc(model: ArticleCategoryModel) {
        getView(R.id.noMsgContainer).visibility = View.GONE
        tabLayoutX.removeAllTabs()
        val emptyBean = ArticleCategoryModel.DataBean()
        emptyBean.id = 0
        emptyBean.name = "全部"
        model.data.add(0, emptyBean)

        for (i in model.data.indices) {
            val tabItemTv = TextView(activity)
            val llp1 = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            llp1.setMargins(0, 0, 0, 0)
            tabItemTv.layoutParams = llp1
            tabItemTv.text = model.data[i].name
            tabItemTv.textSize = 15f
            // The tag keeps the numeric id. changeTabSelect later reads it back with toString().
            tabItemTv.tag = model.data[i].id
            tabItemTv.gravity = Gravity.CENTER
            tabItemTv.setTextColor(Color.parseColor("#000000"))
            tabItemTv.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            val tabView =
                tabLayoutX.newTab().setCustomView(tabItemTv);
            // On API 23 and later, the tab's own view is cast to LinearLayout and its background
            // is replaced with a transparent one.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                (tabView.view as LinearLayout).background = ColorDrawable(Color.TRANSPARENT)
            }
            tabLayoutX.addTab(tabView)
        }
    }

    /**
     * Shows the empty-state container in place of the tabs, with the error text and a visible
     * retry button. The button's listener receives this fragment and the message.
     */
    fun requestFeiLeiFailed(msg: String) {
        val noMsgBgView = getView(R.id.noMsgContainer)
        noMsgBgView.visibility = ViewGroup.VISIBLE
        noMsgBgView.setBackgroundColor(Color.WHITE)
        noMsgBgView.findViewById<TextView>(R.id.hintErrorTv).text = msg
        val retryBtn = noMsgBgView.findViewById<View>(R.id.refreshBtn)
        retryBtn.visibility = View.VISIBLE
        retryBtn.setOnClickListener(CategoryClickListener(this, msg))
    }

    @SuppressLint("ObjectAnimatorBinding")
    fun changeTabSelect(tab: TabLayout.Tab) {
        if (tab.customView != null) {
            val titleView = tab.customView as TextView
            titleView.setTextColor(Color.parseColor("#F50E34"))
            titleView.textSize = 15f
            titleView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            categoryId = titleView.tag.toString()
            rvXX.refresh()
        }
    }

    @SuppressLint("ObjectAnimatorBinding")
    fun changeTabNormal(tab: TabLayout.Tab) {
        if (tab.customView != null) {
            val titleView = tab.customView as TextView
            titleView.setTextColor(Color.parseColor("#000000"))
            titleView.textSize = 15f
            titleView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        }
    }

    /**
     * The loading dialog is shown before the pictures are saved.
     */
    fun downLoadPic(imgList: MutableList<String>) {
        loadingDialog.show("生成中")
        // Only the first three pictures are saved
        val newList = mutableListOf<String>()
        // Keeps the URLs in order until three are collected. Five URLs keep the first three, and
        // two keep both.
        for ((_, item) in imgList.withIndex()) {
            if (newList.size < 3) {
                newList.add(item)
            }
        }
        ImageUtils.savePigList(
            activity!!,
            0,
            newList,
            PicSaveSuccessAction(this),
            LoadingErrorAction(this)
        )
    }

    /**
     * "share" and any type other than "download" both go on to the tao-word request, and every
     * type except "share" is sent as "copy". "download" ignores url and saves the item's pictures.
     */
    fun requestChangeLinkSuc(type: String, model: ExplosiveProductsModel.DataBean, url: String) {
        when (type) {
            "share" -> requestTaoWords(
                "share",
                model, url
            )
            "download" -> downLoadPic(model.itempic)
            else -> {
                requestTaoWords(
                    "copy",
                    model, url
                )
            }
        }
    }

    /**
     * The type and the item travel in the callback, so the reply can be routed by
     * requestChangeLinkSuc.
     */
    fun requestChangeLink(type: String, model: ExplosiveProductsModel.DataBean) {
        RequestBuilder("turn/goods_turn").binder(activity)
            .addParams("goods_id", model.itemid)
            .addParams("site", "haodanku")
            .addParams("couponurl", "${model.couponurl}")
            .enqueue(ChangeLinkCallback2(this, type, model))
    }

    fun requestTaoWords(
        type: String,
        model: ExplosiveProductsModel.DataBean,
        changeUrl: String
    ) {
        RequestBuilder("turn/taoword").binder(activity)
            .addParams("goods_id", model.itemid)
            .addParams("url", changeUrl)
            .addParams("title", model.title)
            .addParams("image", model.itempic?.firstOrNull() ?: "")
            .enqueue(TaoWordsCallback2(this, type, model))
    }

    /**
     * Any type other than "share" copies the returned text to the clipboard.
     */
    fun getTaoWordsSuc(type: String, model: ExplosiveProductsModel.DataBean, taoWord: String) {
        if (type == "share") {
            shareGoods(model, taoWord)
        } else {
            AppUtils.CopyTxtToClipboard(activity!!, taoWord)
        }
    }

    @SuppressLint("SetTextI18n")
    fun shareGoods(dataBean: ExplosiveProductsModel.DataBean, content: String) {
        loadingDialog.show("生成中")
        titleTv.text = AppUtils.setupLogoToTextView(activity!!, "", dataBean.title)
        priceTv.text = dataBean.itemendprice
        priceTvNormal.text = "原价:${dataBean.itemprice}"
        priceTvNormal.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        // The coupon amount is parsed as a double and truncated, so "5.8" is shown as 5.
        couponTv.text = "${dataBean.couponmoney.toDouble().toInt()}元"
        qrCodeIv.setImageBitmap(
            QrCodeUtils.createQRCode(content)
        )
        endPriceTv.text = dataBean.itemendprice
        val photoViews = arrayOf(
            shareIv1,
            shareIv2,
            shareIv3,
            arrowRightIv1,
            arrowRightIv1
        )
        setVisibility(View.VISIBLE, *photoViews)
        // Only the first picture is used for the cover; without one the loading dialog closes.
        val pic = dataBean.itempic?.firstOrNull() ?: return loadingDialog.dismiss()
        Glide.with(activity!!).asBitmap().load(pic).into(ShareCoverTarget(this))
    }

    fun sharePic(content: String, createPoster: Boolean) {
        // A screenshot of the poster scroll view is taken only when createPoster is true;
        // otherwise the callback gets a null bitmap with the text.
        val bitmap: Bitmap? = if (createPoster) ImageUtils.shotScrollView(poster) else null
        ActionExecutor.action(ShareImageCallback2(this, bitmap, content))

    }

    /**
     * index must be a valid position in selectorList, or the lookup throws. The listener receives
     * the same index and list.
     */
    fun sharePicAll(index: Int, selectorList: MutableList<String>) {
        ImageLoader2.loadImage(
            activity!!,
            selectorList[index],
            ItemShareImageListener(this, index, selectorList)
        )
    }

    inner class Adapter : BaseAdapter<ArticleModel.DataBean.ItemsBean>(R.layout.item_cir_2) {

        override fun onResultMargin(position: Int): Float {
            // Every row gets the same 10dp margin, converted to pixels.
            return DensityUtils.dip2px(context, 10f)
        }

        override fun onBindData(
            holder: BaseViewHolder,
            position: Int,
            itemData: ArticleModel.DataBean.ItemsBean,
            viewType: Int
        ) {
            // The cover bitmap is delivered to a target that wraps this row's holder.
            Glide.with(mContext).asBitmap().load(itemData.cover).into(CoverViewHolderTarget(holder))
            holder.setText(
                R.id.dateTv,
                AppUtils.formatDisplayTime(itemData.created_at, "yyyy-MM-dd HH:mm")
            )
                .setText(R.id.shareTv, itemData.share_num)
                .setText(R.id.goodsTitleTv, itemData.title)
                .setGone(R.id.videoCoverIv, !StringUtils.isEmpty(itemData.cover))
                .setGone(R.id.videoIv, !StringUtils.isEmpty(itemData.cover))
                .addOnClickListener(R.id.downloadTv, R.id.shareTv, R.id.videoIv, R.id.picIv, R.id.pic2Iv)
                .addOnLongClickListener(R.id.contentTv)

            // One image fills picIv only, and two images fill both views. Zero images, or three
            // and more, turn both picture views off, so a three-image item shows none.
            when (itemData.images.size) {
                1 -> {
                    holder.setGone(R.id.picIv, true)
                        .setGone(R.id.pic2Iv, false)
                        .setImgUrl(R.id.picIv, itemData.images[0])
                }
                2 -> {
                    holder.setGone(R.id.picIv, true)
                        .setGone(R.id.pic2Iv, true)
                        .setImgUrl(R.id.picIv, itemData.images[0])
                        .setImgUrl(R.id.pic2Iv, itemData.images[1])
                }
                else -> {
                    holder.setGone(R.id.picIv, false).setGone(R.id.pic2Iv, false)
                }
            }
            // The article body is rendered from HTML into contentTv, the view whose long click
            // triggers copying.
            RichText.fromHtml(itemData.content).into(holder.getView(R.id.contentTv) as TextView)
        }
    }
}
