/*
 * Shows a brand screen that, on start, asks its presenter for brand categories and builds the page
 * from the reply. On success it fills four four-column entry grids and, the first time only,
 * builds a tab pager with one BrandListFragment page per brand type. On failure it shows a no-data
 * panel with the message and a retry button. showDialog and hideDialog switch the pull-to-refresh
 * spinner and the loading dialog together. onInitLayout must run before onBindListener because it
 * creates brandSelectAdapter, and setPresenter must run before start. The two nested adapters draw
 * a featured brand card with up to three goods and a plain name-and-image entry.
 */
package com.jr.android.ui.brand

import android.graphics.Color
import android.graphics.Paint
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ResourceIds
import app.brand.list.BrandFirstItemClick
import app.brand.list.BrandFirstItemOpen
import app.brand.list.BrandListPresenter
import app.brand.list.BrandListPresenter2 as BrandListPresenterImpl
import app.brand.list.BrandListView
import app.brand.list.BrandSecondItemClick
import app.brand.list.BrandSearchClick
import app.brand.list.BrandTagItemClick
import app.brand.list.BrandItemClickListener
import app.brand.list.BrandRefreshListener
import app.brand.list.CategoryArgsBinder
import app.brand.list.CouponClickListener
import app.brand.list.CouponItemClickListener
import app.brand.list.HappyItemClickListener
import app.brand.list.RetryClickListener
import app.brand.list.SuperItemClickListener
import app.brand.list.TbItemClickListener
import app.filter.DensityUtils
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.jr.android.model.NavigationModel
import com.jr.android.newModel.BrandListModel
import com.jr.android.ui.web.WebJSActivity
import com.juzhe.www.R
import org.alnotia.core.base.BaseAdapter
import org.alnotia.core.base.BaseFragment
import org.alnotia.core.widgets.CompatSwipeRefreshLayout
import org.alnotia.core.widgets.RecyclerViewX
import org.alnotia.core.widgets.TabFragmentViewPager

class BrandFragment : BaseFragment(), BrandListView {

    /**
     * The setter is renamed on the JVM because the Kotlin setter for this property would otherwise
     * share the signature setPresenter(BrandListPresenter) with the override below. The field is
     * assigned only through setPresenter, so start() throws if that has not happened yet.
     */
    @set:JvmName("assignPresenter") lateinit var presenter: BrandListPresenter
    private lateinit var brandSelectAdapter: BrandSelectAdapter//精选品牌


    /**
     * Rebuilt from brand_type names when the tabs are first built, so the tab labels line up with
     * the pager pages by index.
     */
    private val titles: MutableList<String> = ArrayList()//标题列表
    var alpha : Float = 0.0f
    /**
     * Each of the four entry adapters is created with the fragment, so it exists before
     * onInitLayout attaches it to its grid and before any data arrives.
     */
    var superAdapter = CenterAdapter()//超级入口
    var couponAdapter = CenterAdapter()//卡卷入口
    var tbAdapter = CenterAdapter()//淘宝入口
    var happyAdapter = CenterAdapter()//超级搞

    override fun onInit() {
        // The new presenter instance is not kept in a field here; the presenter property is set
        // only when setPresenter is called.
        BrandListPresenterImpl(this, this)
    }

    override fun onInitLayout() {
        fitSystemWindows(requireView().findViewById<TextView>(ResourceIds.titleIv))
        //无数据布局
        val noMsgView: View = getView(R.id.noMsgContainer)
        // The empty-state panel gets a white background and a visible retry button, and
        // RetryClickListener is given the fragment.
        noMsgView.setBackgroundColor(Color.WHITE)
        val refreshBtn = noMsgView.findViewById<View>(R.id.refreshBtn)
        refreshBtn.visibility = View.VISIBLE
        refreshBtn.setOnClickListener(RetryClickListener(this))

        //精选品牌适配
        brandSelectAdapter = BrandSelectAdapter()


        // Each entry grid has four columns, scrolls vertically and is not reversed; activity!!
        // throws if the fragment is not attached to an activity.
        requireView().findViewById<RecyclerViewX>(ResourceIds.superRv).layoutManager =
                GridLayoutManager(activity!!, 4, RecyclerView.VERTICAL, false)

        requireView().findViewById<RecyclerViewX>(ResourceIds.couponRv).layoutManager =
                GridLayoutManager(activity!!, 4, RecyclerView.VERTICAL, false)

        requireView().findViewById<RecyclerViewX>(ResourceIds.tbRv).layoutManager =
                GridLayoutManager(activity!!, 4, RecyclerView.VERTICAL, false)

        requireView().findViewById<RecyclerViewX>(ResourceIds.happyRv).layoutManager =
                GridLayoutManager(activity!!, 4, RecyclerView.VERTICAL, false)


        // Attaching the empty adapters now lets getBrandTypesSuc fill the grids later just by
        // passing them new lists.
        requireView().findViewById<RecyclerViewX>(ResourceIds.superRv).adapter = superAdapter
        requireView().findViewById<RecyclerViewX>(ResourceIds.couponRv).adapter = couponAdapter
        requireView().findViewById<RecyclerViewX>(ResourceIds.tbRv).adapter = tbAdapter
        requireView().findViewById<RecyclerViewX>(ResourceIds.happyRv).adapter = happyAdapter


    }

    override fun onResultLayoutResId(): Int = R.layout.fragment_brand


    override fun onBindListener() {

        //更多卡卷
        requireView().findViewById<TextView>(ResourceIds.couponMoreTv).setOnClickListener(CouponClickListener(this))

        //搜索按钮
        requireView().findViewById<TextView>(ResourceIds.searchText).setOnClickListener(BrandSearchClick(this))

        //修复滑动冲突
        requireView().findViewById<CompatSwipeRefreshLayout>(ResourceIds.swipeRefresh).setupAppBarLayout(requireView().findViewById<AppBarLayout>(ResourceIds.indexAppBarLayout))

        //精选品牌条目点击
        brandSelectAdapter.onItemClick(BrandItemClickListener(this))

        //刷新数据
        requireView().findViewById<CompatSwipeRefreshLayout>(ResourceIds.swipeRefresh).setOnRefreshListener(BrandRefreshListener(this))

        // Each grid gets its own listener type, and each listener is given the fragment.
        superAdapter.setOnItemClickListener(SuperItemClickListener(this))
        couponAdapter.setOnItemClickListener(CouponItemClickListener(this))
        tbAdapter.setOnItemClickListener(TbItemClickListener(this))
        happyAdapter.setOnItemClickListener(HappyItemClickListener(this))

    }

    override fun hideDialog() {
        // Clearing the spinner here also ends a pull-to-refresh gesture, so a refresh started by
        // BrandRefreshListener is finished by whatever path calls hideDialog.
        requireView().findViewById<CompatSwipeRefreshLayout>(ResourceIds.swipeRefresh).isRefreshing = false
        getLoadingDialog().dismiss()
    }


    override fun showDialog(content: String) {
        // Sets the spinner as well as showing the dialog, so a load started from code looks the
        // same as one started by a pull.
        requireView().findViewById<CompatSwipeRefreshLayout>(ResourceIds.swipeRefresh).isRefreshing = true
        getLoadingDialog().show(content)
    }

    /** 获取品牌分类成功*/
    override fun getBrandTypesSuc(brandTypeModel: NavigationModel.DataBean) {

        // A successful reply hides the error panel that getBrandTypesFailed may have shown
        // earlier.
        val noMsgView: View = getView(R.id.noMsgContainer)
        noMsgView.visibility = View.GONE

        // The four entry grids are refreshed on every success, before the early return below, so a
        // pull-to-refresh still updates them.
        superAdapter.setNewData(brandTypeModel.super_in)
        couponAdapter.setNewData(brandTypeModel.card_coupon)
        tbAdapter.setNewData(brandTypeModel.taobao)
        happyAdapter.setNewData(brandTypeModel.super_fun)

        //添加标题,分页布局
        if (requireView().findViewById<TabFragmentViewPager>(ResourceIds.tabFvp).count > 0) return
        // This point is reached only while the pager has no pages, so tabs and child fragments are
        // built once and later refreshes leave them in place.
        titles.clear()
        brandTypeModel.brand_type.forEach {
            titles.add(it.name)
        }


        // The page count passed is brand_type.size, the same list the titles come from, so each
        // tab has one matching page; CategoryArgsBinder is built from the whole reply.
        requireView().findViewById<TabFragmentViewPager>(ResourceIds.tabFvp)
            .setupData(
                childFragmentManager,
                BrandListFragment::class.java,
                brandTypeModel.brand_type.size,
                CategoryArgsBinder(brandTypeModel)
            )
        requireView().findViewById<TabFragmentViewPager>(ResourceIds.tabFvp)
            .setupTabLayout(requireView().findViewById<TabLayout>(ResourceIds.tabLayout), 0, *titles.toTypedArray())
    }

    /**
     * 获取品牌分类失败
     * @param msg 错误信息
     */
    override fun getBrandTypesFailed(msg: String) {
        // On failure the panel shows the message but the grids keep whatever data they already
        // had.
        val noMsgView: View = getView(R.id.noMsgContainer)
        noMsgView.visibility = View.VISIBLE
        noMsgView.findViewById<TextView>(R.id.hintErrorTv).text = msg
    }

    /**
     * 获取品牌列表成功
     * @param brandListModel 品牌列表实体
     */
    override fun getBrandListSuc(brandListModel: BrandListModel.DataBeanX) {
        // If datas is null, the call is skipped and the adapter keeps its current list.
        brandListModel.datas?.let { brandSelectAdapter.setNewData(it) }
    }

    override fun requestCouponUrlSuc(url: String) {
        // Opens the URL in WebJSActivity with the fixed title shown; activity!! throws if the
        // fragment is detached.
        WebJSActivity.action(activity!!, url, "卡券入口")
    }

    override fun start() {
        // Starts the load; only the brand-type request is made from here.
        presenter.requestBrandTypes()
    }

    /** 设置P*/
    override fun setPresenter(presenter: BrandListPresenter) {
        this.presenter = presenter
    }





    /**
     * 精选品牌适配器
     */
    class BrandSelectAdapter : BaseAdapter<BrandListModel.DataBeanX.DataBean>(R.layout.item_brand_selected) {

        /**
         * Fills a brand card and up to three goods slots, choosing the branch by the size of
         * items. Empty hides all three slots. Size one fills slot 1, size two fills slots 1 and 2,
         * and three or more fill all three slots, ignoring any further items. Unused slots are
         * made INVISIBLE, so they keep their space in the card.
         */
        override fun onBindData(holder: BaseViewHolder, position: Int, itemData: BrandListModel.DataBeanX.DataBean, viewType: Int) {
            // The !! operators throw a NullPointerException if the logo or brand name is null.
            holder.bindImg(context, itemData.brand_logo!!, holder.getImageView(R.id.brandLogo))
                .setText(R.id.brandName, itemData.fq_brand_name!!)
                .setText(R.id.total, itemData.Total.toString())
                .setText(R.id.avgCommission, "平均佣金${itemData.AvgCommission}")
            // The three-slot layout is reused across cards, so every branch sets the visibility of
            // each slot it does not fill; otherwise a recycled view could show goods left over
            // from another brand.
            if (itemData.items!!.isEmpty()) {
                holder.setVisibility(View.INVISIBLE, R.id.layGoods1, R.id.layGoods2, R.id.layGoods3)
            } else if (itemData.items!!.size == 1) {
                holder.setVisibility(View.VISIBLE, R.id.layGoods1)
                // The discount is EndPrice divided by Price, times ten, passed to numberSplit with
                // 1. For example, EndPrice 80 and Price 100 give 8.0 before numberSplit, and the
                // text ends in 折. Only the exact string "0" hides the coupon label, so a value
                // such as "0.00" keeps it visible.
                holder.bindImgRoundRect(context, itemData.items!![0].PicLogo!!, 10f, holder.getImageView(R.id.goodsImage1))
                    .setText(
                        R.id.discount1,
                        "${(DensityUtils.numberSplit((itemData.items!![0].EndPrice!!.toDouble() / itemData.items!![0].Price!!.toDouble()) * 10, 1))}折"
                    )
                    .setText(R.id.price1, "¥${(DensityUtils.numberSplit(itemData.items!![0].EndPrice!!.toDouble()))}元")
                    .setText(R.id.coupon1, "${(DensityUtils.numberSplit(itemData.items!![0].CouponMoney!!.toDouble()))}元券")
                    .setVisibility(if (itemData.items!![0].CouponMoney != "0") View.VISIBLE else View.GONE, R.id.coupon1)
                    .setText(R.id.oldPrice1, "原价${(DensityUtils.numberSplit(itemData.items!![0].Price!!.toDouble()))}")
                holder.setOnClick(BrandFirstItemClick(this, itemData), R.id.layGoods1)
                // Assigning flags replaces all of the paint's existing flags with the
                // strike-through flag alone, rather than adding it to them.
                holder.getTextView(R.id.oldPrice1)?.paint!!.flags = Paint.STRIKE_THRU_TEXT_FLAG
                holder.setVisibility(View.INVISIBLE, R.id.layGoods2, R.id.layGoods3)
            } else if (itemData.items!!.size == 2) {
                holder.setVisibility(View.VISIBLE, R.id.layGoods1, R.id.layGoods2)
                holder.bindImgRoundRect(context, itemData.items!![0].PicLogo!!, 10f, holder.getImageView(R.id.goodsImage1))
                    .setText(R.id.discount1, "${(DensityUtils.numberSplit((itemData.items!![0].EndPrice!!.toDouble() / itemData.items!![0].Price!!.toDouble()) * 10, 1))}折")
                    .setText(R.id.price1, "¥${(DensityUtils.numberSplit(itemData.items!![0].EndPrice!!.toDouble()))}元")
                    .setText(R.id.coupon1, "${(DensityUtils.numberSplit(itemData.items!![0].CouponMoney!!.toDouble()))}元券")
                    .setVisibility(if (itemData.items!![0].CouponMoney != "0") View.VISIBLE else View.GONE, R.id.coupon1)
                    .setText(R.id.oldPrice1, "原价${(DensityUtils.numberSplit(itemData.items!![0].Price!!.toDouble()))}")
                holder.getTextView(R.id.oldPrice1)?.paint!!.flags = Paint.STRIKE_THRU_TEXT_FLAG
                // With two goods, slot 1 uses BrandFirstItemOpen instead of the
                // BrandFirstItemClick used in the one-item case, and slot 2 gets its own
                // BrandSecondItemClick.
                holder.setOnClick(BrandFirstItemOpen(this, itemData), R.id.layGoods1)
                holder.setVisibility(View.VISIBLE, R.id.layGoods2)
                holder.bindImgRoundRect(context, itemData.items!![1].PicLogo!!, 10f, holder.getImageView(R.id.goodsImage2))
                    .setText(R.id.discount2, "${(DensityUtils.numberSplit((itemData.items!![1].EndPrice!!.toDouble() / itemData.items!![1].Price!!.toDouble()) * 10, 1))}折")
                    .setText(R.id.price2, "¥${(DensityUtils.numberSplit(itemData.items!![1].EndPrice!!.toDouble()))}元")
                    .setText(R.id.coupon2, "${(DensityUtils.numberSplit(itemData.items!![1].CouponMoney!!.toDouble()))}元券")
                    .setVisibility(if (itemData.items!![1].CouponMoney != "0") View.VISIBLE else View.GONE, R.id.coupon2)
                    .setText(R.id.oldPrice2, "原价${(DensityUtils.numberSplit(itemData.items!![1].Price!!.toDouble()))}")
                holder.getTextView(R.id.oldPrice2)?.paint!!.flags = Paint.STRIKE_THRU_TEXT_FLAG
                holder.setOnClick(BrandSecondItemClick(this, itemData), R.id.layGoods2)
                holder.setVisibility(View.INVISIBLE, R.id.layGoods3)
            } else {
                holder.setVisibility(View.VISIBLE, R.id.layGoods1, R.id.layGoods2, R.id.layGoods3)
                holder.bindImgRoundRect(context, itemData.items!![0].PicLogo!!, 10f, holder.getImageView(R.id.goodsImage1))
                    .setText(R.id.discount1, "${(DensityUtils.numberSplit((itemData.items!![0].EndPrice!!.toDouble() / itemData.items!![0].Price!!.toDouble()) * 10, 1))}折")
                    .setText(R.id.price1, "¥${(DensityUtils.numberSplit(itemData.items!![0].EndPrice!!.toDouble()))}元")
                    .setText(R.id.coupon1, "${(DensityUtils.numberSplit(itemData.items!![0].CouponMoney!!.toDouble()))}元券")
                    .setVisibility(if (itemData.items!![0].CouponMoney != "0") View.VISIBLE else View.GONE, R.id.coupon1)
                    .setText(R.id.oldPrice1, "原价${(DensityUtils.numberSplit(itemData.items!![0].Price!!.toDouble()))}")
                holder.getTextView(R.id.oldPrice1)?.paint!!.flags = Paint.STRIKE_THRU_TEXT_FLAG
                // With three or more goods, one BrandTagItemClick listener is shared by all three
                // slots, so a tap on any slot goes to the same handler for this brand.
                holder.setOnClick(BrandTagItemClick(this, itemData), R.id.layGoods1, R.id.layGoods2, R.id.layGoods3)
                holder.bindImgRoundRect(context, itemData.items!![1].PicLogo!!, 10f, holder.getImageView(R.id.goodsImage2))
                    .setText(R.id.discount2, "${(DensityUtils.numberSplit((itemData.items!![1].EndPrice!!.toDouble() / itemData.items!![1].Price!!.toDouble()) * 10, 1))}折")
                    .setText(R.id.price2, "¥${(DensityUtils.numberSplit(itemData.items!![1].EndPrice!!.toDouble()))}元")
                    .setText(R.id.coupon2, "${(DensityUtils.numberSplit(itemData.items!![1].CouponMoney!!.toDouble()))}元券")
                    .setVisibility(if (itemData.items!![1].CouponMoney != "0") View.VISIBLE else View.GONE, R.id.coupon2)
                    .setText(R.id.oldPrice2, "原价${(DensityUtils.numberSplit(itemData.items!![1].Price!!.toDouble()))}")
                holder.getTextView(R.id.oldPrice2)?.paint!!.flags = Paint.STRIKE_THRU_TEXT_FLAG
                holder.bindImgRoundRect(context, itemData.items!![2].PicLogo!!, 10f, holder.getImageView(R.id.goodsImage3))
                    .setText(R.id.discount3, "${(DensityUtils.numberSplit((itemData.items!![2].EndPrice!!.toDouble() / itemData.items!![2].Price!!.toDouble()) * 10, 1))}折")
                    .setText(R.id.price3, "¥${(DensityUtils.numberSplit(itemData.items!![2].EndPrice!!.toDouble()))}元")
                    .setText(R.id.coupon3, "${(DensityUtils.numberSplit(itemData.items!![2].CouponMoney!!.toDouble()))}元券")
                    .setVisibility(if (itemData.items!![2].CouponMoney != "0") View.VISIBLE else View.GONE, R.id.coupon3)
                    .setText(R.id.oldPrice3, "原价${(DensityUtils.numberSplit(itemData.items!![2].Price!!.toDouble()))}")
                holder.getTextView(R.id.oldPrice3)?.paint!!.flags = Paint.STRIKE_THRU_TEXT_FLAG
            }

        }

        /**
         * Each card is given a 10 dp top margin, converted to pixels for the adapter's context.
         */
        override fun onResultMarginTop(position: Int): Float = DensityUtils.dip2px(context, 10f)
    }

    class CenterAdapter : BaseAdapter<NavigationModel.DataBean.DataBeanX>(R.layout.item_navigation) {

        override fun onBindData(
            holder: BaseViewHolder,
            position: Int,
            itemData: NavigationModel.DataBean.DataBeanX,
            viewType: Int
        ) {
            // Each entry shows its name and loads its image from path.
            holder.setText(R.id.titleTv,itemData.name).setImgUrl(R.id.coverIv,itemData.path)
        }
    }

}
