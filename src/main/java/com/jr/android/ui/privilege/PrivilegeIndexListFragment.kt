/*
 * Lists TequanBrand entries in a four-column vertical grid, loaded lazily inside a pager. start
 * adds spacing, sets up refresh, loads the data through PrivilegeIndexRefreshCallback and hands
 * taps to PrivilegeBrandClickListener. onBindData maps each brand's icon, names and up_desc onto
 * the item layout.
 */
package com.jr.android.ui.privilege

import android.graphics.Color

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.privilege.ui.PrivilegeBrandClickListener
import app.privilege.ui.PrivilegeIndexRefreshCallback
import app.filter.DensityUtils
import app.quavavo.util.StringUtils

import com.jr.android.newModel.TequanBrand
import com.jr.android.newModel.TequanBrandData
import com.jr.android.widget.SpaceItemDecoration
import com.juzhe.www.R

import org.alnotia.core.base.BaseAdapter
import org.alnotia.core.base.fragments.QuickListFragment
import org.alnotia.core.widgets.lazyvp.LazyFragmentPagerAdapter

class PrivilegeIndexListFragment : QuickListFragment<TequanBrand>(), LazyFragmentPagerAdapter.Laziable {
    var item: TequanBrandData? = null

    override fun onResultLayoutManager(): GridLayoutManager {
        // The !! throws if the fragment is not attached to a context when the grid is built.
        return GridLayoutManager(context!!, 4, RecyclerView.VERTICAL, false)
    }

    override fun onResultItemResId(): Int {
        return R.layout.item_privieve_brand
    }

    override fun onBindData(holder: BaseAdapter.BaseViewHolder, position: Int, itemData: TequanBrand, viewType: Int) {
        // A null icon becomes an empty URL, and the image corners are rounded by 10.
        holder.setImgUrlRoundRect(R.id.coverIvc, itemData.icon ?: "", 10F)
            .setText(R.id.nameTv, itemData.goods_type_name)
            .setText(R.id.discountTv, itemData.short_type_name)
            .setText(R.id.tagTv, itemData.up_desc)
            .setVisible(R.id.tagTv, !StringUtils.isEmpty(itemData.up_desc))
    }

    override fun start() {
        val dp2px = DensityUtils.dip2px(context!!, 5F)
        // The 5dp spacing is converted to pixels for the current screen density before the
        // decoration gets it.
        rvXX.addItemDecoration(SpaceItemDecoration(dp2px.toInt(),1))
        rvXX.setRefresh(true, false)
        appContent.setBackgroundColor(Color.parseColor("#FFFFFF"))
        // The first load is started here, after the list and background are set up.
        refresh(PrivilegeIndexRefreshCallback(this))
        onItemClick<TequanBrand>(PrivilegeBrandClickListener(this))

    }

}
