/*
 * Shows ranked goods for a chosen category: the first three items of a page go to a horizontal top
 * strip and the rest to a vertical list that can load more pages. The start of the fragment and
 * pull-to-refresh both request categories, and requestCategorySuc rebuilds the tabs. Selecting a
 * tab resets page to 1 and requests goods for that tab's category id. requestGoodsSuc treats page
 * 1 as a fresh load of both adapters and later pages as appends to the vertical list. The shared
 * page and cId fields carry the paging state between these callbacks.
 */
package com.jr.android.ui.rush

import android.graphics.Paint
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import app.filter.DensityUtils
import app.filter.ScreenUtils
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.jr.android.BaseActivity
import com.jr.android.newModel.GoodsModel
import com.jr.android.newModel.HaodankuModel
import com.jr.android.newModel.HomeCategoryModel
import app.util.AppUtils
import com.juzhe.www.R
import kotlinx.android.synthetic.main.fragment_rush.*
import org.alnotia.core.base.BaseAdapter
import org.alnotia.core.base.BaseFragment
import app.rush.RushGoodsClickListener
import app.rush.RushGoodsItemAction
import app.rush.RushLoadMoreListener
import app.rush.RushPresenter
import app.rush.RushPresenterImpl
import app.rush.RushView

class RushFragment : BaseFragment(), RushView {
    override fun showDialog(content: String) {
        loadingDialog.show(content)
    }

    override fun hideDialog() {
        loadingDialog.dismiss()
        // Hiding the dialog also stops both the swipe-refresh spinner and the list's load-more
        // footer, so every finished request clears all progress indicators.
        swipeRefresh.isRefreshing = false
        rushList.loadMoreComplete()
    }


    override fun onBindListener() {
        backIv.setOnClickListener {
            // The fragment may already be detached when the click arrives, so a null activity is
            // ignored instead of crashing on the !! below.
            if (activity == null) return@setOnClickListener
            activity!!.finish()
        }
        // Refresh reloads categories, not goods; rebuilding the tabs is what leads to a new goods
        // request.
        swipeRefresh.setOnRefreshListener {
            presenter.requestCategory()
        }
        rushList.setOnRefreshListener(RushLoadMoreListener(this))
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Tags come in two types: the fixed first tab uses Int 0 and the other tabs use
                // category_id. Both are turned into text for cId, and a tag of any other type
                // leaves cId unchanged.
                if (tab!!.tag is String) {
                    cId = tab.tag as String
                }
                if (tab.tag is Int) {
                    cId = "${tab.tag}"
                }
                // Setting page to 1 makes requestGoodsSuc replace both adapters' data instead of
                // appending.
                page = 1
                presenter.requestGoodsData(page, cId)
            }
        })

        goodsTopAdapter.onItemClick(RushGoodsClickListener(this))

        goodsAdapter.onItemClick(RushGoodsItemAction(this))
    }

    /**
     * Renaming the setter keeps the property's generated setPresenter from having the same JVM
     * signature as the setPresenter override below.
     */
    @set:JvmName("assignPresenter") lateinit var presenter: RushPresenter
    /**
     * The default "0" matches the tag of the fixed first tab.
     */
    var cId = "0"
    override fun requestCategorySuc(categoryModel: HomeCategoryModel) {
        // With no data, the tabs already shown are kept.
        if (categoryModel.data == null) return
        tabLayout.removeAllTabs()

        // On an empty TabLayout the first tab added becomes selected, so this fixed tab fires
        // onTabSelected and starts a page-1 goods request.
        tabLayout.addTab(tabLayout.newTab().setTag(0).setText("热销"))
        categoryModel.data.forEach {
            tabLayout.addTab(tabLayout.newTab().setTag(it.category_id).setText(it.name))
        }
        swipeRefresh.isRefreshing = false
    }

    /**
     * Holds the page to request next; the value 1 means the next response is a first page.
     */
    var page = 1
    override fun requestGoodsSuc(goodsModel: HaodankuModel) {
        // A first page is applied without checking goodsModel.code.
        if (page == 1) { //首页
            var list = goodsModel.data.data
            // With three or fewer items everything goes to the top strip and the vertical list is
            // emptied.
            if (list.size > 3) {
                var dataList = ArrayList<GoodsModel.DataBean>()
                // Example: 10 items put items 0 to 2 in the top strip and, after removeAll, the
                // other 7 in the list. removeAll changes the response list itself and drops every
                // element equal to one of the three.
                for (i in 0..2) {
                    dataList.add(list[i])
                }
                goodsTopAdapter.setNewData(dataList)
                list.removeAll(dataList)
                goodsAdapter.setNewData(list)
            } else {
                goodsTopAdapter.setNewData(list)
                goodsAdapter.setNewData(ArrayList<GoodsModel.DataBean>())
            }
            // next_page from the response becomes the page that load-more will request next.
            page = goodsModel.data.next_page
        } else { //下页
            if (goodsModel.code == BaseActivity.NO_MORE) {
                rushList.loadMoreEnd()
            } else if (goodsModel.code == SUC) {
                page = goodsModel.data.next_page
                rushList.isMoreEnd = false
                goodsAdapter.addData(goodsModel.data.data)
            } else {
                rushList.loadMoreFailed()
            }
        }
    }

    override fun onInitLayout() {
        swipeRefresh.setupAppBarLayout(appBarLayout)


        // Six 10dp gaps are taken from the screen width before it is split three ways. Example: a
        // 1080px screen at density 3 gives 1080 - 180 = 900, so each item is 300px wide.
        val width = ScreenUtils.getScreenWidth(context!!) - DensityUtils.dip2px(activity!!, (10 * 6f))
        val itemWidth = width / 3
        goodsTopAdapter = GoodsTopAdapter(itemWidth.toInt())
        rushTopList.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        rushTopList.adapter = goodsTopAdapter


        goodsAdapter = GoodsAdapter()
        rushList.layoutManager = LinearLayoutManager(activity)
        rushList.adapter = goodsAdapter
    }

    override fun onResultLayoutResId(): Int {
        return R.layout.fragment_rush
    }

    override fun setPresenter(presenter: RushPresenter) {
        this.presenter = presenter
    }

    override fun start() {
        presenter.requestCategory()
    }

    override fun onInit() {
        // The presenter field is only assigned through setPresenter; this object is created here
        // with the fragment as both arguments.
        RushPresenterImpl(this, this)
        // Pushes the title bar down by the status bar height.
        val layoutParams = layTitle.layoutParams as LinearLayout.LayoutParams
        layoutParams.topMargin = ScreenUtils.getStatusHeight(activity!!)
        layTitle.layoutParams = layoutParams
    }

    lateinit var goodsTopAdapter: GoodsTopAdapter
    lateinit var goodsAdapter: GoodsAdapter

    class GoodsTopAdapter(var itemWidth: Int) :
        BaseAdapter<GoodsModel.DataBean>(R.layout.item_rush_top) {
        override fun onBindData(
            holder: BaseViewHolder,
            position: Int,
            itemData: GoodsModel.DataBean,
            viewType: Int
        ) {
            // Each cell is forced to the width worked out in onInitLayout, so three cells fill the
            // strip.
            holder.itemView.layoutParams.width = itemWidth
            holder.setImgUrl(R.id.goodsImage, itemData.PicLogo!!)
                .setText(R.id.index, "${position + 1}")
                .setText(
                    R.id.goodsPrice,
                    DensityUtils.numberSplit(itemData.EndPrice.toDouble())
                )
                .setText(R.id.goodsSale, "爆卖" + AppUtils.formatSale(itemData.MonthSale, "单"))
            // Only ranks 1 to 3 get medal backgrounds; no other position is listed here.
            when (position) {
                0 -> holder.setBackgroundRes(R.id.index, R.drawable.ic_top1)
                1 -> holder.setBackgroundRes(R.id.index, R.drawable.ic_top2)
                2 -> holder.setBackgroundRes(R.id.index, R.drawable.ic_top3)
            }
        }

        /**
         * This 10dp left margin is one of the gaps taken from the screen width in onInitLayout.
         */
        override fun onResultMarginLeft(position: Int): Float {
            return DensityUtils.dip2px(context, 10f)
        }
    }

    class GoodsAdapter : BaseAdapter<GoodsModel.DataBean>(R.layout.item_rush_goods) {
        override fun onBindData(
            holder: BaseViewHolder,
            position: Int,
            itemData: GoodsModel.DataBean,
            viewType: Int
        ) {

            // Numbering starts at 4 because the top strip holds ranks 1 to 3. The coupon label is
            // hidden when the coupon amount truncates to 0, for example 0.5.
            holder.setImgUrl(R.id.goodsImage, itemData.PicLogo)
                .setText(R.id.index, "${position + 4}")
                .setText(
                    R.id.goodsTitle,
                    AppUtils.setupLogoToTextView(context, itemData.ShopType, itemData.Title)
                )
                .setText(
                    R.id.goodsPrice,
                    DensityUtils.numberSplit(itemData.EndPrice.toDouble())
                )
                .setText(R.id.goodsCostPrice, "原价¥" + DensityUtils.numberSplit(itemData.Price.toDouble()))
                .setText(R.id.goodsSale, AppUtils.formatSale(itemData.MonthSale))
                .setText(R.id.couponTv, "${itemData.CouponMoney!!.toDouble().toInt()}元券")
                .setVisibility(if (itemData.CouponMoney!!.toDouble().toInt().toString() != "0") View.VISIBLE else View.GONE, R.id.couponTv)

            // Assigning the flags replaces every other paint flag with strike-through.
            holder.getView<TextView>(R.id.goodsCostPrice)?.paint!!.flags = Paint.STRIKE_THRU_TEXT_FLAG

            // Positions 0 to 6 show ranks 4 to 10; from position 7 on, the rank badge is hidden.
            if (position < 7) {
                holder.setText(R.id.index, "${position + 4}").setVisibility(View.VISIBLE, R.id.index)
            } else {
                holder.setVisibility(View.GONE, R.id.index)
            }
            holder.getView<TextView>(R.id.goodsCostPrice)?.paint!!.flags = Paint.STRIKE_THRU_TEXT_FLAG
        }

        override fun onResultMarginLeft(position: Int): Float {
            return DensityUtils.dip2px(context, 10f)
        }

        /**
         * Left, right and top each get a 10dp margin, which spaces the vertical list's cards.
         */
        override fun onResultMarginRight(position: Int): Float {
            return DensityUtils.dip2px(context, 10f)
        }

        override fun onResultMarginTop(position: Int): Float {
            return DensityUtils.dip2px(context, 10f)
        }

    }
}
