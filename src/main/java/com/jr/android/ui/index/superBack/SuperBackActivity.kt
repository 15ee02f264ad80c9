package com.jr.android.ui.index.superBack

import android.graphics.Color
import android.util.Log
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.net.JsonUtils
import app.ui.superback.SuperBackBannerClick
import app.ui.superback.SuperBackBannerLoader
import app.ui.superback.SuperBackCarouselHandler
import app.ui.superback.SuperBackClick
import app.ui.superback.SuperBackItemClickListener
import app.ui.superback.SuperBackRefreshListener
import app.ui.superback.SuperBackRequest
import app.ui.superback.SuperBackRetryClick
import app.ui.superback.SuperBackTabListener
import com.jr.android.BaseActivity
import com.jr.android.model.HomeModel
import com.jr.android.newModel.SpecialData
import com.jr.android.newModel.SpecialDataModel
import com.jr.android.ui.adapter.SuperBackAdapter
import com.jr.android.utils.HttpRequestUtils
import com.juzhe.www.R
import com.squareup.moshi.Types
import kotlinx.android.synthetic.main.activity_super_back.*
import org.json.JSONObject

/**
 * 超级返 channel: a banner, the channel's sub-column tabs and the goods of the selected sub-column.
 * The route passes the channel as JSON under "data" ({name, column_id, children: [{name,
 * column_second_id}]}).
 */
class SuperBackActivity : BaseActivity() {

    var carousels: List<HomeModel.DataBean.CarouselBean>? = null

    /** The selected tab's sub-column; empty for the whole channel. */
    var column_second_id = ""

    val adapter = SuperBackAdapter()

    private var model: SpecialDataModel? = null

    override val isUsingBaseLayout: Boolean
        get() = false

    override fun onResultLayoutResId(): Int = R.layout.activity_super_back

    override fun onInitLayout() {
        fitSystemWindows(titleContainer)
        banner.setImageLoader(SuperBackBannerLoader(this))
        banner.setBannerStyle(1)
        banner.setIndicatorGravity(6)
        banner.setOnBannerListener(SuperBackBannerClick(this))
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.setAdapter(adapter)
        recyclerView.loadMoreEnable(true)
    }

    override fun onInit() {
        val data = getParams("data", "")
        // A throwing parse and a null result are handled the same way by the check below.
        model = try {
            JsonUtils.moshi.adapter(SpecialDataModel::class.java).fromJson(data)
        } catch (e: Exception) {
            Log.e(JsonUtils::class.java.simpleName, "json or class error , from  " + SpecialDataModel::class.java.simpleName + " \nerror json :" + data)
            null
        }
        // Without the channel the screen closes. start then sees a null model and sends nothing.
        if (model == null) {
            toast("返回数据格式错误")
            finish()
            return
        }
        // Cannot be null here because the check above returned.
        titleTv.text = model!!.name
        // Tab list parsing fails on its own. An unreadable children array leaves no tabs and keeps
        // the screen.
        for (item in readTabs(data)) {
            val view = TextView(activity)
            view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
            view.text = item.name
            // The tab listener reads this tag. A null id is stored as empty, meaning the whole
            // channel.
            view.tag = item.column_second_id ?: ""
            view.gravity = Gravity.CENTER
            view.setTextColor(Color.argb(220, 0, 0, 0))
            // Added unselected, so no tab listener fires during setup.
            tabLayoutX.addTab(tabLayoutX.newTab().setCustomView(view), false)
        }
    }

    override fun onBindListener() {
        onClick(SuperBackClick(this), R.id.backIv)
        adapter.setOnItemClickListener(SuperBackItemClickListener(this))
        swipeRefresh.setOnRefreshListener(SuperBackRefreshListener(this))
        retryTv.setOnClickListener(SuperBackRetryClick(this))
        tabLayoutX.addOnTabSelectedListener(SuperBackTabListener(this))
    }

    override fun start() {
        // Null only after finish in onInit, so no banner or list request is made.
        val model = model ?: return
        HttpRequestUtils.requestBannerAd("cjf", SuperBackCarouselHandler(this))
        recyclerView.refresh(SuperBackRequest(model, this))
    }

    /** The sub-columns listed under "children" in the route data. */
    private fun readTabs(data: String): List<SpecialData> = try {
        val children = JSONObject(data).optJSONArray("children")
        // No children key means no tabs.
        if (children == null) emptyList()
        else JsonUtils.moshi.adapter<List<SpecialData>>(Types.newParameterizedType(List::class.java, SpecialData::class.java))
                .fromJson(children.toString()) ?: emptyList()
    } catch (e: Exception) {
        // Any parse error means no tabs.
        emptyList()
    }
}
