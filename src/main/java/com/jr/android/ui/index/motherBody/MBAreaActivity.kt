/*
 * Shows a screen with a banner, a five-column category grid and a tabbed pager of list pages, all
 * filled from a JSON model passed in the launch params. The category adapter is created in
 * onInitLayout, and getData only fills it later from start(), so layout setup must run first.
 * Banner carousel data comes from a separate HTTP request whose handler receives this activity,
 * while item clicks are handled by listeners that are given the parsed model.
 */
package com.jr.android.ui.index.motherBody

import android.util.Log
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.mbarea.CategoryItemClickListener
import app.ui.mbarea.MBAreaBackClick
import app.ui.mbarea.MBAreaBannerClick
import app.ui.mbarea.MBAreaBannerLoader
import app.ui.mbarea.MBAreaCarouselHandler
import app.ui.mbarea.MBAreaFragmentArgs
import com.jr.android.BaseActivity
import com.jr.android.model.HomeModel
import com.jr.android.newModel.MBAreaModel
import com.jr.android.newModel.SpecialData2
import com.jr.android.utils.HttpRequestUtils
import com.juzhe.www.R
import kotlinx.android.synthetic.main.activity_mbarea.*
import app.net.JsonUtils
import app.filter.ScreenUtils
import org.alnotia.core.base.BaseAdapter

class MBAreaActivity : BaseActivity() {

  lateinit var categoryAdapter: CategoryAdapter

  var carousels: MutableList<HomeModel.DataBean.CarouselBean>? = null

  private var titles: MutableList<String> = mutableListOf()

  override fun onResultLayoutResId(): Int = R.layout.activity_mbarea

  override val isUsingBaseLayout: Boolean
    get() = false

  override fun onInit() {
  }

  override fun onBindListener() {
    onClick(MBAreaBackClick(this), R.id.backIv)
  }

  override fun onInitLayout() {
    fitSystemWindows(titleContainer)
    banner.setImageLoader(MBAreaBannerLoader(this))
    banner.setBannerStyle(1)
    banner.setIndicatorGravity(6)
    banner.setOnBannerListener(MBAreaBannerClick(this))

    // Each grid cell is one fifth of the screen width, matching the span count of 5 below; for
    // example, a 1080px screen gives 216px cells.
    val screenWidth = ScreenUtils.getScreenWidth(this) / 5
    categoryAdapter = CategoryAdapter(screenWidth)
    categoryRv.layoutManager = GridLayoutManager(activity!!, 5, GridLayoutManager.VERTICAL, false)
    categoryRv.adapter = categoryAdapter
  }

  override fun start() {
    getData()
    HttpRequestUtils.requestBannerAd("myzq", MBAreaCarouselHandler(this))
  }

  private fun getData() {
    // Falls back to an empty string when the param is absent; a failed parse then goes to the
    // catch branch and yields null.
    val data = getParams("data", "")
    // Parse the model passed in the launch params; a malformed one is logged and ignored
    val model = try {
      JsonUtils.moshi.adapter(MBAreaModel::class.java).fromJson(data)
    } catch (e: Exception) {
      Log.e(
          JsonUtils::class.java.simpleName,
          "json or class error , from  " + MBAreaModel::class.java.simpleName + " \nerror json :" + data
      )
      e.printStackTrace()
      null
    }

    // With a null model nothing is bound, so the grid and tabs stay empty.
    if (model != null) {
      categoryAdapter.setOnItemClickListener(CategoryItemClickListener(model, this))
      // Existing tabs are removed before setupTabLayout adds one tab per title.
      if (tabLayout.childCount > 0) {
        tabLayout.removeAllTabs()
      }
      model.children?.let { children ->
        children.up?.let { list ->
          categoryAdapter.setNewData(list)
        }

        children.down?.let { list ->
          if (tabFvp.count <= 0) {
            // Titles keep the order of the down list, so tab i is labelled with the name of the
            // item at index i.
            titles = list.map { it.name }.toMutableList()
            // Creates list.size pages of MBAreaListFragment, each given arguments built from the
            // down list, the model and this activity.
            tabFvp.setupData(
                supportFragmentManager, MBAreaListFragment::class.java, list.size,
                MBAreaFragmentArgs(list, model, this)
            )
            // Links the tab layout to the pager and selects the first tab.
            tabFvp.setupTabLayout(tabLayout, 0, *titles.toTypedArray())
          }
        }
      }
    }
  }

  class CategoryAdapter(val screenWidth: Int)
    : BaseAdapter<SpecialData2>(R.layout.item_mbarea_category) {

    override fun onBindData(
        holder: BaseAdapter.BaseViewHolder,
        position: Int,
        itemData: SpecialData2,
        viewType: Int
    ) {
      // The width is set on every bind so that each cell takes the same fifth of the row computed
      // in onInitLayout.
      holder.itemView.layoutParams.width = screenWidth
      holder.setText(R.id.titleTv, itemData.name)
          .setImgUrl(R.id.coverIv, itemData.icon)
    }
  }

}
