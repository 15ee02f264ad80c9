/*
 * Shows a list of items in a RecyclerViewXX through a multi-type adapter that picks one of two row
 * layouts for each item. cid and type are stored in the fragment arguments and read back as empty
 * strings when absent. The adapter exists from construction and is attached to rvXX in
 * onInitLayout. start then adds the click listener and the divider, and begins the first refresh
 * with a callback built around this fragment.
 */
package com.jr.android.ui.circle.item3

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.widget.TextView

import app.circle.item.IvItemClickListener
import app.circle.item.IvListCallback
import app.filter.DensityUtils
import app.image.request.ImageLoader2

import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.MultipleItemRvAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.jr.android.model.IVMainModel
import com.juzhe.www.R

import kotlinx.android.synthetic.main.fragment_iv_main.*

import org.alnotia.core.base.BaseFragment
import org.alnotia.core.base.activities.QuickListActivity
import org.alnotia.core.widgets.RecyclerViewXX

class IVMainFragment() : BaseFragment()
{
    /** cid and type are kept in the arguments, so a fragment the system restores still has them. */
    constructor(cid: String, type: String) : this()
    {
        arguments = Bundle().apply { putString("cid", cid); putString("type", type) }
    }

    /**
     * Falls back to an empty string when the fragment was built with the no-argument constructor
     * or the key is missing.
     */
    val cid: String get() = arguments?.getString("cid") ?: ""
    val type: String get() = arguments?.getString("type") ?: ""

    override fun onInit()
    {
    }

    override fun onBindListener()
    {
    }

    override fun onInitLayout()
    {
        rvXX.setAdapter(adapter)
    }

    override fun onResultLayoutResId(): Int = R.layout.fragment_iv_main

    /**
     * Created along with the fragment, so it is already set whenever onInitLayout or start uses
     * it.
     */
    var adapter = Adapter()

    override fun start()
    {
        adapter.setOnItemClickListener(IvItemClickListener(this))
        rvXX.addItemDecoration(QuickListActivity.DividerItemDecoration(
            ColorDrawable(Color.parseColor("#F4F4F4"))
        ))
        rvXX.refresh(IvListCallback(this))
    }

    fun refresh()
    {
        rvXX.refresh()
    }

    class Adapter : MultipleItemRvAdapter<IVMainModel.DataBean.ItemsBean, BaseViewHolder>(null)
    {

        init
        {
            // finishInitialize sets up the provider delegate and calls registerItemProvider;
            // without it no row provider exists and items cannot be bound.
            finishInitialize()
        }

        /**
         * The returned value must match a provider's viewType: "3" maps to 1 (VoiceProvider), and
         * any other string, such as "0" or "", maps to 0 (MainProvider).
         */
        override fun getViewType(t: IVMainModel.DataBean.ItemsBean): Int = when (t.type)
        {
            "3" -> 1
            else -> 0
        }

        override fun registerItemProvider()
        {
            mProviderDelegate.registerProvider(MainProvider())
            mProviderDelegate.registerProvider(VoiceProvider())
        }
    }

    class MainProvider : BaseItemProvider<IVMainModel.DataBean.ItemsBean, BaseViewHolder>()
    {
        override fun viewType(): Int = 0

        override fun layout(): Int = R.layout.item_iv_main

        @SuppressLint("SetTextI18n")
        override fun convert(helper: BaseViewHolder, data: IVMainModel.DataBean.ItemsBean, position: Int)
        {
            helper.setText(R.id.titleTv, data.title)
                .setText(R.id.lookCountTv, data.studycount)
                .setText(R.id.collectTv, data.collectcount.toString())
                .setText(R.id.shareTv, data.sharecount.toString())
                .setText(R.id.dateTv, data.created_at)
            // Only the left drawable is set; an is_collect of exactly 1 shows the focused heart,
            // and any other value shows the normal one.
            helper.getView<TextView>(R.id.collectTv)?.setCompoundDrawablesWithIntrinsicBounds(
                    if (data.is_collect == 1) R.drawable.ic_love_focus
                    else R.drawable.ic_love_normal, 0, 0, 0
            )
            val cover = data.cover
            // The corner radius is 10 passed through DensityUtils.dip2px and cut to an Int.
            ImageLoader2.loadRoundImage(
                mContext,
                cover,
                radius = DensityUtils.dip2px(mContext, 10f).toInt(),
                viewTarget = helper.getView(
                    R.id.coverIv
                )
            )
        }
    }

    class VoiceProvider : BaseItemProvider<IVMainModel.DataBean.ItemsBean, BaseViewHolder>()
    {
        override fun viewType(): Int = 1

        override fun layout(): Int = R.layout.item_voice

        @SuppressLint("SetTextI18n")
        override fun convert(helper: BaseViewHolder, data: IVMainModel.DataBean.ItemsBean, position: Int)
        {
            // Voice rows show no collect count and load no cover, unlike MainProvider rows.
            helper.setText(R.id.titleTv, data.title)
                .setText(R.id.lookCountTv, data.studycount)
                .setText(R.id.shareTv, data.sharecount.toString())
                .setText(R.id.dateTv, data.created_at)
        }
    }



}
