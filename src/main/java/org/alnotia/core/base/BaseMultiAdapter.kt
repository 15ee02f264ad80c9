package org.alnotia.core.base

import android.view.View
import android.widget.CompoundButton
import app.core.base.CheckChangeListener
import app.core.base.ItemClickListener2
import app.core.base.ViewHolderClickListener
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * List adapter with several item layouts (one per item type, added with addItemType), with the
 * same click helpers as BaseAdapter: item clicks that ignore quick repeats, child-view clicks and
 * checked-state changes reported with the item's position and data.
 */
abstract class BaseMultiAdapter<M : MultiItemEntity>(data: List<M>? = null) :
    BaseMultiItemQuickAdapter<M, BaseMultiAdapter.BaseViewHolder>(data) {

    /** Time of the last item click handed on, for the double-tap guard. */
    @JvmField
    var lastClickTime = 0L

    @JvmField
    var checkChangeListener: ((CompoundButton, Boolean, Int, Any) -> Unit)? = null

    /**
     * Read in convert, so only holders bound after onCheckedChanged get the listeners.
     */
    private var checkIds = intArrayOf()

    class BaseViewHolder(itemView: View) : com.chad.library.adapter.base.BaseViewHolder(itemView) {
        /** One click handler (view, holder) for the child views [ids]. */
        fun setOnClick(listener: (View, BaseViewHolder) -> Unit, vararg ids: Int): BaseViewHolder {
            // Ids missing from the item layout are skipped.
            for (id in ids) itemView.findViewById<View>(id)?.setOnClickListener(ViewHolderClickListener(this, listener))
            return this
        }
    }

    override fun convert(helper: BaseViewHolder, item: M) {
        // Bound before onBindData on every bind, so a recycled holder always reports its current
        // position.
        for (id in checkIds) {
            (helper.itemView.findViewById<View>(id) as? CompoundButton)?.setOnCheckedChangeListener(CheckChangeListener(this, helper))
        }
        // Data position, not adapter position: with one header the first item is 0, not 1.
        onBindData(helper, helper.adapterPosition - headerLayoutCount, item, item.itemType)
    }

    abstract fun onBindData(holder: BaseViewHolder, position: Int, itemData: M, viewType: Int)

    /** Item clicks: (view, position, item); clicks within 300 ms of the last one are dropped. */
    fun onItemClick(listener: (View, Int, M) -> Unit) {
        setOnItemClickListener(ItemClickListener2(this, listener))
    }

    /** Checked changes of the compound buttons [ids]: (button, checked, position, item). */
    fun onCheckedChanged(listener: (CompoundButton, Boolean, Int, Any) -> Unit, vararg ids: Int) {
        checkChangeListener = listener
        // Replaces earlier ids; call it before the data is shown.
        checkIds = ids
    }
}
