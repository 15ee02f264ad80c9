/*
 * Copies a long-pressed text child's content to the clipboard and shows a toast. When the fragment
 * has no activity, nothing is copied or shown, but returning true still consumes the long click.
 */
package app.circle

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jr.android.ui.circle.CircleItemFragment2
import app.filter.ClipboardUtils

class CopyTextListener2(val fragment: CircleItemFragment2) :  BaseQuickAdapter.OnItemChildLongClickListener{

    override fun onItemChildLongClick(
        adapter: BaseQuickAdapter<Any, BaseViewHolder>,
        view: View?,
        position: Int
    ): Boolean {
        fragment.activity?.let{
            ClipboardUtils.copyTxt(it, "" + (view as TextView).text)
            fragment.toast("复制成功")
        }

        return true
    }
}
