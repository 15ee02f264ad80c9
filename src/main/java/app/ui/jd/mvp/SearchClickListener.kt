/*
 * Opens the search screen from the JD activity, passing the fixed value 1 as its "id" param.
 */
package app.ui.jd.mvp

import android.view.View
import com.jr.android.ui.jd.JDActivity
import com.jr.android.ui.search.SearchActivity

class SearchClickListener(private val activity: JDActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.startActivity(SearchActivity::class.java)
            .addParams("id", (1))
            .navigation()
    }
}
