/*
 * Opens the route of the tapped headline through RouteUtils, using the adapter's context.
 */
package app.home.adapter

import android.view.View
import android.widget.ViewFlipper
import com.chad.library.adapter.base.BaseViewHolder
import com.jr.android.newModel.SpecialHeadlinesModel
import com.jr.android.ui.adapter.HomeAdapter
import com.jr.android.utils.RouteUtils

class HeadlineClickListener(val model: SpecialHeadlinesModel, val flipper: ViewFlipper, val adapter: HomeAdapter, val holder: BaseViewHolder) : View.OnClickListener {
    override fun onClick(v: View) {
        // The tag must be an Int index into model.headlines; a missing or non-Int tag fails the
        // cast, and an out-of-range index fails the lookup.
        val position = v.tag as Int
        RouteUtils.navigation(adapter.mContext, model.headlines[position].route)
    }
}
