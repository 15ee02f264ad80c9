package app.home

import android.view.View
import com.jr.android.ui.index.IndexFragment
import com.jr.android.ui.search.SearchActivity

/**
 * Opens SearchActivity from the index fragment on any click, with no parameters.
 */
class IndexSearchClick(val fragment: IndexFragment): View.OnClickListener{
    override fun onClick(v: View?) {
        fragment.startActivity(SearchActivity::class.java).navigation().run {  }
    }
}
