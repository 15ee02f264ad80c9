package com.jr.android.ui.circle

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.circle.ChangeLinkCallback
import app.circle.CircleCategoryCallback1
import app.circle.CircleItemChildClick
import app.circle.CircleItemLongClick
import app.circle.CircleTabListener1
import app.circle.CoverImageTarget
import app.circle.ExplosiveLoadCallback
import app.circle.FenLeiClick
import app.circle.ItemClickHandler
import app.circle.SaveImageCallback1
import app.circle.SavePicListAction
import app.circle.SaveSuccessToast
import app.circle.ShareImagesAction
import app.circle.TaoWordsCallback1
import app.filter.ClipboardUtils
import app.filter.DensityUtils
import app.net.HttpClientHolder.RequestBuilder
import app.util.AppUtils
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import com.jr.android.model.ArticleCategoryModel
import com.jr.android.model.ExplosiveProductsModel
import com.juzhe.www.R
import kotlinx.android.synthetic.main.fragment_cir_item1.*
import kotlin.jvm.internal.Ref
import org.alnotia.async.ActionExecutor
import org.alnotia.core.base.BaseAdapter
import org.alnotia.core.base.BaseFragment
import org.alnotia.core.widgets.lazyvp.LazyFragmentPagerAdapter
import org.qrcode.core.util.QrCodeUtils

/**
 * 发圈 best-sellers of a category (goods/faquan, site haodanku): copy the comment with the
 * goods' Taobao words, save the poster and pictures, or share the poster.
 */
class CircleItemFragment1 : BaseFragment(), LazyFragmentPagerAdapter.Laziable {
    var adapter = Adapter()
    var categoryId = ""

    override fun onResultLayoutResId(): Int = R.layout.fragment_cir_item1

    override fun onInitLayout() {
        rvXX.setAdapter(adapter)
    }

    override fun onInit() {
    }

    override fun onBindListener() {
        tabLayoutX.addOnTabSelectedListener(CircleTabListener1(this))
        adapter.onItemChildClickListener = CircleItemChildClick(this)
        adapter.onItemChildLongClickListener = CircleItemLongClick(this)
    }

    override fun start() {
        requestFenLei()
        rvXX.refresh(ExplosiveLoadCallback(this), false)
    }

    fun requestFenLei() {
        RequestBuilder("article/article_category")
            .binder(activity)
            .enqueue(CircleCategoryCallback1(this))
    }

    fun requestFenLeiSuc(model: ArticleCategoryModel) {
        noMsgContainer.visibility = View.GONE
        tabLayoutX.removeAllTabs()
        val all = ArticleCategoryModel.DataBean()
        all.id = 0
        all.name = "全部"
        model.data.add(0, all)
        for (bean in model.data) {
            val tabItemTv = TextView(activity)
            tabItemTv.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
            tabItemTv.text = bean.name
            tabItemTv.textSize = 15f
            tabItemTv.tag = bean.id
            tabItemTv.gravity = Gravity.CENTER
            tabItemTv.setTextColor(Color.BLACK)
            tabLayoutX.addTab(tabLayoutX.newTab().setCustomView(tabItemTv))
        }
    }

    fun requestFeiLeiFailed(msg: String) {
        noMsgContainer.visibility = View.VISIBLE
        noMsgContainer.setBackgroundColor(Color.WHITE)
        noMsgContainer.findViewById<TextView>(R.id.hintErrorTv)?.text = msg
        noMsgContainer.findViewById<View>(R.id.refreshBtn)?.apply {
            visibility = View.VISIBLE
            setOnClickListener(FenLeiClick(this@CircleItemFragment1))
        }
    }

    @SuppressLint("ObjectAnimatorBinding")
    fun changeTabSelect(tab: TabLayout.Tab) {
        val tv = tab.customView as? TextView ?: return
        tv.setTextColor(Color.parseColor("#F50E34"))
        tv.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        categoryId = tv.tag.toString()
        rvXX.refresh()
    }

    fun changeTabNormal(tab: TabLayout.Tab) {
        val tv = tab.customView as? TextView ?: return
        tv.setTextColor(Color.BLACK)
        tv.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
    }

    /** Turns the goods' link (turn/goods_turn) before [type] ("download" or "comment") runs. */
    fun requestChangeLink(type: String, model: ExplosiveProductsModel.DataBean) {
        RequestBuilder("turn/goods_turn")
            .binder(activity)
            .addParams("goods_id", model.itemid)
            .addParams("site", "haodanku")
            .addParams("couponurl", "${model.couponurl}")
            .enqueue(ChangeLinkCallback(this, type, model))
    }

    fun requestChangeLinkSuc(type: String?, model: ExplosiveProductsModel.DataBean, url: String) {
        RequestBuilder("turn/taoword")
            .binder(activity)
            .addParams("goods_id", model.itemid)
            .addParams("url", url)
            .addParams("title", model.title)
            .addParams("image", model.itempic?.firstOrNull() ?: "")
            .enqueue(TaoWordsCallback1(this, type ?: "comment", model))
    }

    /**
     * "share": poster with a QR code of [taoWords], shared with the pictures; "download": poster
     * and the first three pictures saved to the album; else the comment and words are copied.
     */
    fun getTaoWordsSuc(type: String, model: ExplosiveProductsModel.DataBean, taoWords: String) {
        when (type) {
            "share" -> makePoster(model, taoWords) { hb ->
                ShareImagesAction(this).invoke(listOf(hb))
            }
            "download" -> makePoster(model, taoWords, SavePicListAction(this, model) { hb ->
                SaveSuccessToast(this).invoke(listOf(hb))
            })
            else -> {
                ClipboardUtils.copyTxt(activity!!, "${model.content ?: ""}\n$taoWords")
                toast("复制成功")
            }
        }
    }

    private fun makePoster(model: ExplosiveProductsModel.DataBean, content: String, callback: (String) -> Unit) {
        loadingDialog.show("生成中")
        titleTv.text = AppUtils.setupLogoToTextView(activity!!, "", model.title)
        priceTv.text = model.itemendprice
        priceTvNormal.text = "原价:${model.itemprice}"
        priceTvNormal.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        couponTv.text = "${model.couponmoney?.toDoubleOrNull()?.toInt() ?: 0}元"
        qrCodeIv.setImageBitmap(QrCodeUtils.createQRCode(content))
        endPriceTv.text = model.itemendprice
        val pic = model.itempic?.firstOrNull() ?: return dismissLoadingPop()
        Glide.with(activity!!).asBitmap().load(pic)
            .into(CoverImageTarget(this, callback, "我发现一个好货"))
    }

    /** Draws the poster (when [createPoster]) and saves it; [callback] gets the file's path. */
    fun saveHaiBao(createPoster: Boolean, callback: (String) -> Unit, shareTitle: String) {
        val bitmap = Ref.ObjectRef<Bitmap?>()
        if (createPoster) {
            bitmap.element = Bitmap.createBitmap(
                Math.max(poster.width, 1), Math.max(poster.height, 1), Bitmap.Config.ARGB_8888
            ).also { poster.draw(Canvas(it)) }
        }
        ActionExecutor.action(
            SaveImageCallback1(this, bitmap, "hb${System.currentTimeMillis()}", callback)
        )
    }

    fun dismissLoadingPop() {
        loadingDialog.dismiss()
    }

    inner class Adapter : BaseAdapter<ExplosiveProductsModel.DataBean>(R.layout.item_cir_1) {
        @JvmField
        val `this$0`: CircleItemFragment1 = this@CircleItemFragment1

        override fun onResultMargin(position: Int): Float = DensityUtils.dip2px(context, 10f)

        override fun onBindData(
            holder: BaseViewHolder,
            position: Int,
            itemData: ExplosiveProductsModel.DataBean,
            viewType: Int
        ) {
            holder.setText(R.id.dateTv, AppUtils.formatDisplayTime(itemData.created_at, "yyyy-MM-dd HH:mm"))
                .setText(R.id.contentTv, itemData.content)
                .setText(R.id.goodsTitleTv, itemData.title)
                .setText(R.id.priceTv, "券后¥${itemData.itemendprice}")
                .setText(R.id.lingQuanTv, "领${itemData.couponmoney}元券")
                .setText(R.id.shareTv, itemData.share_num)
                .addOnClickListener(R.id.goodsContainer, R.id.lingQuanTv, R.id.shareTv, R.id.downloadTv, R.id.copyTv)
                .addOnLongClickListener(R.id.contentTv)
            val pic = itemData.itempic?.firstOrNull()
            holder.setGone(R.id.picIv, pic != null)
            if (pic != null) {
                holder.setImgUrl(R.id.picIv, pic).setImgUrl(R.id.goodsIv, pic)
                holder.getView<View>(R.id.picIv).setOnClickListener {
                    ItemClickHandler(this, holder, itemData).invoke(it, 0, pic)
                }
            }
        }
    }
}
