/*
 * Builds one TextView tag per search-history string for a TagFlowLayout, inflating item_text for
 * each position and setting its text to that entry.
 */
package app.search

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import app.ResourceIds
import com.jr.android.ui.search.SearchActivity
import com.juzhe.www.R
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

/**
 * 历史记录适配器
 */
class HistoryTagAdapter(
    private val activity: SearchActivity,
    list: MutableList<String>
) : TagAdapter<String>(list) {
    override fun getView(parent: FlowLayout, position: Int, s: String): View {
        // The history layout is used only as parent for layout params, with attachToRoot false;
        // the cast needs item_text's root to be a TextView.
        val  view= LayoutInflater.from(activity.activity).inflate(R.layout.item_text, activity.findViewById<TagFlowLayout>(ResourceIds.historyList), false) as TextView
        view.text = s
        return view
    }
}
