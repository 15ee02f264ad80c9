/*
 * Long-pressing a child text view copies its text to the clipboard and shows a toast. Returning
 * true consumes the long click, so no other handler acts on it.
 */
package app.circle

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jr.android.ui.circle.CircleFragment
import app.filter.ClipboardUtils

class CircleCopyLongClickListener(val fragment: CircleFragment) :
    BaseQuickAdapter.OnItemChildLongClickListener {
    override fun onItemChildLongClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View?, position: Int): Boolean {
        ClipboardUtils.copyTxt(fragment.activity!!, "" + (view as TextView).text)
        fragment.toast("复制成功")
        return true
    }
}
