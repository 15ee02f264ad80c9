/*
 * Runs a new search from the searchEdit text. A non-empty keyword is added once to the
 * comma-separated history in searchKey, which is saved to preferences. The keyword is then set on
 * searchModel before refreshData, and empty text only shows a toast.
 */
package app.search.result

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import app.ResourceIds
import app.prefs.AppPrefs
import com.jr.android.ui.searchResult.SearchResultActivity

/**
 * 搜索确定监听事件
 */
class SearchClickListener(private val activity: SearchResultActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (!TextUtils.isEmpty(activity.findViewById<TextView>(ResourceIds.searchEdit).text.toString())) {
            // History is matched by splitting on commas: with searchKey "shoes,bag", typing "bag"
            // stores nothing, while a keyword that contains a comma never matches and is appended
            // on every search.
            val key = activity.searchKey.split(",")
            if (!key.contains(activity.findViewById<TextView>(ResourceIds.searchEdit).text.toString())) {
                // The first entry is stored without a leading comma.
                activity.searchKey =
                    if (!TextUtils.isEmpty(activity.searchKey)) activity.searchKey + "," + activity.findViewById<TextView>(
                        ResourceIds.searchEdit
                    ).text.toString() else activity.findViewById<TextView>(ResourceIds.searchEdit).text.toString()
                AppPrefs.INSTANCE.putValue("searchKey", activity.searchKey)
            }
            activity.searchModel!!.keyword = activity.findViewById<TextView>(ResourceIds.searchEdit).text.toString()
            activity.refreshData()
        } else {
            activity.toast("请输入搜索关键词")
        }
    }
}
