/*
 * Lists official notices fetched from "self_center/notice_list" and opens a tapped notice's title
 * and h5url in WebActivity. onInitLayout attaches the adapter, and start registers the click
 * handler, styles the screen and gives RecyclerViewX a binder. That binder's onRefresh replaces
 * the adapter's rows, and its onLoadMore appends to them. The adapter field is built when the
 * activity is constructed, so it already exists when either method uses it.
 */
package com.jr.android.ui.notice

import com.jr.android.BaseActivity
import com.jr.android.model.GuanFangModel
import com.juzhe.www.R
import kotlinx.android.synthetic.main.activity_notice.*
import app.net.HttpClientHolder.RequestBuilder as ParamsBuilder
import app.util.StatusBarUtils
import app.filter.DensityUtils
import org.alnotia.core.base.BaseAdapter
import com.jr.android.ui.WebActivity
import org.alnotia.core.widgets.RecyclerViewX

class GuanFangNoticeActivity : BaseActivity() {

    override fun onResultLayoutResId(): Int {
        return R.layout.activity_notice
    }

    override fun onBindListener() {

    }

    override fun onInit() {
        setTitle("官方公告")
    }

    override fun onInitLayout() {
        rvXX.adapter = adapter
    }

    var adapter = Adapter()
    override fun start() {
        // The item is read by position when the tap happens, so it reflects data after any refresh
        // or load-more.
        adapter.setOnItemClickListener { _, _, position ->

            WebActivity.startAction(getActivity(), adapter.getItem(position)!!.title, adapter.getItem(position)!!.h5url)
        }
        StatusBarUtils.setLightStatusBar(this.getActivity(), true)
        getAppContent().setBackgroundColor(resources.getColor(R.color.line))

        rvXX.refresh(object : RecyclerViewX.OnBindListener<GuanFangModel>() {
            override fun url(): String {
                return "self_center/notice_list"
            }

            // No request parameters are added, for either a refresh or an empty refresh.
            override fun params(builder: ParamsBuilder, emptyRefresh: Boolean) {

            }

            override fun onRefresh(model: GuanFangModel) {
                adapter.setNewData(model.data.items)
            }

            // New rows go after the ones already shown, keeping the order in which pages arrive.
            override fun onLoadMore(model: GuanFangModel) {
                adapter.addData(model.data.items)
            }
        })

    }

    inner class Adapter : BaseAdapter<GuanFangModel.DataBean.ItemsBean>(R.layout.item_guan_fang_notice) {
        /**
         * The margins ignore position: DensityUtils.dip2px converts 15 for the top and 10 for each
         * side for this activity.
         */
        override fun onResultMarginTop(position: Int): Float {return DensityUtils.dip2px(getActivity(),15f).toFloat()}

        override fun onResultMarginLeft(position: Int): Float {return DensityUtils.dip2px(getActivity(),10f).toFloat()}

        override fun onResultMarginRight(position: Int): Float {return DensityUtils.dip2px(getActivity(),10f).toFloat()}
        override fun onBindData(holder: BaseViewHolder, position: Int, itemData: GuanFangModel.DataBean.ItemsBean, viewType: Int) {
            // The calls chain on the holder, filling the cover image and three text views from one
            // notice.
            holder.setImgUrl(R.id.coverIv, itemData.filepath)
                    .setText(R.id.titleTv, itemData.title)
                    .setText(R.id.contentTv, itemData.summary)
                    .setText(R.id.dateTv, itemData.created_at)
        }

    }

}
