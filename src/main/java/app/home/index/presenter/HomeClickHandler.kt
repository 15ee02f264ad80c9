/*
 * Dispatches clicks in the home header by view id. The search box and menu icon open fixed
 * screens. The sign-in, logo and message icons route through the search bar data in
 * fragment.firstModel, so they do nothing until that model has been loaded. Any other view id is
 * ignored.
 */
package app.home.index.presenter

import android.view.View
import com.jr.android.ui.classfiy.ClassifyActivity
import com.jr.android.ui.index.home.HomeIndexFragment
import com.jr.android.ui.search.SearchActivity
import com.jr.android.utils.RouteUtils
import com.juzhe.www.R

class HomeClickHandler(val fragment: HomeIndexFragment) : (View) -> Unit {

    override fun invoke(view: View) {
        when (view.id) {
            R.id.searchText -> fragment.startActivity(SearchActivity::class.java).navigation()
            R.id.menuIv -> fragment.startActivity(ClassifyActivity::class.java).navigation()
            R.id.signInIv -> {
                val model = fragment.firstModel ?: return
                // The sign-in icon uses entry 0 of search_bar.list and the message icon uses entry
                // 1; a shorter list makes the click a silent no-op.
                val listBean = model.data.search_bar.list.getOrNull(0) ?: return
                RouteUtils.navigation(fragment.context!!, listBean.route)
            }
            R.id.logoIv -> {
                val model = fragment.firstModel ?: return
                val left = model.data.search_bar.left
                RouteUtils.navigation(fragment.context!!, left.route)
            }
            R.id.msgIv -> {
                val model = fragment.firstModel ?: return
                val listBean = model.data.search_bar.list.getOrNull(1) ?: return
                RouteUtils.navigation(fragment.context!!, listBean.route)
            }
        }
    }
}
