/*
 * Shows one lazily loaded page of brand flash-sale entries: a banner carousel at the top and a
 * RecyclerView list in which each brand row previews up to three of its goods. onInit captures the
 * hosting BFSActivity, onInitLayout sets up the banner, and start attaches the adapter, fires the
 * banner request and starts the list refresh, passing this fragment to the handler and callback
 * objects. Taps are routed to listener classes that receive the fragment or the adapter, along
 * with the row's brand data. The nested Adapter rebuilds a whole row on every bind and picks a
 * branch from the size of the brand's items list.
 */
package com.jr.android.ui.index.bigFlashSale

import android.graphics.Paint
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.RelativeSizeSpan
import android.view.View
import app.filter.DensityUtils
import app.filter.DensityUtils as NumberUtils
import app.brand.flashsale.BFSOneItemClickListener
import app.brand.flashsale.BFSThreeItemClickListener
import app.brand.flashsale.BFSTwoItemFirstClickListener
import app.brand.flashsale.BFSTwoItemSecondClickListener
import app.brand.flashsale.BigFlashChildClickListener
import app.brand.flashsale.FragmentBannerClickListener
import app.brand.flashsale.FragmentBannerHandler
import app.brand.flashsale.FragmentBannerImageLoader
import app.brand.flashsale.FragmentBrandListCallback
import com.jr.android.model.HomeModel
import com.jr.android.newModel.BrandListModel
import com.jr.android.utils.HttpRequestUtils
import com.juzhe.www.R
import kotlinx.android.synthetic.main.fragment_bfs_list.view.*
import org.alnotia.core.base.BaseAdapter
import org.alnotia.core.base.BaseFragment
import org.alnotia.core.widgets.lazyvp.LazyFragmentPagerAdapter

/**
 * The Laziable marker lets LazyFragmentPagerAdapter treat this page as deferred; the overridden
 * hooks below come from BaseFragment.
 */
class BFSListFragment : BaseFragment(), LazyFragmentPagerAdapter.Laziable {

    /**
     * Assigned in onInit; reading it before then throws UninitializedPropertyAccessException
     * because it is lateinit.
     */
    private lateinit var bfsActivity: BFSActivity
    /**
     * Created with the fragment, so the same instance exists when onBindListener adds its listener
     * and when start attaches it to the list.
     */
    var adapter = Adapter()
    /**
     * Starts as null; this class itself never reads or writes it.
     */
    var carousels: MutableList<HomeModel.DataBean.CarouselBean>? = null


    override fun onBindListener() {
        // The allTv view is registered as a child click target in onBindData for every row, and
        // its taps go to this listener, which is given the fragment.
        adapter.setOnItemChildClickListener(BigFlashChildClickListener(this))
    }

    override fun onInit() {
        // This is an unchecked cast: hosting the fragment in any activity that is not a
        // BFSActivity throws ClassCastException here.
        bfsActivity = activity as BFSActivity
    }

    override fun onInitLayout() {
        // view!! requires the fragment layout to be inflated already, otherwise a
        // NullPointerException is thrown; the image loader is built with this fragment.
        view!!.banner.setImageLoader(FragmentBannerImageLoader(this))
        view!!.banner.setBannerStyle(1)
        view!!.banner.setIndicatorGravity(6)
        // Banner taps are handled by a listener object that is given this fragment.
        view!!.banner.setOnBannerListener(FragmentBannerClickListener(this))
    }

    override fun onResultLayoutResId(): Int {
        return R.layout.fragment_bfs_list
    }

    override fun start() {
        // The adapter is attached before the refresh begins, so the list already has its adapter
        // when loading starts.
        view!!.recyclerView.adapter = adapter
        // The banner request and the list refresh are started back to back and neither waits for
        // the other; the banner handler receives this fragment.
        HttpRequestUtils.requestBannerAd("ppsg", FragmentBannerHandler(this))
        // refresh is called on the layout's recyclerView view with a callback that is built around
        // this fragment.
        view!!.recyclerView.refresh(FragmentBrandListCallback(this))
    }

    /**
     * The class is nested, not inner, so it holds no reference to the fragment; the goods click
     * listeners are given the adapter itself instead.
     */
    class Adapter :
        BaseAdapter<BrandListModel.DataBeanX.DataBean>(R.layout.item_big_flash_sale) {
        /**
         * Runs for every bind, including recycled holders, so each branch below sets the
         * visibility of all three goods slots; otherwise a previous brand's goods could stay on
         * screen.
         */
        override fun onBindData(
            holder: BaseAdapter.BaseViewHolder,
            position: Int,
            itemData: BrandListModel.DataBeanX.DataBean,
            viewType: Int
        ) {
            // This row header is shared by all branches; brand_logo and fq_brand_name are asserted
            // non-null, so a null value throws a NullPointerException instead of showing an empty
            // view.
            holder
                .setImgUrl(R.id.coverIv, itemData.brand_logo!!)
                .setText(R.id.nameTv, itemData.fq_brand_name!!)
                .addOnClickListener(R.id.allTv)
            // The branch depends on the item count (0, 1, 2, or 3 and more); when there are more
            // than three items only indexes 0 to 2 are shown. items!! means a null list throws
            // rather than taking the empty branch.
            when {
                itemData.items!!.isEmpty() -> {
                    // INVISIBLE, unlike GONE, keeps the space the three slots take up in the row
                    // layout.
                    holder.setVisibility(
                        View.INVISIBLE,
                        R.id.layGoods1, R.id.layGoods2, R.id.layGoods3
                    )
                }
                itemData.items!!.size == 1 -> {
                    //条目为1的时候
                    holder.setVisibility(View.VISIBLE, R.id.layGoods1)
                    // Slot 1 is filled from items[0]; each setter returns the holder, so the calls
                    // chain.
                    holder.bindImgRoundRect(
                            context!!,
                            itemData.items!![0].PicLogo!!,
                            10f,
                            holder.getImageView(R.id.goodsImage1)
                        )
                        .setText(R.id.price1, SpannableStringBuilder()
                            .apply {
                                // The price text is "¥" followed by the end price formatted by
                                // numberSplit with 1 as its second argument.
                                append("¥")
                                append(DensityUtils.numberSplit(itemData.items!![0].EndPrice!!.toDouble(), 1))
                                // The span starts at the total length minus the length of the
                                // formatted price, so only the number after "¥" is enlarged 1.5x.
                                // For example, a four-character value gives a text length of 5 and
                                // a span from 1 to 5, leaving "¥" at index 0 at normal size. This
                                // relies on the second numberSplit call returning the same string
                                // as the first.
                                setSpan(
                                    RelativeSizeSpan(1.5f),
                                    length - (DensityUtils.numberSplit(itemData.items!![0].EndPrice!!.toDouble(), 1).length),
                                    length,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }
                            .let { SpannedString(it) }
                        )
                        .setText(R.id.coupon1, "${itemData.items!![0].CouponMoney}元券")
                        .setText(R.id.oldPrice1, "¥${NumberUtils.numberSplit(itemData.items!![0].Price!!.toDouble(), 1)}")
                        .setText(R.id.name1, itemData.items!![0].Title)
                        .setText(
                            R.id.back1,
                            "返${NumberUtils.numberSplit(itemData.items!![0].Commission, 1)}元"
                        )
                    // The one-item listener gets the adapter and the whole brand record, not only
                    // the single item.
                    holder.setOnClick(
                        BFSOneItemClickListener(
                            this,
                            itemData
                        ), R.id.layGoods1
                    )
                    // The old price is struck through. The assignment replaces every other flag on
                    // that TextView's paint rather than adding to them, and the ?. followed by !!
                    // still throws if the view is missing.
                    holder.getTextView(R.id.oldPrice1)?.paint!!
                        .let {
                            it.flags = Paint.STRIKE_THRU_TEXT_FLAG
                        }
                    // The unused slots are hidden because this holder may last have shown a brand
                    // with more goods.
                    holder.setVisibility(View.INVISIBLE, R.id.layGoods2, R.id.layGoods3)
                }
                // With two goods, slot 1 shows items[0] and slot 2 shows items[1], and each slot
                // gets its own listener class.
                itemData.items!!.size == 2 -> {
                    //找出两个对应的数据
                    holder.setVisibility(View.VISIBLE, R.id.layGoods1, R.id.layGoods2)
                    holder.bindImgRoundRect(
                            context!!,
                            itemData.items!![0].PicLogo!!,
                            10f,
                            holder.getImageView(R.id.goodsImage1)
                        )
                        .setText(R.id.price1, SpannableStringBuilder()
                            .apply {
                                append("¥")
                                append(DensityUtils.numberSplit(itemData.items!![0].EndPrice!!.toDouble(), 1))
                                setSpan(
                                    RelativeSizeSpan(1.5f),
                                    length - (DensityUtils.numberSplit(itemData.items!![0].EndPrice!!.toDouble(), 1).length),
                                    length,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }
                            .let { SpannedString(it) }
                        )
                        .setText(R.id.coupon1, "${itemData.items!![0].CouponMoney}元券")
                        .setText(R.id.oldPrice1, "¥${NumberUtils.numberSplit(itemData.items!![0].Price!!.toDouble(), 1)}")
                        .setText(R.id.name1, itemData.items!![0].Title)
                        .setText(
                            R.id.back1,
                            "返${NumberUtils.numberSplit(itemData.items!![0].Commission, 1)}元"
                        )
                    holder.getTextView(R.id.oldPrice1)?.paint!!
                        .let {
                            it.flags = Paint.STRIKE_THRU_TEXT_FLAG
                        }
                    // Only layGoods1 is bound to the first-item listener; layGoods2 gets a
                    // separate listener below.
                    holder.setOnClick(
                        BFSTwoItemFirstClickListener(this,
                            itemData
                        ), R.id.layGoods1
                    )
                    // Slot 2 uses the same price, coupon, original price, title and commission
                    // formatting as slot 1, but reads items[1] and the views ending in 2.
                    holder.setVisibility(View.VISIBLE, R.id.layGoods2)
                    holder.bindImgRoundRect(
                            context!!,
                            itemData.items!![1].PicLogo!!,
                            10f,
                            holder.getImageView(R.id.goodsImage2)
                        )
                        .setText(R.id.price2, SpannableStringBuilder()
                            .apply {
                                append("¥")
                                append(DensityUtils.numberSplit(itemData.items!![1].EndPrice!!.toDouble(), 1))
                                setSpan(
                                    RelativeSizeSpan(1.5f),
                                    length - (DensityUtils.numberSplit(itemData.items!![1].EndPrice!!.toDouble(), 1).length),
                                    length,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }
                            .let { SpannedString(it) }
                        )
                        .setText(R.id.coupon2, "${itemData.items!![1].CouponMoney}元券")
                        .setText(R.id.oldPrice2, "¥${NumberUtils.numberSplit(itemData.items!![1].Price!!.toDouble(), 1)}")
                        .setText(R.id.name2, itemData.items!![1].Title)
                        .setText(
                            R.id.back2,
                            "返${NumberUtils.numberSplit(itemData.items!![1].Commission, 1)}元"
                        )
                    // The struck-through original price is applied to slot 2's own TextView, since
                    // each slot has separate views.
                    holder.getTextView(R.id.oldPrice2)?.paint!!
                        .let {
                            it.flags = Paint.STRIKE_THRU_TEXT_FLAG
                        }
                    // The second-item listener is attached only to layGoods2.
                    holder.setOnClick(
                        BFSTwoItemSecondClickListener(this,
                            itemData
                        ), R.id.layGoods2
                    )
                    // Slot 3 is hidden so that a recycled row from a three-item brand does not
                    // keep its third product.
                    holder.setVisibility(View.INVISIBLE, R.id.layGoods3)
                }
                else -> {
                    // With three or more goods all slots are shown first; the entries from index 3
                    // onward are never displayed.
                    holder.setVisibility(View.VISIBLE, R.id.layGoods1, R.id.layGoods2, R.id.layGoods3)
                    holder.bindImgRoundRect(
                            context!!,
                            itemData.items!![0].PicLogo!!,
                            10f,
                            holder.getImageView(R.id.goodsImage1)
                        )
                        .setText(R.id.price1, SpannableStringBuilder()
                            .apply {
                                append("¥")
                                append(DensityUtils.numberSplit(itemData.items!![0].EndPrice!!.toDouble(), 1))
                                setSpan(
                                    RelativeSizeSpan(1.5f),
                                    length - (DensityUtils.numberSplit(itemData.items!![0].EndPrice!!.toDouble(), 1).length),
                                    length,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }
                            .let { SpannedString(it) }
                        )
                        .setText(R.id.coupon1, "${itemData.items!![0].CouponMoney}元券")
                        .setText(R.id.oldPrice1, "¥${NumberUtils.numberSplit(itemData.items!![0].Price!!.toDouble(), 1)}")
                        .setText(R.id.name1, itemData.items!![0].Title)
                        .setText(
                            R.id.back1,
                            "返${NumberUtils.numberSplit(itemData.items!![0].Commission, 1)}元"
                        )
                    holder.getTextView(R.id.oldPrice1)?.paint!!
                        .let {
                            it.flags = Paint.STRIKE_THRU_TEXT_FLAG
                        }
                    // Unlike the two-item branch, one listener instance is attached to all three
                    // slot layouts here.
                    holder.setOnClick(
                        BFSThreeItemClickListener(this,
                            itemData
                        ), R.id.layGoods1, R.id.layGoods2, R.id.layGoods3
                    )
                    // Slot 2 is filled from items[1], with the same enlarged-number price span as
                    // slot 1.
                    holder.bindImgRoundRect(
                                context!!,
                                itemData.items!![1].PicLogo!!,
                                10f,
                                holder.getImageView(R.id.goodsImage2)
                            )
                            .setText(R.id.price2, SpannableStringBuilder()
                                .apply {
                                    append("¥")
                                    append(DensityUtils.numberSplit(itemData.items!![1].EndPrice!!.toDouble(), 1))
                                    setSpan(
                                        RelativeSizeSpan(1.5f),
                                        length - (DensityUtils.numberSplit(itemData.items!![1].EndPrice!!.toDouble(), 1).length),
                                        length,
                                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                    )
                                }
                                .let { SpannedString(it) }
                            )
                            .setText(R.id.coupon2, "${itemData.items!![1].CouponMoney}元券")
                            .setText(R.id.oldPrice2, "¥${NumberUtils.numberSplit(itemData.items!![1].Price!!.toDouble(), 1)}")
                            .setText(R.id.name2, itemData.items!![1].Title)
                            .setText(
                                R.id.back2,
                                "返${NumberUtils.numberSplit(itemData.items!![1].Commission, 1)}元"
                            )
                    // The original price in slot 2 is struck through, again replacing the paint's
                    // other flags.
                    holder.getTextView(R.id.oldPrice2)?.paint!!
                            .let {
                                it.flags = Paint.STRIKE_THRU_TEXT_FLAG
                            }
                    // Slot 3 is filled from items[2]; this is the highest index this branch reads,
                    // which is safe because the branch is only reached when the size is at least
                    // three.
                    holder.bindImgRoundRect(
                                context!!,
                                itemData.items!![2].PicLogo!!,
                                10f,
                                holder.getImageView(R.id.goodsImage3)
                            )
                            .setText(R.id.price3, SpannableStringBuilder()
                                .apply {
                                    append("¥")
                                    append(DensityUtils.numberSplit(itemData.items!![2].EndPrice!!.toDouble(), 1))
                                    setSpan(
                                        RelativeSizeSpan(1.5f),
                                        length - (DensityUtils.numberSplit(itemData.items!![2].EndPrice!!.toDouble(), 1).length),
                                        length,
                                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                    )
                                }
                                .let { SpannedString(it) }
                            )
                            .setText(R.id.coupon3, "${itemData.items!![2].CouponMoney}元券")
                            .setText(R.id.oldPrice3, "¥${NumberUtils.numberSplit(itemData.items!![2].Price!!.toDouble(), 1)}")
                            .setText(R.id.name3, itemData.items!![2].Title)
                            .setText(
                                R.id.back3,
                                "返${NumberUtils.numberSplit(itemData.items!![2].Commission, 1)}元"
                            )
                    // Slot 3 needs no separate click registration because the shared listener
                    // above already covers layGoods3.
                    holder.getTextView(R.id.oldPrice3)?.paint!!
                            .let {
                                it.flags = Paint.STRIKE_THRU_TEXT_FLAG
                            }
                }
            }
        }
    }

}
