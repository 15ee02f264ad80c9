/*
 * Shows a category list beside a goods list, plus a search result list, with data fetched through
 * a presenter that calls back into the DuomaiView methods below. start() asks the presenter for
 * categories and refreshes both lists. When categories arrive, the first one is marked, its id
 * goes into categoryId and contentList is refreshed again. Clicks, back, search and text changes
 * go to handler objects that receive this activity. The lateinit adapters are created in
 * onInitLayout, so it must run before onBindListener, or reading them throws.
 */
package com.jr.android.ui.classfiy

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager

import app.classify.DuomaiBackClickListener
import app.classify.DuomaiCategoryClickHandler
import app.classify.DuomaiGoodsRequest
import app.classify.DuomaiItemClickHandler
import app.classify.DuomaiItemClickHandlerAlt
import app.classify.DuomaiPresenter
import app.classify.DuomaiPresenterImpl
import app.classify.DuomaiSearchClickListener
import app.classify.DuomaiSearchRequest
import app.classify.DuomaiSearchWatcher
import app.classify.DuomaiView
import app.filter.DensityUtils
import app.filter.ScreenUtils
import app.util.StatusBarUtils

import com.jr.android.BaseActivity
import com.jr.android.newModel.DuomaiCategory
import com.jr.android.newModel.DuomaiCategoryModel
import com.jr.android.newModel.DuomaiDataAdapter
import com.jr.android.newModel.DuomaiDataModel
import com.jr.android.newModel.DuomaiSearchAdapter
import com.jr.android.ui.adapter.DuomaiCategoryAdapter
import com.juzhe.www.R

import org.alnotia.core.base.activities.QuickListActivity

import kotlinx.android.synthetic.main.activity_duomai.*

class DuomaiActivity : BaseActivity(), DuomaiView {
    lateinit var categoryAdapter: DuomaiCategoryAdapter
    lateinit var contentAdapter: DuomaiDataAdapter
    lateinit var searchAdapter: DuomaiSearchAdapter
    // getCategorySuc replaces this list wholesale and sets categoryId to the first category's id.
    @JvmField var category: MutableList<DuomaiCategory> = arrayListOf()
    @JvmField var categoryId = ""
    // Assigned only through setPresenter, since the object built in onInit is not kept here;
    // start() throws if setPresenter has not run by then.
    private lateinit var presenter: DuomaiPresenter

    override val isUsingBaseLayout: Boolean get() {
        return false
    }

    override val isShowTitle: Boolean get() {
        return false
    }

    override fun onResultLayoutResId(): Int {
        return R.layout.activity_duomai
    }

    override fun onBindListener() {
        back.setOnClickListener(DuomaiBackClickListener(this))
        searchEdit.addTextChangedListener(DuomaiSearchWatcher(this))

        categoryAdapter.onItemClick(DuomaiCategoryClickHandler(this))
        searchAdapter.onItemClick(DuomaiItemClickHandler(this))
        contentAdapter.onItemClick(DuomaiItemClickHandlerAlt(this))
        search.setOnClickListener(DuomaiSearchClickListener(this))
    }

    override fun start() {
        //获取分类
        presenter.requestCategory()
        //获取商品列表
        searchList.refresh(DuomaiSearchRequest(this), false)
        contentList.refresh(DuomaiGoodsRequest(this), false)
    }


    override fun onInit() {
        DuomaiPresenterImpl(this, this)
        StatusBarUtils.setLightStatusBar(getActivity(), true)
        // Sets the title bar's top margin to the status bar height, so the bar sits below it;
        // assigning layoutParams back makes the view apply the changed margin.
        val parent = layTitle.layoutParams as LinearLayout.LayoutParams
        parent.topMargin = ScreenUtils.getStatusHeight(getActivity())
        layTitle.layoutParams = parent
    }

    override fun onInitLayout() {
        categoryAdapter = DuomaiCategoryAdapter()
        classifyList.layoutManager = LinearLayoutManager(getActivity())
        classifyList.adapter = categoryAdapter

        contentAdapter = DuomaiDataAdapter()
        contentList.layoutManager = LinearLayoutManager(getActivity())
        contentList.adapter = contentAdapter

        searchAdapter = DuomaiSearchAdapter()
        // Draws a #D8D8D8 divider between search results, 1dp thick after conversion to pixels.
        searchList.addItemDecoration(
            QuickListActivity.DividerItemDecoration(
                ColorDrawable(Color.parseColor("#D8D8D8")),
                0f,
                DensityUtils.dip2px(this, 1f).toInt()
            )
        )
        searchList.adapter = searchAdapter
    }

    override fun setPresenter(presenter: DuomaiPresenter) {
        this.presenter = presenter
    }

    // Needs a non-empty list, because category[0] throws IndexOutOfBoundsException when data is
    // empty. The check flag is set before setNewData, so the adapter receives the first category
    // already marked.
    override fun getCategorySuc(item: DuomaiCategoryModel) {
        category = item.data
        category[0].check = true
        categoryAdapter.setNewData(category)
        categoryId = category[0].id
        // Runs after categoryId is updated, so anything this refresh reads from it sees the first
        // category.
        contentList.refresh()
    }

    override fun getSearchSuc(item: DuomaiDataModel) {

    }

    override fun showDialog(content: String) {
        getLoadingDialog().show(content)
    }

    override fun hideDialog() {
        getLoadingDialog().dismiss()
    }

    override fun getCategoryDetailsSuc(item: DuomaiDataModel) {
        // Replaces the content list's data with the returned items instead of adding to it.
        contentAdapter.setNewData(item.data.items)
    }


}
