package com.jr.android.ui.jd

import androidx.recyclerview.widget.GridLayoutManager
import app.ui.jd.mvp.GoodsClickHandler
import app.ui.jd.mvp.JdFinishClickListener
import app.ui.jd.mvp.JdGoodsAdapterCallback
import app.ui.jd.mvp.JdPresenter
import app.ui.jd.mvp.JdPresenterImpl
import app.ui.jd.mvp.JdTabSelectedListener
import app.ui.jd.mvp.JdView
import app.ui.jd.mvp.SearchClickListener
import com.jr.android.BaseActivity
import com.jr.android.model.JDPModel
import com.jr.android.newModel.GoodsListModel
import com.jr.android.newModel.HomeCategoryModel
import com.jr.android.ui.adapter.GoodsVerticalAdapter
import com.juzhe.www.R
import kotlinx.android.synthetic.main.activity_jd.*

/**
 * JD channel: the channel's ads (home/jp), its category tabs and the goods of the selected
 * category, two to a row.
 */
class JDActivity : BaseActivity(), JdView {

    // Assigned only through setPresenter. The object made in onInit is not kept here, so it must
    // call setPresenter before start.
    private lateinit var presenter: JdPresenter

    // @JvmField exposes these as plain fields to Java callers.
    @JvmField
    var goodsAdapter = GoodsVerticalAdapter()

    @JvmField
    var categoryId = ""

    // A page of 1 replaces the list, and any other page appends to it.
    @JvmField
    var page = 1

    override val isUsingBaseLayout: Boolean
        get() = false

    override fun onResultLayoutResId(): Int = R.layout.activity_jd

    override fun onInitLayout() {
        fitSystemWindows(titleContainer)
        bottomRv.layoutManager = GridLayoutManager(this, 2)
        bottomRv.setAdapter(goodsAdapter)
        bottomRv.loadMoreEnable(true)
    }

    override fun onInit() {
        // Must set presenter before start runs.
        JdPresenterImpl(this, this)
    }

    override fun onBindListener() {
        backIv.setOnClickListener(JdFinishClickListener(this))
        searchTv.setOnClickListener(SearchClickListener(this))
        tabLayoutX.addOnTabSelectedListener(JdTabSelectedListener(this))
        goodsAdapter.onItemClick(GoodsClickHandler(this))
    }

    override fun start() {
        presenter.requestJD()
        presenter.requestJdCategory()
    }

    override fun getJDSuc(model: JDPModel) {
        advertView.init(model.data.ad)
    }

    override fun getJdCategorySuc(category: HomeCategoryModel) {
        // Cleared first so a repeated category reply does not add tabs twice.
        tabLayoutX.removeAllTabs()
        for (item in category.data) {
            // The tag carries the category id that the tab listener reads.
            tabLayoutX.addTab(tabLayoutX.newTab().setText(item.name).setTag(item.category_id), false)
        }
        // The list's loader is stored first; selecting the first tab then loads its goods.
        bottomRv.refresh(JdGoodsAdapterCallback(this), false)
        tabLayoutX.getTabAt(0)?.select()
    }

    override fun getJdSearchSuc(goods: GoodsListModel) {
        // The reply is bound using the page value at the time it arrives.
        if (page == 1) goodsAdapter.setNewData(goods.data) else goodsAdapter.addData(goods.data)
    }

    override fun setPresenter(presenter: JdPresenter) {
        this.presenter = presenter
    }

    override fun showDialog(content: String) {
        loadingDialog.show(content)
    }

    override fun hideDialog() {
        loadingDialog.dismiss()
    }
}
