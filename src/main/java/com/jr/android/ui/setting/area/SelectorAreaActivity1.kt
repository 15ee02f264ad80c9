/*
 * Shows the first, province level of a province, city and area picker. start() sets a light status
 * bar and listens on the "area" event channel through AreaFinishHandler. It then loads
 * "all_area.json" through AreaFileLoader, run by ActionExecutor, and sends row taps to
 * ProvinceItemClick. Each row shows only the province name, and pull-to-refresh and load-more are
 * turned off.
 */
package com.jr.android.ui.setting.area

import android.content.Context
import app.ui.setting.area.AreaFileLoader
import app.ui.setting.area.AreaFinishHandler
import app.ui.setting.area.ProvinceItemClick
import com.jr.android.model.AreaModel
import com.juzhe.www.R
import app.event.EventBus
import app.router.ActivityRouter
import org.alnotia.async.ActionExecutor
import app.util.StatusBarUtils
import app.filter.DensityUtils
import org.alnotia.core.base.BaseAdapter
import org.alnotia.core.base.activities.QuickListActivity

class SelectorAreaActivity1 : QuickListActivity<AreaModel.ProvinceBean>() {

    override fun onBindData(holder: BaseAdapter.BaseViewHolder, position: Int, itemData: AreaModel.ProvinceBean, viewType: Int) {
        holder.setText(R.id.contentTv, itemData.province)
    }

    override fun onResultItemPadding(position: Int): Float = DensityUtils.dip2px(this, 20f)

    override fun onResultItemResId(): Int = R.layout.item_selector_area

    override val isPullRefreshEnable: Boolean = false

    override val isLoadMoreEnable: Boolean = false

    override fun start() {
        StatusBarUtils.setLightStatusBar(this, true)
        EventBus.addListener(this, AreaFinishHandler(this), "area")
        ActionExecutor.action(AreaFileLoader(this, "all_area.json", this, this))
        onItemClick(ProvinceItemClick(this))
    }
    companion object {
        /**
         * The title and isGo are passed as one-element arrays under the keys "title" and "isGo";
         * isGo defaults to false.
         */
        fun go(context: Context, isGo: Boolean = false) {
            ActivityRouter.Builder(context, SelectorAreaActivity1::class.java)
                    .addParams("title", arrayOf("选择城市"))
                    .addParams("isGo", booleanArrayOf(isGo))
                    .navigation()
        }
    }
}
