package app.home

import android.view.View
import com.jr.android.ui.douyin.hot.DYHotActivity
import com.jr.android.ui.index.IndexFragment

/**
 * Opens the hot-items screen, passing a fixed title string under "title" as a one-element array.
 */
class IndexHotClick(val fragment: IndexFragment):View.OnClickListener{
    override fun onClick(v: View) {
        fragment.startActivity(DYHotActivity::class.java).addParams("title", arrayOf("抖音爆款")).navigation()
    }
}
