/*
 * Opens SearchActivity from the brand fragment on each tap, through the fragment's startActivity
 * builder followed by navigation().
 */
package app.brand.list

import android.view.View
import com.jr.android.ui.brand.BrandFragment
import com.jr.android.ui.search.SearchActivity

class BrandSearchClick(val fragment: BrandFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.startActivity(SearchActivity::class.java).navigation()
    }
}
