/*
 * Shows brands in a tabbed, four-column grid. start asks the presenter for brand categories.
 * getBrandTypesSuc then builds one tab per category, with the category id stored as the tab tag,
 * and requests the first category's brands. Selecting a tab requests that tab's brands, and
 * getBrandListSuc replaces the grid contents. The presenter field is set only through
 * setPresenter. onInit builds BrandListPresenterImpl with this activity as its view but does not
 * keep the result.
 */
package com.jr.android.ui.brandList

import androidx.recyclerview.widget.GridLayoutManager

import com.google.android.material.tabs.TabLayout
import com.jr.android.BaseActivity
import com.jr.android.newModel.BrandListModel
import com.jr.android.newModel.BrandTypeModel
import com.juzhe.www.R

import kotlinx.android.synthetic.main.activity_brand_list.*

import app.util.StatusBarUtils

import org.alnotia.core.base.BaseAdapter
import brand.list.BrandListView
import brand.list.BrandListPresenter
import brand.list.BrandListPresenterImpl
import brand.list.BrandItemClickAction

class BrandListActivity : BaseActivity(), BrandListView {


    private var titles = mutableListOf<String>()
    /**
     * Created in onInitLayout, so that must run before onBindListener or getBrandListSuc touch it.
     */
    private lateinit var brandListAdapter: BrandListAdapter
    @set:JvmName("assignPresenter") lateinit var presenter: BrandListPresenter


    /**
     * Replaces the adapter data wholesale rather than appending, so switching tabs never mixes
     * brands from two categories.
     */
    override fun getBrandListSuc(brandListModel: BrandListModel) {
        brandListAdapter.setNewData(brandListModel.data?.datas!!)
    }

    override fun getBrandTypesSuc(brandTypeModel: BrandTypeModel) {
        // Titles and tabs are cleared first, so a repeated category response rebuilds the tabs
        // instead of duplicating them.
        titles.clear()
        tabLayout.removeAllTabs()
        brandTypeModel.data.forEach {
            titles.add(it.name)
            tabLayout.newTab()
                .apply {
                    tag = it.category_id
                    text = it.name
                    tabLayout.addTab(this)
                }
        }

        // The first category is loaded directly, so the grid has content without waiting for a tab
        // selection.
        presenter.requestBrandList(brandTypeModel.data[0].category_id.toString())


    }

    override fun hideDialog() {
        loadingDialog.dismiss()
    }

    override fun onBindListener() {
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            // Each tab carries its category id as tag
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // The tag was set from category_id, so this string matches the id format used for
                // the first request.
                presenter.requestBrandList(tab?.tag.toString())
            }
        })
        brandListAdapter.onItemClick(BrandItemClickAction(this))
    }


    override fun onInit() {
        // The constructed presenter is not assigned here; the field changes only when setPresenter
        // is called.
        BrandListPresenterImpl(this, this)
        StatusBarUtils.setLightStatusBar(activity, true)
        title = "品牌列表"
    }

    override fun onInitLayout() {
        brandListAdapter = BrandListAdapter()
        brandList.layoutManager = GridLayoutManager(activity, 4)
        brandList.adapter = brandListAdapter
    }

    override fun onResultLayoutResId() = R.layout.activity_brand_list

    override fun setPresenter(presenter: BrandListPresenter) {
        this.presenter = presenter
    }


    override fun showDialog(content: String) {
        loadingDialog.show(content)
    }

    override fun start() {
        presenter.requestBrandTypes()
    }


    class BrandListAdapter :
        BaseAdapter<BrandListModel.DataBeanX.DataBean>(R.layout.item_brand_menu) {
        override fun onBindData(
            holder: BaseViewHolder,
            position: Int,
            itemData: BrandListModel.DataBeanX.DataBean,
            viewType: Int
        ) {
            // Logo, name and average commission must all be non-null for every item bound here.
            holder.setImgUrl(R.id.menuLogo, itemData.brand_logo!!)
                .setText(R.id.menuName, itemData.fq_brand_name!!)
                .setText(R.id.menuSale, itemData.AvgCommission!!)


        }
    }


}
