/*
 * Opens the area step for a tapped city.
 */
package app.ui.setting.area

import android.view.View
import com.jr.android.model.AreaModel
import com.jr.android.ui.setting.area.SelectorAreaActivity2
import com.jr.android.ui.setting.area.SelectorAreaActivity3

class CityItemClick(private val activity: SelectorAreaActivity2) : (View, Int, AreaModel.CityBean) -> Unit {
    override fun invoke(view: View, position: Int, itemData: AreaModel.CityBean) {
        // The isGo flag is forwarded unchanged, defaulting to false. The cast throws
        // ClassCastException unless areas is really an ArrayList.
        SelectorAreaActivity3.go(activity, itemData.city, itemData.areas as ArrayList<AreaModel.AreaBean>, activity.getParams("isGo", false))
    }
}
