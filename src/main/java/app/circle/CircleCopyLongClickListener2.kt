/*
 * Copies the long-pressed child view's text to the clipboard, confirms with a toast and consumes
 * the event.
 */
package app.circle

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jr.android.ui.circle.CircleFragment
import app.filter.ClipboardUtils

class CircleCopyLongClickListener2(val fragment: CircleFragment) :  BaseQuickAdapter.OnItemChildLongClickListener {

    override fun onItemChildLongClick(
        adapter: BaseQuickAdapter<Any, BaseViewHolder>,
        view: View?,
        position: Int
    ): Boolean {
        // Register this only for TextView children: the cast throws otherwise, and activity!!
        // throws once the fragment is detached.
        ClipboardUtils.copyTxt(fragment.activity!!, "" + (view as TextView).text)
        fragment.toast("复制成功")
        return true
    }
}
