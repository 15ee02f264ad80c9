package com.jr.android.ui.circle

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.ImageView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ResourceIds
import app.circle.CategoryTabListener
import app.circle.CircleCopyLongClickListener
import app.circle.CircleCopyLongClickListener2
import app.circle.CircleItemClickListener
import app.circle.CircleLoadMoreListener
import app.circle.CirclePresenter
import app.circle.CirclePresenterImpl
import app.circle.CircleRefreshListener
import app.circle.CircleShareCallback
import app.circle.CircleShareImageListener
import app.circle.CircleTabSwitchListener
import app.circle.CircleView
import app.circle.ExplosiveImageClickAction
import app.circle.ExplosiveItemClickListener
import app.circle.ImageSaveTask
import app.circle.ShareBitmapTarget
import app.filter.ClipboardUtils
import app.image.request.ImageLoader2
import app.util.AppUtils
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import com.jr.android.model.ArticleCategoryModel
import com.jr.android.model.ArticleModel
import com.jr.android.model.ExplosiveProductsModel
import com.juzhe.www.R
import kotlin.jvm.internal.Ref
import org.alnotia.async.ActionExecutor
import org.alnotia.core.base.BaseAdapter
import org.alnotia.core.base.BaseFragment
import org.alnotia.core.widgets.RecyclerViewX

/**
 * 发圈: the daily best-sellers (goods/faquan, tab "1") and the article material of a category
 * (article/article_list, tabs "2"/"3" after article/article_category). Items can be copied,
 * saved to the album or shared; a goods share first turns the link (turn/goods_turn) and makes
 * its Taobao words (turn/taoword).
 */
class CircleFragment : BaseFragment(), CircleView {

    /**
     * lateinit: must be set through setPresenter before start(), or the first request throws.
     */
    @set:JvmName("assignPresenter") lateinit var presenter: CirclePresenter

    /**
     * Page 1 replaces the list data and later pages append; requestError steps back one when a
     * later page fails.
     */
    @JvmField
    var page = 1

    /** Whether the best-sellers are shown (else the articles). */
    @JvmField
    var isExplosive = true

    /** Article category id, or the goods site while the best-sellers are shown. */
    @JvmField
    var categoryId = "haodanku"

    @JvmField
    var tabTag = ""

    val articleAdapter = ArticleAdapter()
    val explosiveAdapter = ExplosiveAdapter()

    override fun onResultLayoutResId(): Int = R.layout.fragment_circle

    override fun onInitLayout() {
        val typeTab = requireView().findViewById<TabLayout>(R.id.typeTabLayout)
        // Tag "1" is the best-sellers; "2" and "3" are article tabs.
        for ((tag, name) in arrayOf("1" to "每日爆款", "2" to "宣传素材", "3" to "新手必发")) {
            typeTab.addTab(typeTab.newTab().setText(name).setTag(tag))
        }
        // The best-sellers adapter is attached first, matching isExplosive = true.
        list().setAdapter(explosiveAdapter)
    }

    override fun onInit() {
        CirclePresenterImpl(this, this)
    }

    override fun onBindListener() {
        requireView().findViewById<TabLayout>(R.id.typeTabLayout)
            .addOnTabSelectedListener(CircleTabSwitchListener(this))
        requireView().findViewById<TabLayout>(ResourceIds.tabLayout)
            .addOnTabSelectedListener(CategoryTabListener(this))
        requireView().findViewById<SwipeRefreshLayout>(R.id.refreshLayout)
            .setOnRefreshListener(CircleRefreshListener(this))
        list().setOnRefreshListener(CircleLoadMoreListener(this))
        articleAdapter.onItemChildClickListener = CircleItemClickListener(this)
        articleAdapter.onItemChildLongClickListener = CircleCopyLongClickListener(this)
        explosiveAdapter.onItemChildClickListener = ExplosiveItemClickListener(this)
        explosiveAdapter.onItemChildLongClickListener = CircleCopyLongClickListener2(this)
    }

    override fun start() {
        // Every start begins on the best-sellers, with categoryId reset to "haodanku".
        switchToExplosive()
        loadingDialog.show("加载中")
        presenter.requestExplosiveProducts(categoryId, page)
    }

    private fun list(): RecyclerViewX = requireView().findViewById(ResourceIds.circleList)

    /** Shows the best-sellers list in place of the articles. */
    fun switchToExplosive() {
        categoryId = "haodanku"
        // The other list is emptied and load-more reopened, so the end state of one list does not
        // carry over to the next.
        articleAdapter.removeAll()
        list().isMoreEnd = false
        list().setAdapter(explosiveAdapter)
    }

    override fun setPresenter(presenter: CirclePresenter) {
        this.presenter = presenter
    }

    override fun showDialog(content: String) {
        loadingDialog.show(content)
    }

    override fun hideDialog() {
        loadingDialog.dismiss()
    }

    override fun getCategorySuc(model: ArticleCategoryModel) {
        // Mirror of switchToExplosive: the goods are cleared and load-more reopened before the
        // articles take over.
        explosiveAdapter.removeAll()
        list().isMoreEnd = false
        list().setAdapter(articleAdapter)
        val tabLayout = requireView().findViewById<TabLayout>(ResourceIds.tabLayout)
        tabLayout.visibility = View.VISIBLE
        // Re-adding the tabs selects the first one, whose listener loads its articles.
        tabLayout.removeAllTabs()
        // A null category list just leaves the tab row empty, so no articles load.
        for (bean in model.data ?: emptyList()) {
            tabLayout.addTab(tabLayout.newTab().setText(bean.name).setTag(bean.id))
        }
    }

    override fun getArticleListSuc(model: ArticleModel) {
        val items = model.data?.items ?: emptyList()
        // An empty page marks the end, so no further page is asked for; an empty page 1 also
        // clears the list.
        if (page == 1) articleAdapter.setNewData(items) else articleAdapter.addData(items)
        if (items.isEmpty()) list().loadMoreEnd() else list().loadMoreComplete()
    }

    override fun gettExplosiveProductsSuc(model: ExplosiveProductsModel) {
        val items = model.data ?: emptyList()
        if (page == 1) explosiveAdapter.setNewData(items) else explosiveAdapter.addData(items)
        if (items.isEmpty()) list().loadMoreEnd() else list().loadMoreComplete()
    }

    override fun requestChangeLinkSuc(type: String, model: ExplosiveProductsModel.DataBean, link: String) {
        // "download" skips the Taobao words and only saves pictures, preferring itempic_old when
        // it is present.
        if (type == "download") {
            downLoadPic(model.itempic_old ?: model.itempic)
        } else {
            presenter.requestTaoWords(type, model, link)
        }
    }

    override fun getTaoWordsSuc(type: String, model: ExplosiveProductsModel.DataBean, taoWords: String) {
        if (type == "share") {
            // The text is copied before any picture loads, so the words are on the clipboard even
            // when there is no picture.
            ClipboardUtils.copyTxt(activity!!, "${model.title}\n${taoWords}")
            if (model.itempic.isNullOrEmpty()) {
                toast("复制成功")
                return
            }
            loadingDialog.show("生成中")
            // Only the first picture is drawn into the share image.
            Glide.with(activity!!).asBitmap().load(model.itempic[0]).into(ShareBitmapTarget(this))
        } else {
            ClipboardUtils.copyTxt(activity!!, "${model.content ?: ""}\n${taoWords}")
            toast("复制成功")
        }
    }

    override fun getShareNumSuc() {
        articleAdapter.notifyDataSetChanged()
    }

    override fun requestError() {
        // A failed later page is undone, so the next load-more asks for the same page again; a
        // failed first page only shows a toast.
        if (page > 1) {
            page -= 1
            list().loadMoreFailed()
        } else {
            toast("数据获取失败")
        }
    }

    override fun requestEnd() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing = false
        loadingDialog.dismiss()
    }

    /** Saves [images] to the album. */
    fun downLoadPic(images: List<String>) {
        loadingDialog.show("保存中")
        ActionExecutor.action(ImageSaveTask(this, images))
    }

    /** Saves the pictures from [index] on one after another, then shares them all to WeChat. */
    fun sharePicAll(index: Int, urls: List<*>) {
        // urls must hold an element at index, or this throws.
        ImageLoader2.loadImage(activity, urls[index], CircleShareImageListener(this, index, urls))
    }

    /** Shares the poster (the cover drawn by ShareBitmapTarget) with [content]. */
    fun sharePic(content: String, createPoster: Boolean) {
        // Wrapped in a Ref so CircleShareCallback gets the bitmap chosen below.
        val bitmap = Ref.ObjectRef<Bitmap?>()
        if (createPoster) {
            val poster = requireView().findViewById<View>(R.id.poster)
            // Sizes are at least 1 because createBitmap throws on a zero size, which a poster that
            // is not laid out yet reports.
            bitmap.element = Bitmap.createBitmap(
                Math.max(poster.width, 1), Math.max(poster.height, 1), Bitmap.Config.ARGB_8888
            ).also { poster.draw(Canvas(it)) }
        } else {
            // Null when the cover drawable is not a BitmapDrawable; the null is passed on as is.
            bitmap.element = (requireView().findViewById<ImageView>(ResourceIds.coverIv).drawable
                as? android.graphics.drawable.BitmapDrawable)?.bitmap
        }
        ActionExecutor.action(CircleShareCallback(this, bitmap, content))
    }

    inner class ArticleAdapter : BaseAdapter<ArticleModel.DataBean.ItemsBean>(R.layout.item_circle) {
        @JvmField
        val `this$0`: CircleFragment = this@CircleFragment

        override fun onBindData(
            holder: BaseViewHolder,
            position: Int,
            itemData: ArticleModel.DataBean.ItemsBean,
            viewType: Int
        ) {
            holder.setText(R.id.dateTv, AppUtils.formatDisplayTime(itemData.created_at, "yyyy-MM-dd HH:mm"))
                .setText(R.id.titleTv, itemData.title)
                .setText(R.id.content, itemData.content)
                .setText(R.id.shareTv, itemData.share_num)
                .setGone(R.id.copyComment, false)
                .setGone(R.id.goodsImage, !itemData.images.isNullOrEmpty())
                .addOnClickListener(R.id.goodsImage, R.id.downloadTv, R.id.shareTv)
                .addOnLongClickListener(R.id.content)
            // Only the first image is shown.
            if (!itemData.images.isNullOrEmpty()) holder.setImgUrl(R.id.goodsImage, itemData.images[0])
        }
    }

    inner class ExplosiveAdapter : BaseAdapter<ExplosiveProductsModel.DataBean>(R.layout.item_circle) {
        @JvmField
        val `this$0`: CircleFragment = this@CircleFragment

        override fun onBindData(
            holder: BaseViewHolder,
            position: Int,
            itemData: ExplosiveProductsModel.DataBean,
            viewType: Int
        ) {
            holder.setText(R.id.dateTv, AppUtils.formatDisplayTime(itemData.created_at, "yyyy-MM-dd HH:mm"))
                .setText(R.id.titleTv, "${itemData.title}\n券后¥${itemData.itemendprice}")
                .setText(R.id.content, itemData.content)
                .setText(R.id.shareTv, itemData.share_num)
                .setGone(R.id.copyComment, true)
                .addOnClickListener(R.id.shareTv, R.id.copyComment, R.id.downloadTv, R.id.goodsLay)
                .addOnLongClickListener(R.id.content)
            if (!itemData.itempic.isNullOrEmpty()) {
                holder.setImgUrl(R.id.goodsImage, itemData.itempic[0])
                holder.getView<View>(R.id.goodsImage).setOnClickListener {
                    // A picture click passes index 0 and the first picture.
                    ExplosiveImageClickAction(this, itemData).invoke(it, 0, itemData.itempic[0])
                }
            }
        }
    }
}
