package com.jr.android.ui.index.remoteFree

import android.graphics.Color
import android.util.Log
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.net.JsonUtils
import app.ui.remotefree.RemoteFreeBannerClick
import app.ui.remotefree.RemoteFreeBannerLoader
import app.ui.remotefree.RemoteFreeCarouselHandler
import app.ui.remotefree.RemoteFreePostClickListener
import app.ui.remotefree.RemoteFreePostItemClickListener
import app.ui.remotefree.RemoteFreeRefreshListener
import app.ui.remotefree.RemoteFreePostRequest
import app.ui.remotefree.RemoteFreeRetryClick
import app.ui.remotefree.RemoteFreePostTabListener
import com.jr.android.BaseActivity
import com.jr.android.model.HomeModel
import com.jr.android.newModel.SpecialData
import com.jr.android.newModel.SpecialDataModel
import com.jr.android.ui.adapter.GoodsHorizontalAdapter
import com.jr.android.utils.HttpRequestUtils
import com.juzhe.www.R
import com.squareup.moshi.Types
import kotlinx.android.synthetic.main.activity_remote_free_post.*
import org.json.JSONObject

/**
 * 偏远包邮 channel: a search bar, a banner, the channel's sub-column tabs and the goods of the selected sub-column.
 * The route passes the channel as JSON under "data" ({name, column_id, children: [{name,
 * column_second_id}]}).
 */
class RemoteFreePostActivity : BaseActivity() {

    var carousels: List<HomeModel.DataBean.CarouselBean>? = null

    /** The selected tab's sub-column; empty for the whole channel. */
    var column_second_id = ""

    val adapter = GoodsHorizontalAdapter()

    private var model: SpecialDataModel? = null

    override val isUsingBaseLayout: Boolean
        get() = false

    override fun onResultLayoutResId(): Int = R.layout.activity_remote_free_post

    override fun onInitLayout() {
        fitSystemWindows(titleContainer)
        banner.setImageLoader(RemoteFreeBannerLoader(this))
        banner.setBannerStyle(1)
        banner.setIndicatorGravity(6)
        banner.setOnBannerListener(RemoteFreeBannerClick(this))
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.setAdapter(adapter)
        recyclerView.loadMoreEnable(true)
    }

    override fun onInit() {
        val data = getParams("data", "")
        // Malformed JSON throws and the catch gives null, so both cases end at the check below.
        model = try {
            JsonUtils.moshi.adapter(SpecialDataModel::class.java).fromJson(data)
        } catch (e: Exception) {
            Log.e(JsonUtils::class.java.simpleName, "json or class error , from  " + SpecialDataModel::class.java.simpleName + " \nerror json :" + data)
            null
        }
        // Without the channel there is nothing to load. Finishing here also makes start return
        // early.
        if (model == null) {
            toast("返回数据格式错误")
            finish()
            return
        }
        // Tabs are read from the raw JSON separately. A bad children array gives no tabs, but the
        // screen stays open.
        for (item in readTabs(data)) {
            val view = TextView(activity)
            view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
            view.text = item.name
            // The tab listener reads the sub-column from the tag. A null id becomes empty, which
            // means the whole channel.
            view.tag = item.column_second_id ?: ""
            view.gravity = Gravity.CENTER
            view.setTextColor(Color.argb(220, 0, 0, 0))
            // Added unselected, so nothing loads here; start does the first load.
            tabLayoutX.addTab(tabLayoutX.newTab().setCustomView(view), false)
        }
    }

    override fun onBindListener() {
        onClick(RemoteFreePostClickListener(this), R.id.backIv, R.id.searchTv, R.id.shareIv)
        adapter.setOnItemClickListener(RemoteFreePostItemClickListener(this))
        swipeRefresh.setOnRefreshListener(RemoteFreeRefreshListener(this))
        retryTv.setOnClickListener(RemoteFreeRetryClick(this))
        tabLayoutX.addOnTabSelectedListener(RemoteFreePostTabListener(this))
    }

    override fun start() {
        // model is null only when onInit has already called finish, so no request is sent.
        val model = model ?: return
        HttpRequestUtils.requestBannerAd("pyby", RemoteFreeCarouselHandler(this))
        recyclerView.refresh(RemoteFreePostRequest(model, this))
    }

    /** The sub-columns listed under "children" in the route data. */
    private fun readTabs(data: String): List<SpecialData> = try {
        val children = JSONObject(data).optJSONArray("children")
        // A missing children key gives no tabs.
        if (children == null) emptyList()
        else JsonUtils.moshi.adapter<List<SpecialData>>(Types.newParameterizedType(List::class.java, SpecialData::class.java))
                .fromJson(children.toString()) ?: emptyList()
    } catch (e: Exception) {
        // Any parse error gives an empty tab row, not a crash.
        emptyList()
    }
}
