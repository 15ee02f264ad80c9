/*
 * Shows one pager page of items as a two-column staggered grid and is marked Laziable for the lazy
 * pager adapter. onInitLayout attaches the adapter and onBindListener gives it a click listener.
 * start asks the list view to refresh through TalentListCallback, which receives this fragment.
 */
package com.jr.android.ui.index.galdeLia

import android.annotation.SuppressLint

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import app.filter.DensityUtils
import app.galdelia.ui.GoodsItemClickListener
import app.galdelia.ui.TalentListCallback

import com.jr.android.newModel.FGTListItem
import com.jr.android.widget.SpaceItemDecoration
import com.juzhe.www.R

import kotlinx.android.synthetic.main.fragment_dirt_oil.*

import org.alnotia.core.base.BaseAdapter
import org.alnotia.core.base.BaseFragment
import org.alnotia.core.widgets.lazyvp.LazyFragmentPagerAdapter

class FGTListFragment:BaseFragment() ,LazyFragmentPagerAdapter.Laziable{

    @SuppressLint("CheckResult")
    override fun onBindListener() {
        adapter.onItemClickListener = GoodsItemClickListener(this)
    }

    override fun onInit() {

    }

    override fun onInitLayout() {
        rvXX.layoutManager = StaggeredGridLayoutManager(2,RecyclerView.VERTICAL)
        // Spacing is 10dp converted to whole pixels, for a grid of 2 columns.
        rvXX.addItemDecoration(SpaceItemDecoration(
                DensityUtils.dip2px(getActivity()!!, 10f).toInt(),
                2
        ))
        rvXX.adapter = adapter
    }

    override fun onResultLayoutResId(): Int = R.layout.fragment_dirt_oil

    override fun start() {
        rvXX.refresh(TalentListCallback(this))
    }

    inner class Adapter:BaseAdapter<FGTListItem>(R.layout.item_fgt) {
        override fun onBindData(holder: BaseViewHolder, position: Int, itemData: FGTListItem, viewType: Int) {
            // Both groups are set on every bind, so a recycled row always shows the goods group
            // and never the ad group.
            holder.setVisible(R.id.advGroup,false)
            holder.setVisible(R.id.group,true)
            // The cover image gets 10dp rounded corners.
            holder
                    .setImgUrlRoundRect(R.id.coverIv,itemData.image,DensityUtils.dip2px(mContext, 10f))
                    .setImgUrl(R.id.headIv,itemData.head_img)
                    .setText(R.id.titleTv,itemData.name)
                    .setText(R.id.nameTv,itemData.talent_name)
        }

    }

    /**
     * The same instance is used by onInitLayout and onBindListener.
     */
    var adapter = Adapter()

}
