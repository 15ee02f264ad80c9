/*
 * Shows the last, area level of the picker and saves the chosen area. The areas arrive under
 * "dataList" from go(), and row taps go to AreaItemClickHandler. request() posts the bean's city
 * and area to "/areacolor/add_color" and leaves the reply to AreaSaveCallback, which also receives
 * the bean.
 */
package com.jr.android.ui.setting.area

import android.content.Context
import app.ui.setting.area.AreaItemClickHandler
import app.ui.setting.area.AreaSaveCallback
import com.jr.android.model.AreaModel
import com.juzhe.www.R
import app.router.ActivityRouter
import app.net.HttpClientHolder
import app.util.StatusBarUtils
import app.filter.DensityUtils
import java.io.Serializable
import org.alnotia.core.base.BaseAdapter
import org.alnotia.core.base.activities.QuickListActivity

class SelectorAreaActivity3 : QuickListActivity<AreaModel.AreaBean>() {


    override fun onBindData(holder: BaseAdapter.BaseViewHolder, position: Int, itemData: AreaModel.AreaBean, viewType: Int) {
        holder.setText(R.id.contentTv, itemData.area)
    }

    override fun onResultItemPadding(position: Int): Float = DensityUtils.dip2px(this, 20f)

    override fun onResultItemResId(): Int = R.layout.item_selector_area

    override val isPullRefreshEnable: Boolean = false

    override val isLoadMoreEnable: Boolean = false

    override fun start() {
        StatusBarUtils.setLightStatusBar(this, true)
        onItemClick(AreaItemClickHandler(this))
        // As on the city screen, the !! requires a "dataList" extra holding AreaBean items, which
        // go() supplies.
        addData(getSerializable("dataList")!! as List<AreaModel.AreaBean>)
    }

    fun request(areaModel: AreaModel.AreaBean) {
        // The city sent is the one stored on the bean itself, so the bean must carry its city as
        // well as its area.
        HttpClientHolder.RequestBuilder("/areacolor/add_color").binder(this)
                .addParams("city", areaModel.city)
                .addParams("area", areaModel.area)
                .enqueue(AreaSaveCallback(this, areaModel))
    }

    companion object {
        fun go(context: Context, title: String, model: ArrayList<AreaModel.AreaBean>, isGo: Boolean = false) {
            // Uses the same extras as the city screen: title and isGo as one-element arrays, and
            // the list as a Serializable under "dataList".
            ActivityRouter.Builder(context, SelectorAreaActivity3::class.java)
                    .addParams("title", arrayOf(title))
                    .addParams("dataList", model as Serializable)
                    .addParams("isGo", booleanArrayOf(isGo))
                    .navigation()
        }
    }
}
