/*
 * Toggles select-all on the collect list and keeps its state in the clicked view's tag. Clearing
 * empties the selection map and shows the grey icon. Selecting maps every adapter position to its
 * item id and shows the red icon. Both paths rewrite the count label and redraw the adapter so the
 * rows reflect the map.
 */
package app.collect.callbacks

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.ResourceIds
import com.jr.android.ui.collect.CollectListFragment
import com.juzhe.www.R

class CollectSelectAllListener(val fragment: CollectListFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        // A true tag means every item is currently selected, so this click clears the selection
        if (v.tag != null) {
            if (v.tag as Boolean) {
                v.tag = false

                fragment.selectorList.clear()
                fragment.view!!.findViewById<ImageView>(ResourceIds.checkIv).setImageResource(R.drawable.ic_check_circle_border_gray_bg_black50_24dp)
                fragment.view!!.findViewById<TextView>(ResourceIds.checkTv).text = String.format("全选（%d）", fragment.selectorList.size())
                fragment.adapter.notifyDataSetChanged()
                return
            }
        }

        // Control reaches here when the tag is null, as on the first click, or false; the click
        // then selects every row.
        for (i in 0 until fragment.adapter.data.size) {
            fragment.selectorList.put(i, fragment.adapter.getItem(i)!!.id)
        }

        fragment.view!!.findViewById<TextView>(ResourceIds.checkTv).text = String.format("全选（%d）", fragment.selectorList.size())
        fragment.view!!.findViewById<ImageView>(ResourceIds.checkIv).setImageResource(R.drawable.ic_check_circle_focus_red_24dp)
        v.tag = true
        fragment.adapter.notifyDataSetChanged()
    }
}
