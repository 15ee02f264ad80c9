/*
 * Opens SearchActivity on a click, passing the one-element int array {2} under the key "id".
 */
package app.ui.wph

import android.view.View
import com.jr.android.ui.search.SearchActivity
import com.jr.android.ui.wph.WphActivity

class WphSearchClickListener(val activity: WphActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.startActivity(SearchActivity::class.java).addParams("id", intArrayOf(2)).navigation()
    }
}
