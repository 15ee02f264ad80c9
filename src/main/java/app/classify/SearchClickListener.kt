/*
 * Opens SearchActivity whenever the ClassifyActivity search box is tapped.
 */
package app.classify

import android.view.View
import com.jr.android.ui.classfiy.ClassifyActivity
import com.jr.android.ui.search.SearchActivity

/**
 * 点击搜索框
 */
class SearchClickListener(private val activity: ClassifyActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.startActivity(SearchActivity::class.java).navigation()
    }
}
