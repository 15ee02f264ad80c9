package app.home

import android.view.View
import app.filter.DensityUtils
import com.jr.android.ui.classfiy.ClassifyActivity
import com.jr.android.ui.index.HomeFragment
import com.jr.android.ui.search.SearchActivity
import com.jr.android.utils.RouteUtils
import com.juzhe.www.R

/**
 * Routes header clicks; the sign-in and message icons use entries 0 and 1 of the search bar list.
 */
class HomeClickHandler(val fragment: HomeFragment) : Function1<View, Unit>{
    override fun invoke(v: View) {
        when(v.id){
            R.id.menuIv -> fragment.startActivity(ClassifyActivity::class.java).navigation().run { }
            R.id.signInIv -> {
                // Does nothing until firstModel is loaded or while the list lacks the entry.
                val listBean = fragment.firstModel?.let { it.data.search_bar.list.getOrNull(0) }
                if (listBean != null) RouteUtils.navigation(fragment.context!!, listBean.route)
            }
            R.id.msgIv -> {
                val listBean = fragment.firstModel?.let { it.data.search_bar.list.getOrNull(1) }
                if (listBean != null) RouteUtils.navigation(fragment.context!!, listBean.route)
            }
            // Drops the menu below the add icon, 80dp to its left; nothing until setTopData built it.
            R.id.homeAdd -> fragment.homeMenuPopWindow?.showAsDropDown(v, -DensityUtils.dip2px(fragment.requireActivity(), 80F).toInt(), 0)
            R.id.searchText -> fragment.startActivity(SearchActivity::class.java).navigation().run {  }
            // Clicks on any other view are ignored.
            else -> {

            }
        }
    }
}
