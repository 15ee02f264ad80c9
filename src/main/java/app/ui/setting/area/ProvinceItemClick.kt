/*
 * Opens the city step for a tapped province.
 */
package app.ui.setting.area

import android.view.View
import com.jr.android.model.AreaModel
import com.jr.android.ui.setting.area.SelectorAreaActivity1
import com.jr.android.ui.setting.area.SelectorAreaActivity2

class ProvinceItemClick(private val activity: SelectorAreaActivity1) : (View, Int, AreaModel.ProvinceBean) -> Unit {
    override fun invoke(view: View, position: Int, itemData: AreaModel.ProvinceBean) {
        // The isGo param is passed on unchanged, defaulting to false. The cast requires citys to
        // be an ArrayList at runtime, otherwise it throws ClassCastException.
        SelectorAreaActivity2.go(activity, itemData.province, itemData.citys as ArrayList<AreaModel.CityBean>, activity.getParams("isGo", false))
    }
}
