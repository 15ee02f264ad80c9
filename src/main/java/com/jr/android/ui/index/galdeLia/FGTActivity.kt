/*
 * Shows a screen with a banner, a four-column category grid and a tabbed pager, all filled from a
 * JSON string passed in under the "data" parameter. onInitLayout attaches the grid's adapter.
 * start then parses the JSON into an FGTModel, puts its children.up entries into that adapter, and
 * turns its children.down entries into one FGTListFragment page each. The banner is filled
 * separately by an HTTP request whose result goes to CarouselBannerCallback.
 */
package com.jr.android.ui.index.galdeLia

import android.annotation.SuppressLint

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.filter.ToolbarHelper
import app.net.JsonUtils
import app.util.StatusBarUtils
import app.galdelia.ui.BannerImageLoader
import app.galdelia.ui.CarouselBannerCallback
import app.galdelia.ui.FGTBackClickListener
import app.galdelia.ui.FGTItemClickListener
import app.galdelia.ui.FragmentArgsBuilder

import com.jr.android.BaseActivity
import com.jr.android.model.HomeModel
import com.jr.android.newModel.FGTModel
import com.jr.android.newModel.FGTSpecialData
import com.jr.android.utils.HttpRequestUtils
import com.juzhe.www.R

import kotlinx.android.synthetic.main.activity_find_good_things.*

import org.alnotia.core.base.BaseAdapter

class FGTActivity : BaseActivity() {

    var carousels: MutableList<HomeModel.DataBean.CarouselBean>? = null

    private var titles = mutableListOf<String>()

    /**
     * Created with the activity, so onInitLayout can attach it to the grid before start fills it
     * with data.
     */
    var categoryAdapter = CategoryAdapter()

    override val isUsingBaseLayout: Boolean
        get() = false

    class CategoryAdapter:BaseAdapter<FGTSpecialData>(R.layout.item_mbarea_category) {
        override fun onBindData(holder: BaseViewHolder, position: Int, itemData: FGTSpecialData, viewType: Int) {
            holder.setText(R.id.titleTv,itemData.name)
                    .setImgUrl(R.id.coverIv,itemData.path)
        }

    }

    @SuppressLint("CheckResult")
    override fun onBindListener() {
        onClick(FGTBackClickListener(this),R.id.backIv)
        categoryAdapter?.onItemClickListener = FGTItemClickListener(this)
    }

    override fun onInit() {
        StatusBarUtils.setLightStatusBar(getActivity(), true)
        ToolbarHelper.setupFitsSystemWindowsFromToolbar(getActivity(), titleContainer)
    }

    override fun onInitLayout() {
        banner.setImageLoader(BannerImageLoader(this))
        banner.setBannerStyle(1)
        banner.setIndicatorGravity(6)
        // The grid has four columns, so eight categories take two rows; getActivity()!! throws if
        // the activity is null.
        categoryRv.layoutManager = GridLayoutManager(getActivity()!!,4, RecyclerView.VERTICAL,false)
        categoryRv.adapter = categoryAdapter
    }

    override fun onResultLayoutResId(): Int = R.layout.activity_find_good_things

    @SuppressLint("CheckResult")
    override fun start() {
        // A missing parameter gives an empty string. If parsing then yields null, the run block
        // below is skipped and only the banner request runs.
        val data = getParams("data","")
        val fgtModel:FGTModel? =JsonUtils.fromJson<FGTModel>(data)

        fgtModel?.run {
            children?.up?.let {
                categoryAdapter?.setNewData(it)
            }
            children?.down?.let {
                // tabs are only set up once
                if (tabFvp.count<=0){
                    // Tab titles keep the order of children.down, so title n labels page n, which
                    // is built from the same list.
                    titles = it.map { it.name }.toMutableList()
                    tabFvp.setupData(
                            supportFragmentManager,
                            FGTListFragment::class.java,
                            it.size,
                            FragmentArgsBuilder(it,this,this@FGTActivity)
                    )
                    tabFvp.setupTabLayout(tabLayout,0,*titles.toTypedArray())
                }
            }
        }
        // Runs whether or not the model parsed.
        HttpRequestUtils.requestBannerAd("fxhw", CarouselBannerCallback(this))
    }

}
