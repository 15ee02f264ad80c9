/*
 * Shows a paged list of brands. Each row has a logo, name, total, average commission and up to
 * three goods previews with discount, price, coupon and a struck-through original price. start()
 * builds a horizontal menu header backed by TopMenuAdapter, then starts loading through
 * refresh(BrandListPager). onBindData picks which goods slots to show and which click handler to
 * attach from the size of the row's items list.
 */
package com.jr.android.ui.brand

import android.graphics.Color
import android.graphics.Paint
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.brand.list.BrandBeanGoodsClick
import app.brand.list.BrandIndexedGoodsClick
import app.brand.list.BrandListFirstItemClick
import app.brand.list.BrandListFirstItemOpen
import app.brand.list.BrandListPager
import app.brand.list.BrandMenuItemClick
import app.filter.DensityUtils
import com.jr.android.App
import com.jr.android.newModel.BrandListModel
import com.jr.android.widget.SpaceItemDecoration
import com.juzhe.www.R
import org.alnotia.core.base.BaseAdapter
import org.alnotia.core.base.fragments.QuickListFragment
import org.alnotia.core.widgets.lazyvp.LazyFragmentPagerAdapter

/**
 * Implements LazyFragmentPagerAdapter.Laziable so a lazy pager adapter can host this fragment. Row
 * data type is BrandListModel.DataBeanX.DataBean.
 */
class BrandListFragment : QuickListFragment<BrandListModel.DataBeanX.DataBean>(),
        LazyFragmentPagerAdapter.Laziable {

    //顶部菜单适配器
    var menuAdapter = TopMenuAdapter(App.getInstance().width / 5)

    //每项内容绑定数据
    override fun onBindData(holder: BaseAdapter.BaseViewHolder, position: Int, itemData: BrandListModel.DataBeanX.DataBean, viewType: Int) {
        // context!! throws if the fragment is detached while binding. brand_logo and fq_brand_name
        // must be non-null, or the !! throws.
        holder.bindImg(context!!, itemData.brand_logo!!, holder.getImageView(R.id.brandLogo))
                .setText(R.id.brandName, itemData.fq_brand_name!!)
                .setText(R.id.total, itemData.Total.toString())
                .setText(R.id.avgCommission, "平均佣金" + itemData.AvgCommission)
        // Branches on the number of goods. With more than three items, the else branch shows only
        // items 0 to 2.
        when {
            // INVISIBLE rather than GONE, so the empty slots still take up space in the row.
            itemData.items!!.isEmpty() ->
                holder.setVisibility(View.INVISIBLE, R.id.layGoods1, R.id.layGoods2, R.id.layGoods3)
            itemData.items!!.size == 1 -> {
                holder.setVisibility(View.VISIBLE, R.id.layGoods1)
                holder.bindImgRoundRect(context!!, itemData.items!![0].PicLogo!!, 10f, holder.getImageView(R.id.goodsImage1))
                        .setText(R.id.discount1, "${DensityUtils.numberSplit(itemData.items!![0].EndPrice!!.toDouble() / itemData.items!![0].Price!!.toDouble() * 10, 1)}折")
                        .setText(R.id.price1, "¥${DensityUtils.numberSplit(itemData.items!![0].EndPrice!!.toDouble())}元")
                        .setText(R.id.coupon1, "${DensityUtils.numberSplit(itemData.items!![0].CouponMoney!!.toDouble())}元券")
                        .setVisibility(if (itemData.items!![0].CouponMoney != "0") View.VISIBLE else View.GONE, R.id.coupon1)
                        .setText(R.id.oldPrice1, "原价${DensityUtils.numberSplit(itemData.items!![0].Price!!.toDouble())}")
                // Single-item rows use BrandListFirstItemClick on slot 1.
                holder.setOnClick(BrandListFirstItemClick(this, itemData), R.id.layGoods1)
                // Assigning flags replaces every other paint flag on that TextView with the
                // strike-through flag alone.
                holder.getTextView(R.id.oldPrice1)!!.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG // 中间线
                // Holders are recycled, so slots 2 and 3 must be hidden explicitly. Otherwise a
                // row that last showed more goods would keep them visible.
                holder.setVisibility(View.INVISIBLE, R.id.layGoods2, R.id.layGoods3)
            }
            // Two-item rows fill slots 1 and 2. Slot 1 gets BrandListFirstItemOpen here, not the
            // single-item handler.
            itemData.items!!.size == 2 -> {
                holder.setVisibility(View.VISIBLE, R.id.layGoods1, R.id.layGoods2)
                holder.bindImgRoundRect(context!!, itemData.items!![0].PicLogo!!, 10f, holder.getImageView(R.id.goodsImage1))
                        .setText(R.id.discount1, "${DensityUtils.numberSplit(itemData.items!![0].EndPrice!!.toDouble() / itemData.items!![0].Price!!.toDouble() * 10, 1)}折")
                        .setText(R.id.price1, "¥${DensityUtils.numberSplit(itemData.items!![0].EndPrice!!.toDouble())}元")
                        .setText(R.id.coupon1, "${DensityUtils.numberSplit(itemData.items!![0].CouponMoney!!.toDouble())}元券")
                        .setVisibility(if (itemData.items!![0].CouponMoney != "0") View.VISIBLE else View.GONE, R.id.coupon1)
                        .setText(R.id.oldPrice1, "原价${DensityUtils.numberSplit(itemData.items!![0].Price!!.toDouble())}")
                holder.getTextView(R.id.oldPrice1)!!.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG // 中间线
                holder.setOnClick(BrandListFirstItemOpen(this, itemData), R.id.layGoods1)

                holder.setVisibility(View.VISIBLE, R.id.layGoods2)
                holder.bindImgRoundRect(context!!, itemData.items!![1].PicLogo!!, 10f, holder.getImageView(R.id.goodsImage2))
                        .setText(R.id.discount2, "${DensityUtils.numberSplit(itemData.items!![1].EndPrice!!.toDouble() / itemData.items!![1].Price!!.toDouble() * 10, 1)}折")
                        .setText(R.id.price2, "¥${DensityUtils.numberSplit(itemData.items!![1].EndPrice!!.toDouble())}元")
                        .setText(R.id.coupon2, "${DensityUtils.numberSplit(itemData.items!![1].CouponMoney!!.toDouble())}元券")
                        .setText(R.id.oldPrice2, "原价${DensityUtils.numberSplit(itemData.items!![1].Price!!.toDouble())}")
                holder.getTextView(R.id.oldPrice2)!!.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG // 中间线
                // Slot 2 has its own handler, BrandBeanGoodsClick. Slot 3 is hidden below for the
                // same recycling reason.
                holder.setOnClick(BrandBeanGoodsClick(this, itemData), R.id.layGoods2)
                holder.setVisibility(View.INVISIBLE, R.id.layGoods3)
            }
            else -> {
                // Three or more items. All slots are made visible first, because a recycled holder
                // may have hidden some.
                holder.setVisibility(View.VISIBLE, R.id.layGoods1, R.id.layGoods2, R.id.layGoods3)
                holder.bindImgRoundRect(context!!, itemData.items!![0].PicLogo!!, 10f, holder.getImageView(R.id.goodsImage1))
                        .setText(R.id.discount1, "${DensityUtils.numberSplit(itemData.items!![0].EndPrice!!.toDouble() / itemData.items!![0].Price!!.toDouble() * 10, 1)}折")
                        .setText(R.id.price1, "¥${DensityUtils.numberSplit(itemData.items!![0].EndPrice!!.toDouble())}元")
                        .setText(R.id.coupon1, "${DensityUtils.numberSplit(itemData.items!![0].CouponMoney!!.toDouble())}元券")
                        .setVisibility(if (itemData.items!![0].CouponMoney != "0") View.VISIBLE else View.GONE, R.id.coupon1)
                        .setText(R.id.oldPrice1, "原价${DensityUtils.numberSplit(itemData.items!![0].Price!!.toDouble())}")
                holder.getTextView(R.id.oldPrice1)!!.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG // 中间线
                // One BrandIndexedGoodsClick instance is attached to all three slots. Clicks on
                // any slot go to the same handler.
                holder.setOnClick(BrandIndexedGoodsClick(this, itemData), R.id.layGoods1, R.id.layGoods2, R.id.layGoods3)

                holder.bindImgRoundRect(context!!, itemData.items!![1].PicLogo!!, 10f, holder.getImageView(R.id.goodsImage2))
                        .setText(R.id.discount2, "${DensityUtils.numberSplit(itemData.items!![1].EndPrice!!.toDouble() / itemData.items!![1].Price!!.toDouble() * 10, 1)}折")
                        .setText(R.id.price2, "¥${DensityUtils.numberSplit(itemData.items!![1].EndPrice!!.toDouble())}元")
                        .setText(R.id.coupon2, "${DensityUtils.numberSplit(itemData.items!![1].CouponMoney!!.toDouble())}元券")
                        .setText(R.id.oldPrice2, "原价${DensityUtils.numberSplit(itemData.items!![1].Price!!.toDouble())}")
                holder.getTextView(R.id.oldPrice2)!!.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG // 中间线

                // Index 2 exists here because this branch runs only when the size is at least 3.
                holder.bindImgRoundRect(context!!, itemData.items!![2].PicLogo!!, 10f, holder.getImageView(R.id.goodsImage3))
                        .setText(R.id.discount3, "${DensityUtils.numberSplit(itemData.items!![2].EndPrice!!.toDouble() / itemData.items!![2].Price!!.toDouble() * 10, 1)}折")
                        .setText(R.id.price3, "¥${DensityUtils.numberSplit(itemData.items!![2].EndPrice!!.toDouble())}元")
                        .setText(R.id.coupon3, "${DensityUtils.numberSplit(itemData.items!![2].CouponMoney!!.toDouble())}元券")
                        .setText(R.id.oldPrice3, "原价${DensityUtils.numberSplit(itemData.items!![2].Price!!.toDouble())}")
                holder.getTextView(R.id.oldPrice3)!!.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG // 中间线
            }
        }
    }

    /**
     * Layout inflated for every list row bound by onBindData.
     */
    override fun onResultItemResId(): Int {
        return R.layout.item_brand_selected
    }

    /**
     * Runs setup in order. The menu click handler goes on before the adapter is attached, and the
     * header is added before refresh, so it is in place when the first page arrives.
     */
    override fun start() {
        menuAdapter.onItemClick(BrandMenuItemClick(this))
        // The spacing is 10dp converted to pixels and truncated to Int.
        rvXX.addItemDecoration(SpaceItemDecoration(DensityUtils.dip2px(context!!, 10f).toInt(),
                1, 0))
        // appContent and rvXX are inherited from QuickListFragment.
        appContent.setBackgroundColor(Color.parseColor("#f3f3ff"))
        // The header is inflated with a null parent, so layout params on the root of header_brand
        // are not applied.
        val header = View.inflate(activity!!, R.layout.header_brand, null)
        val recyclerView = header.findViewById<RecyclerView>(R.id.recyclerView)
        // Horizontal, non-reversed scrolling for the brand menu.
        recyclerView.layoutManager = LinearLayoutManager(activity!!, RecyclerView.HORIZONTAL, false)
        recyclerView.adapter = menuAdapter
        addAdapterHeader(header)

        // Loads data through BrandListPager. The pager gets this fragment as its argument.
        refresh(BrandListPager(this))
    }


    /**
     * Every item is forced to itemWidth. The field is created with a fifth of
     * App.getInstance().width, so five items fill that width.
     */
    class TopMenuAdapter(var itemWidth: Int) : BaseAdapter<BrandListModel.DataBeanX.DataBean>(R.layout.item_brand_top) {
        override fun onBindData(holder: BaseAdapter.BaseViewHolder, position: Int, itemData: BrandListModel.DataBeanX.DataBean, viewType: Int) {
            // Mutates the existing layout params on every bind, so they must already be non-null.
            holder.itemView.layoutParams.width = itemWidth
            // An id of "-1" marks an entry that shows the menuMore view instead of a logo.
            if (itemData.id == "-1") {
                holder.setVisibility(View.GONE, R.id.menuLogoLay)
                holder.setVisibility(View.VISIBLE, R.id.menuMore)
            } else {
                holder.setVisibility(View.VISIBLE, R.id.menuLogoLay)
                holder.setVisibility(View.GONE, R.id.menuMore)
                // When brand_logo is null, the image view keeps whatever it showed before.
                if (itemData.brand_logo != null) {
                    holder.bindImg(context, itemData.brand_logo!!, holder.getImageView(R.id.menuLogo))
                }
            }
            // The name is set in both cases, including the "-1" entry, and must be non-null.
            holder.setText(R.id.menuName, itemData.fq_brand_name!!)
        }

        /**
         * Every item gets the same 10dp bottom margin, regardless of position.
         */
        override fun onResultMarginBottom(position: Int): Float {
            return DensityUtils.dip2px(context, 10f)
        }

        /**
         * Matches the bottom margin with a 10dp top margin.
         */
        override fun onResultMarginTop(position: Int): Float {
            return DensityUtils.dip2px(context, 10f)
        }
    }
}
