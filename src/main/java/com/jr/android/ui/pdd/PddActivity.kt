package com.jr.android.ui.pdd

import androidx.recyclerview.widget.GridLayoutManager
import app.pdd.callbacks.PddBackClickListener
import app.pdd.callbacks.PddGoodsClickListener
import app.pdd.callbacks.PddGoodsListRefreshCallback
import app.pdd.callbacks.PddPresenter
import app.pdd.callbacks.PddPresenterImpl
import app.pdd.callbacks.PddSearchClickListener
import app.pdd.callbacks.PddTabSelectedListener
import app.pdd.callbacks.PddView
import com.jr.android.BaseActivity
import com.jr.android.model.JDPModel
import com.jr.android.newModel.GoodsListModel
import com.jr.android.newModel.HomeCategoryModel
import com.jr.android.ui.adapter.GoodsVerticalAdapter
import com.juzhe.www.R
import kotlinx.android.synthetic.main.activity_jd.*

/**
 * Pinduoduo channel: the channel's ads (home/jp), a "精选" tab with the recommended goods, the
 * category tabs and the goods of the selected category, two to a row.
 */
class PddActivity : BaseActivity(), PddView {

    // Assigned only in setPresenter. Reading it before then, as start() does, throws.
    private lateinit var presenter: PddPresenter

    @JvmField
    var goodsAdapter = GoodsVerticalAdapter()

    @JvmField
    var categoryId = ""

    // Page of the goods list last requested; it starts at 1.
    @JvmField
    var pageNumber = 1

    override val isUsingBaseLayout: Boolean
        get() = false

    override fun onResultLayoutResId(): Int = R.layout.activity_jd

    override fun onInitLayout() {
        fitSystemWindows(titleContainer)
        // Two goods per row.
        bottomRv.layoutManager = GridLayoutManager(this, 2)
        bottomRv.setAdapter(goodsAdapter)
        bottomRv.loadMoreEnable(true)
    }

    override fun onInit() {
        PddPresenterImpl(this, this)
    }

    override fun onBindListener() {
        backIv.setOnClickListener(PddBackClickListener(this))
        searchTv.setOnClickListener(PddSearchClickListener(this))
        tabLayoutX.addOnTabSelectedListener(PddTabSelectedListener(this))
        goodsAdapter.onItemClick(PddGoodsClickListener(this))
    }

    // Ads, categories and recommended goods are all requested at once.
    override fun start() {
        presenter.requestPdd()
        presenter.requestPddCategory()
        presenter.requestPddRecommendList()
    }

    override fun getPddSuc(jdpModel: JDPModel) {
        advertView.init(jdpModel.data.ad)
    }

    override fun getPddCategorySuc(homeCategoryModel: HomeCategoryModel) {
        // Cleared first so that a repeated category reply does not stack duplicate tabs.
        tabLayoutX.removeAllTabs()
        // The leading tab shows the recommended goods loaded at start.
        tabLayoutX.addTab(tabLayoutX.newTab().setText("精选").setTag("-1"), true)
        // Category tabs carry category_id as their tag and are added unselected, after the
        // selected "-1" tab.
        for (item in homeCategoryModel.data) {
            tabLayoutX.addTab(tabLayoutX.newTab().setText(item.name).setTag(item.category_id), false)
        }
        // The goods list is hooked up only once the tabs exist.
        bottomRv.refresh(PddGoodsListRefreshCallback(this), false)
    }

    override fun getPddGoodsListSuc(goodsListModel: GoodsListModel) {
        // Page 1 replaces the list; any later page appends to it.
        if (pageNumber == 1) goodsAdapter.setNewData(goodsListModel.data) else goodsAdapter.addData(goodsListModel.data)
    }

    override fun setPresenter(presenter: PddPresenter) {
        this.presenter = presenter
    }

    override fun showDialog(content: String) {
        loadingDialog.show(content)
    }

    override fun hideDialog() {
        loadingDialog.dismiss()
    }
}
