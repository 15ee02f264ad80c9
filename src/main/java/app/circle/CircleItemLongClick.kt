/*
 * Long-pressing a child view copies its text to the clipboard and shows a confirmation toast.
 */
package app.circle

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jr.android.ui.circle.CircleItemFragment1
import app.filter.ClipboardUtils

class CircleItemLongClick(val fragment:CircleItemFragment1):BaseQuickAdapter.OnItemChildLongClickListener{

    override fun onItemChildLongClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>?, view: View?, position: Int): Boolean {
        fragment.activity?.let {activity->
            ClipboardUtils.copyTxt(activity, "" + (view as TextView).text)
            fragment.toast("复制成功")
        }
        // Returns true so the long press counts as handled even when the fragment has no activity
        // and nothing is copied.
        return true
    }
}
