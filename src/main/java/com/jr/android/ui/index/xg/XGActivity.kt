/*
 * Hosts a three-page pager whose tabs are three TextViews: xgTv, rankTv and sellTv. start reads a
 * JSON string under "data", parses it into XGModel with Moshi, labels the three views from the
 * model, and sets up the pager with one fragment class per page plus a FragmentArgsBuilder that
 * holds the model, the activity and the raw JSON. The page listener keeps exactly one label
 * selected for pages 0 to 2, and TabSwitchClickAction handles clicks on the labels. If parsing
 * fails, the error is logged and the pager is never set up.
 */
package com.jr.android.ui.index.xg

import android.content.Context
import android.util.Log
import androidx.viewpager.widget.ViewPager
import app.ui.index.xg.listeners.FragmentArgsBuilder
import app.ui.index.xg.listeners.TabSwitchClickAction
import com.jr.android.BaseActivity
import com.jr.android.newModel.XGModel
import com.juzhe.www.R
import kotlinx.android.synthetic.main.activity_xg.*
import app.net.JsonUtils
import app.router.ActivityRouter

/**
 * 限时抢购
 */
class XGActivity : BaseActivity() {
    override fun onInitLayout() {

    }

    override fun onBindListener() {
        // Only onPageSelected does any work; the scroll callbacks are left empty.
        tabFvp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                // Each page index selects its own label and clears the other two; any index above
                // 2 leaves the selection unchanged.
                when (position) {
                    0 -> {
                        xgTv.isSelected = true
                        rankTv.isSelected = false
                        sellTv.isSelected = false
                    }
                    1 -> {
                        xgTv.isSelected = false
                        rankTv.isSelected = true
                        sellTv.isSelected = false
                    }
                    2 -> {
                        xgTv.isSelected = false
                        rankTv.isSelected = false
                        sellTv.isSelected = true
                    }
                }
            }

        })
        onClick(TabSwitchClickAction(this), R.id.xgTv, R.id.rankTv, R.id.sellTv)
    }

    override fun onInit() {

    }

    override fun onResultLayoutResId(): Int {
        return R.layout.activity_xg
    }

    override fun start() {

        // Defaults to an empty string when the extra is missing, and that fails to parse, so it
        // ends in the catch below.
        val params = getParams("data","")
        // A parse error gives null, and so does a JSON literal null; either way the let block is
        // skipped.
        val model = try {
            JsonUtils.moshi.adapter(XGModel::class.java).fromJson(params)
        } catch (e: Exception) {
            Log.e(JsonUtils::class.java.simpleName,
                "json or class error , from  " + XGModel::class.java.simpleName + " \nerror json :" + params)
            e.printStackTrace()
            null
        }
        model?.let {
            xgTv.text = it.name
            rankTv.text = it.bangdan.name
            sellTv.text = it.dajiamai.name
            // The order must match the labels: xgTv is page 0, rankTv page 1 and sellTv page 2.
            // The second and third pages share one fragment class.
            val fragmentClss = arrayListOf(
                XGListFragment::class.java,
                XGListPlusFragment::class.java,
                XGListPlusFragment::class.java)
            // The raw JSON goes along with the parsed model, so fragments can be given either.
            tabFvp.setupData(supportFragmentManager, *fragmentClss.toTypedArray(), FragmentArgsBuilder(it,this, params))
            // ViewPager does not call onPageSelected for the first page, so label 0 is selected
            // here by hand.
            xgTv.isSelected = true
        }

    }

    override val isUsingBaseLayout: Boolean
        get() = false

    companion object {
        /**
         * Puts the title, type and curPosition into the launch extras.
         */
        fun start(context: Context, type:Int ,curPosition:Int){
            ActivityRouter.ActivityNavigator(context,XGActivity::class.java)
                .addParams("title","限时抢购")
                .addParams("type",type)
                .addParams("curPosition",curPosition)
                .navigation()
        }
    }
}
