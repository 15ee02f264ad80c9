/*
 * Shows a flash-sale screen with a row of time slots, a header strip of low-price goods or ads,
 * and a main goods list. start() parses an XGModel from the "data" argument and picks the slot
 * that matches the current hour, clamped to the number of children. It stores that slot in
 * selectItem, fills the slot row, then refreshes the list with a callback that holds the model and
 * this fragment. dateAdapter is created only in onInitLayout, so onBindListener and start must run
 * after it. Clicks and pull-to-refresh are handled by listener objects that each receive this
 * fragment.
 */
package com.jr.android.ui.index.xg

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.util.Log
import android.view.View
import androidx.core.text.buildSpannedString
import app.ui.index.xg.listeners.BackPressClickListener
import app.ui.index.xg.listeners.RefreshListener
import app.ui.index.xg.listeners.XgDateItemClickListener
import app.ui.index.xg.listeners.XgGoodsClickListener
import app.ui.index.xg.listeners.XgGoodsItemClickListener
import app.ui.index.xg.listeners.XgListRequestCallback
import com.jr.android.newModel.GoodsList
import com.jr.android.newModel.SpecialData
import com.jr.android.newModel.XGModel
import app.util.AppUtils
import com.jr.android.widget.SpaceItemDecoration
import com.juzhe.www.R
import kotlinx.android.synthetic.main.fragment_xg_list.*
import app.filter.DateUtils
import app.filter.DensityUtils
import app.filter.ScreenUtils
import app.filter.ToolbarHelper
import app.net.JsonUtils
import org.alnotia.core.base.BaseAdapter
import org.alnotia.core.base.BaseFragment
import org.alnotia.core.widgets.ProgressBarHorizontal
import org.alnotia.core.widgets.lazyvp.LazyFragmentPagerAdapter

class XGListFragment : BaseFragment(), LazyFragmentPagerAdapter.Laziable {

    /**
     * Created in onInitLayout once the screen width is known; reading it before then throws
     * because it is lateinit.
     */
    lateinit var dateAdapter: DateAdapter
    override fun isShowTitle(): Boolean = false
    /**
     * Stays null when the model fails to parse or has no children; otherwise it holds the child at
     * dateAdapter.selectPosition.
     */
    var selectItem: SpecialData? = null
    var headAdapter = HeadAdapter()
    var adapter = Adapter()

    //获取商品开始时间
    private fun getTimePosition(): Int {
        // Maps the hour to a slot index by checking thresholds from highest to lowest, so the
        // first match wins: 14 gives 2, 9 gives 0 and 21 gives 4.
        val hours = DateUtils.hour()
        return when {
            hours >= 20 -> 4
            hours >= 15 -> 3
            hours >= 12 -> 2
            hours >= 10 -> 1
            else -> 0
        }
    }

    override fun onBindListener() {
        backIv.setOnClickListener(BackPressClickListener(this))
        adapter.setOnItemClickListener(XgGoodsItemClickListener(this))
        dateAdapter.setOnItemClickListener(XgDateItemClickListener(this))
        headAdapter.setOnItemClickListener(XgGoodsClickListener(this))
    }

    override fun onInit() {
        // activity!! throws if the fragment is not attached when this runs.
        ToolbarHelper.setupFitsSystemWindowsFromToolbar(activity!!, toolbarX)
    }

    override fun onInitLayout() {
        swipeRefresh.setupAppBarLayout(appBarLayout)
        swipeRefresh.setOnRefreshListener(RefreshListener(this))
        lowPriceRv.adapter = headAdapter
        // 15dp is converted to pixels and truncated to an Int before it is passed as the spacing.
        lowPriceRv.addItemDecoration(
            SpaceItemDecoration(
                DensityUtils.dip2px(context!!, 15f).toInt(),
                1
            )
        )
        recyclerView.adapter = adapter
        recyclerView.addItemDecoration(
            SpaceItemDecoration(
                DensityUtils.dip2px(context!!, 10f).toInt(),
                0
            )
        )
        // Each slot cell gets a fifth of the screen width, so five slots fill one screen; a 1080
        // px screen gives 216 px cells.
        val dateWidth = ScreenUtils.getScreenWidth(context!!) / 5
        dateAdapter = DateAdapter(dateWidth)
        dateRv.adapter = dateAdapter
    }

    override fun onResultLayoutResId(): Int = R.layout.fragment_xg_list

    override fun start() {
        // A parse exception is logged and turned into null, and fromJson may return null itself;
        // in either case the rest of start does nothing.
        val json = arguments!!.getString("data", "")
        val model = try {
            JsonUtils.moshi.adapter(XGModel::class.java).fromJson(json)
        } catch (e: Exception) {
            Log.e(
                JsonUtils::class.java.simpleName,
                "json or class error , from  " + XGModel::class.java.simpleName + " \nerror json :" + json
            )
            e.printStackTrace()
            null
        }
        if (model != null) {
            if (!model.children.isNullOrEmpty()) {
                // Clamps the hour-based index to the last child, so hour 21 with only three
                // children selects index 2. It is set before setNewData so the first bind
                // highlights the right cell.
                dateAdapter.selectPosition = getTimePosition().coerceAtMost(model.children.size - 1)
                selectItem = model.children[dateAdapter.selectPosition]
                dateAdapter.setNewData(model.children)
                // Runs only after selectItem is assigned, so the callback sees the chosen slot.
                recyclerView.refresh(XgListRequestCallback(model, this))
            }
        }
    }


    /**
     * Binds the header strip, where each item is either an ad or a goods card with an enlarged
     * price.
     */
    class HeadAdapter : BaseAdapter<GoodsList>(R.layout.item_xg_header) {
        override fun onBindData(
            holder: BaseAdapter.BaseViewHolder,
            position: Int,
            itemData: GoodsList,
            viewType: Int
        ) {
            // Only isAd == 1 shows the ad group; any other value shows the goods group.
            holder.setVisible(R.id.advGroup, itemData.isAd == 1)
            holder.setVisible(R.id.group, itemData.isAd != 1)
            if (itemData.isAd == 1) {
                holder.setText(R.id.advHintTv, itemData.name)
                    .setImgUrlRoundRect(
                        R.id.advIv,
                        itemData.path,
                        DensityUtils.dip2px(context!!, 10f)
                    )
            } else {
                holder.setImgUrl(R.id.coverIv, itemData.picLogo)
                    .setText(R.id.priceTv, buildSpannedString {
                        append("¥ ")
                        // The span covers only the appended price, because its start is the
                        // builder length minus the price length. "¥ " plus "9.9" gives length 5,
                        // so indices 2 to 5 are enlarged 1.5 times.
                        append(itemData.endPrice).apply {
                            setSpan(
                                RelativeSizeSpan(1.5f),
                                length - itemData.endPrice.length,
                                length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    })
            }
        }

    }

    /**
     * Binds one time-slot cell per SpecialData, sized to itemWidth and dimmed unless it is the
     * selected position.
     */
    class DateAdapter(val itemWidth: Int) : BaseAdapter<SpecialData>(R.layout.item_xg_date) {

        /**
         * The row at this index is drawn at full alpha and the others at 0.5; the value only takes
         * effect when rows are bound again.
         */
        var selectPosition = 0

        override fun onBindData(
            holder: BaseAdapter.BaseViewHolder,
            position: Int,
            itemData: SpecialData,
            viewType: Int
        ) {
            holder.itemView.layoutParams.width = itemWidth
            // Joins today's date with the slot name as the hour; name "10" gives "<today> 10:00".
            // compareTime's result chooses between the "started" and "coming soon" labels.
            val data = String.format(
                "%s %s:00",
                DateUtils.toStr(DateUtils.timeInMillis(), DateUtils.getYMD()),
                itemData.name
            )
            val isStart = AppUtils.compareTime(data)

            holder.setText(R.id.dateTimeTv, itemData.name)
                .setText(R.id.dateTv, if (isStart) "正在抢购" else "即将开抢")
                .setAlpha(R.id.itemCl, if (position == selectPosition) 1f else 0.5f)
        }

        /**
         * Each slot cell gets a 15dp bottom margin.
         */
        override fun onResultMarginBottom(position: Int): Float = DensityUtils.dip2px(context, 15f)

    }

    /**
     * Binds the main list: ad cards, or goods cards with cashback, price, struck-through original
     * price, coupon and coupon stock.
     */
    class Adapter : BaseAdapter<GoodsList>(R.layout.item_xg_list) {
        var isStartIng = true
        override fun onBindData(
            holder: BaseAdapter.BaseViewHolder,
            position: Int,
            itemData: GoodsList,
            viewType: Int
        ) {
            holder.setVisible(R.id.advGroup, itemData.isAd == 1)
            holder.setVisible(R.id.group, itemData.isAd != 1)
            if (itemData.isAd == 1) {
                holder.setText(R.id.advHintTv, itemData.name)
                    .setImgUrlRoundRect(
                        R.id.advIv,
                        itemData.path,
                        DensityUtils.dip2px(context, 10f)
                    )
            } else {
                holder.setImgUrlRoundRect(
                    R.id.coverIv,
                    itemData.picLogo,
                    DensityUtils.dip2px(context, 10f)
                ).setText(R.id.titleTv, itemData.shortTitle)
                    .setText(R.id.desTv, itemData.title)
                    .setText(R.id.backTv, "返" + DensityUtils.numberSplit(itemData.commission.toDouble(), 1))
                    .setText(R.id.priceTv, SpannableStringBuilder().apply {
                        append("￥")
                        // numberSplit is called again with the same arguments to measure the span,
                        // so the range is only the digits after the single "￥" character. "19.9"
                        // in a 5-character text gives indices 1 to 5.
                        append(DensityUtils.numberSplit(itemData.endPrice.toDouble(), 1))
                        setSpan(
                            RelativeSizeSpan(1.5f),
                            length - DensityUtils.numberSplit(itemData.endPrice.toDouble(), 1).length,
                            length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    })
                    .setText(R.id.oldPriceTv, buildSpannedString {
                        append("￥")
                        // The strikethrough covers the original price digits but not the "￥" sign.
                        append(DensityUtils.numberSplit(itemData.price.toDouble(), 1))
                        setSpan(
                            StrikethroughSpan(),
                            length - DensityUtils.numberSplit(itemData.price.toDouble(), 1).length,
                            length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    })
                    .setText(R.id.couponNameTv, "抢${itemData.couponMoney}元券")
                    .setVisibility(if (itemData.couponMoney != "0") View.VISIBLE else View.GONE, R.id.couponNameTv)
                    .getView<ProgressBarHorizontal>(R.id.progressPb)
                    .setProgress(itemData.couponSurplus.toFloat(), itemData.couponTotal.toFloat())
            }
        }

    }

}
