/*
 * Shows the city level of the picker from a list handed in by the caller rather than loaded here.
 * go() stores the cities under "dataList", and start() reads them back. start() also listens on
 * the same "area" channel as the province screen, using AreaFinishHandler2, and sends row taps to
 * CityItemClick.
 */
package com.jr.android.ui.setting.area

import android.content.Context
import app.ui.setting.area.AreaFinishHandler2
import app.ui.setting.area.CityItemClick
import com.jr.android.model.AreaModel
import com.juzhe.www.R
import app.event.EventBus
import app.router.ActivityRouter
import app.util.StatusBarUtils
import app.filter.DensityUtils
import java.io.Serializable
import org.alnotia.core.base.BaseAdapter
import org.alnotia.core.base.activities.QuickListActivity

class SelectorAreaActivity2 : QuickListActivity<AreaModel.CityBean>() {

    override fun onBindData(holder: BaseAdapter.BaseViewHolder, position: Int, itemData: AreaModel.CityBean, viewType: Int) {
        holder.setText(R.id.contentTv, itemData.city)
    }

    override fun onResultItemPadding(position: Int): Float = DensityUtils.dip2px(this, 20f)

    override fun onResultItemResId(): Int = R.layout.item_selector_area

    override val isPullRefreshEnable: Boolean = false

    override val isLoadMoreEnable: Boolean = false

    override fun start() {
        StatusBarUtils.setLightStatusBar(this, true)
        EventBus.addListener(this, AreaFinishHandler2(this), "area")
        onItemClick(CityItemClick(this))
        // The !! and the unchecked cast assume the activity was started through go(), which stores
        // an ArrayList of CityBean under "dataList"; a launch without that extra fails here.
        addData(getSerializable("dataList")!! as List<AreaModel.CityBean>)
    }
    companion object {
        fun go(context: Context, title: String, model: ArrayList<AreaModel.CityBean>, isGo: Boolean = false) {
            ActivityRouter.Builder(context, SelectorAreaActivity2::class.java)
                    .addParams("title", arrayOf(title))
                    .addParams("dataList", model as Serializable)
                    .addParams("isGo", booleanArrayOf(isGo))
                    .navigation()
        }
    }
}
