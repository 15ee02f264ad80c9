package com.jr.android.ui.wph

import androidx.recyclerview.widget.GridLayoutManager
import app.ui.wph.WphBackClickListener
import app.ui.wph.GoodsItemClickHandler
import app.ui.wph.WphGoodsListLoader
import app.ui.wph.WphPresenter
import app.ui.wph.WphPresenterImpl
import app.ui.wph.WphSearchClickListener
import app.ui.wph.WphTabSelectedListener
import app.ui.wph.WphView
import com.jr.android.BaseActivity
import com.jr.android.model.JDPModel
import com.jr.android.newModel.GoodsListModel
import com.jr.android.newModel.HomeCategoryModel
import com.jr.android.ui.adapter.GoodsVerticalAdapter
import com.juzhe.www.R
import kotlinx.android.synthetic.main.activity_jd.*

/**
 * Vipshop (唯品会) channel: the channel's ads (home/jp), a "精选" tab with the recommended goods, the
 * category tabs and the goods of the selected category, two to a row.
 */
class WphActivity : BaseActivity(), WphView {

    // Only setPresenter assigns this. onInit keeps no reference to the presenter it builds, so
    // that presenter has to register itself before start() runs, or start() throws.
    private lateinit var presenter: WphPresenter

    var goodsAdapter = GoodsVerticalAdapter()

    // Fields so the listener and loader classes can read and change the chosen category.
    @JvmField
    var categoryId = ""

    // 1 makes the next goods response replace the list; any other page appends to it.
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
        WphPresenterImpl(this, this)
    }

    override fun onBindListener() {
        backIv.setOnClickListener(WphBackClickListener(this))
        searchTv.setOnClickListener(WphSearchClickListener(this))
        tabLayoutX.addOnTabSelectedListener(WphTabSelectedListener(this))
        goodsAdapter.onItemClick(GoodsItemClickHandler(this))
    }

    override fun start() {
        presenter.requestVph()
        presenter.requestVphCategory()
        presenter.requestVphRecommendList()
    }

    override fun getVphSuc(model: JDPModel) {
        advertView.init(model.data.ad)
    }

    override fun getVphCategorySuc(model: HomeCategoryModel) {
        // Cleared first so a repeated category response does not add the tabs twice.
        tabLayoutX.removeAllTabs()
        // The leading tab shows the recommended goods loaded at start.
        tabLayoutX.addTab(tabLayoutX.newTab().setText("精选").setTag("-1"), true)
        for (item in model.data) {
            tabLayoutX.addTab(tabLayoutX.newTab().setText(item.name).setTag(item.category_id), false)
        }
        // The goods list is loaded only once the tabs exist.
        bottomRv.refresh(WphGoodsListLoader(this), false)
    }

    override fun getVphGoodsListSuc(model: GoodsListModel) {
        // Page 1 replaces the list, so switching tabs or refreshing starts it over.
        if (page == 1) goodsAdapter.setNewData(model.data) else goodsAdapter.addData(model.data)
    }

    override fun setPresenter(presenter: WphPresenter) {
        this.presenter = presenter
    }

    override fun showDialog(content: String) {
        loadingDialog.show(content)
    }

    override fun hideDialog() {
        loadingDialog.dismiss()
    }
}
