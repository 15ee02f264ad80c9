/*
 * Handles a tap in the list bound to dateAdapter. It stores the tapped SpecialData as the
 * fragment's selectItem, moves the highlight to that position, and refreshes the goods
 * RecyclerViewX, whose request in XgListRequestCallback reads selectItem for column_second_id.
 */
package app.ui.index.xg.listeners

import android.view.View
import app.ResourceIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jr.android.newModel.SpecialData
import com.jr.android.ui.index.xg.XGListFragment
import org.alnotia.core.widgets.RecyclerViewX

class XgDateItemClickListener(val fragment: XGListFragment) : BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
        adapter.getItem(position).let {
            fragment.selectItem = it as SpecialData
            fragment.dateAdapter.selectPosition = position
            fragment.dateAdapter.notifyDataSetChanged()
            fragment.getView()!!.findViewById<RecyclerViewX>(ResourceIds.recyclerView).refresh()
        }
    }

}
