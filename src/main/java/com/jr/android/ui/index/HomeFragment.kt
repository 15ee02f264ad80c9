/*
 * Drives the home screen's category tabs and top bar. onInit registers an event listener under
 * "doubleIndex", creates the presenter and moves the toolbar below the status bar, and start()
 * then asks the presenter to run. On success, requestCategorySuc stores column_cate, puts a local
 * entry at the front of the category list, gives each entry a page in the view pager and rebuilds
 * the TabLayout with custom TextView tabs. On failure, requestCateGoryFailed shows the error
 * container instead. changeTabSelect and changeTabNormal later restyle tabs using the stored
 * column_cate, and setTopData fills the search bar, menu pop window and icons from a HomeModel.
 */
package com.jr.android.ui.index

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.OneShotPreDrawListener
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.jr.android.model.HomeModel
import com.jr.android.newModel.HomeCategoryPlusModel
import com.jr.android.ui.index.first.FirstFragment
import com.jr.android.ui.index.first.OtherFragment
import com.jr.android.widget.popwindow.HomeMenuPopWindow
import com.juzhe.www.R
import app.event.EventBus
import app.filter.ScreenUtils
import app.quavavo.util.StringUtils
import app.image.request.ImageLoader2
import org.alnotia.core.base.BaseFragment
import org.alnotia.core.widgets.TabFragmentViewPager
import app.home.CategoryView2
import app.home.CategoryPresenterApi
import app.home.CategoryPresenter
import app.home.FragmentArgsSetter
import app.home.HomeCategoryClickListener
import app.home.HomeClickHandler
import app.home.HomeTabSelectedListener
import app.home.LayoutHeightRunnable
import app.home.TabSelectAction

class HomeFragment : BaseFragment(), CategoryView2 {
    /**
     * Assigned in onInit and replaceable through setPresenter; start() reads it, so calling start
     * before onInit throws UninitializedPropertyAccessException.
     */
    @set:JvmName("assignPresenter") lateinit var presenter : CategoryPresenterApi
    var   firstModel: HomeModel? =null
    /**
     * Stays null until requestCategorySuc runs; while null, tab styling falls back to its default
     * colours.
     */
    var   column_cate: HomeCategoryPlusModel.DataBean.ColumnCateBean? =null
    /**
     * Null until setTopData builds it from the search bar list.
     */
    var homeMenuPopWindow: HomeMenuPopWindow? =null
    override fun onResultLayoutResId(): Int {
        return R.layout.fragment_index3
    }

    override fun onInit() {
        EventBus.addListener(this, TabSelectAction(this), "doubleIndex")
        presenter =CategoryPresenter(this, this)
        val toolbar = requireView().findViewById<Toolbar>(R.id.topToolbar )
        val layoutParams = toolbar.layoutParams as ConstraintLayout.LayoutParams
        // The status bar height becomes the top margin so the toolbar sits below it; the cast
        // fails with ClassCastException unless the toolbar's parent is a ConstraintLayout.
        layoutParams.topMargin = ScreenUtils.getStatusHeight(activity!!)
    }

    override fun onBindListener() {
        // Only the background and refresh button are set up here; the container's own visibility
        // is switched by requestCateGoryFailed and requestCategorySuc.
        val expLayout: View = getView(R.id.noMsgContainer)
        expLayout.setBackgroundColor(Color.WHITE)
        val noMsgContainer = expLayout.findViewById<View>(R.id.refreshBtn)
        noMsgContainer.setVisibility(View.VISIBLE)
        noMsgContainer.setOnClickListener(HomeCategoryClickListener(this))
        requireView().findViewById<TabLayout>(R.id.tabLayoutX).addOnTabSelectedListener(HomeTabSelectedListener(this))
        val tabSelectedListener = HomeClickHandler(this)
        // One handler instance receives clicks for all five ids.
        onClick(tabSelectedListener,R.id.menuIv,R.id.signInIv,R.id.msgIv,R.id.searchText,R.id.homeAdd)
    }
    override fun onInitLayout(){

    }
    override fun start() {
        presenter.start()
    }
    override fun showDialog(content: String) {
        loadingDialog.show(content)
    }

    override fun hideDialog() {
        loadingDialog.dismiss()
    }

    override fun setPresenter(presenter: CategoryPresenterApi) {
        this.presenter=presenter
    }

    override fun requestCateGoryFailed(msg: String) {
        val expLayout: View = getView(R.id.noMsgContainer)
        // The container becomes visible and shows the presenter's message.
        expLayout.setVisibility(View.VISIBLE)
        val hintErrorTv = expLayout.findViewById<TextView>(R.id.hintErrorTv)
        hintErrorTv.text = msg
    }

    override fun requestCategorySuc(categoryModel: HomeCategoryPlusModel) {
        column_cate = categoryModel.data.column_cate
        val noMsgContainer: View = getView(R.id.noMsgContainer)
        noMsgContainer.visibility = View.GONE
        // The local entry is inserted into the model's own list, so the page classes,
        // FragmentArgsSetter and the tab loop all see it. With 5 categories from the server there
        // are 6 pages and 6 tabs, and the local entry is at index 0.
        val recommonModel = HomeCategoryPlusModel.DataBean.ListBean()
        recommonModel.name  = "推荐"
        recommonModel.category_id = 0
        recommonModel.site = "haodanku"
          categoryModel.data.list.add(0, recommonModel)
        val class1: MutableList<Class<out Any>> = ArrayList()
        // Each class's index matches its list index: only index 0 gets FirstFragment and every
        // later index gets OtherFragment.
        for (i in 0 until categoryModel.data.list.size) {
            if (i == 0){
                class1.add(FirstFragment::class.java)
            }else{
                class1.add(OtherFragment::class.java)
            }
        }
        val newCate = requireView().findViewById(R.id.vpRv) as TabFragmentViewPager
        @Suppress("UNCHECKED_CAST")
        newCate.setupData(childFragmentManager, *class1.toTypedArray(), onBindListener = FragmentArgsSetter(categoryModel) as (Int, Fragment) -> Unit)
            // setupWithViewPager creates default tabs from the pager; the check below clears them
            // so the custom-view tabs added in the loop replace them.
            requireView().findViewById<TabLayout>(R.id.tabLayoutX).setupWithViewPager( requireView().findViewById(R.id.vpRv))
        if (requireView().findViewById<TabLayout>(R.id.tabLayoutX).childCount > 0) {
            requireView().findViewById<TabLayout>(R.id.tabLayoutX).removeAllTabs()
        }
            //创建tab布局
        val fontColor = if (column_cate == null || column_cate?.nochecked_fontcolor==null  || column_cate?.nochecked_fontcolor?.length==0 ) "#000000" else column_cate?.nochecked_fontcolor
        for ( item in categoryModel.data.list){
            val tabTextView = TextView(activity)
            val layoutParams =
                    LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
            layoutParams.setMargins(0, 0, 0, 0)
            tabTextView.layoutParams = layoutParams
            tabTextView.text = item.name
            tabTextView.textSize =  15F
            // The tag holds the entry's category_id, which is 0 for the prepended local entry.
            tabTextView.tag  = item.category_id
            tabTextView.gravity = Gravity.CENTER
            tabTextView.setTextColor(Color.parseColor(fontColor))
            tabTextView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            val tabLayout = requireView().findViewById<TabLayout>(R.id.tabLayoutX)
            val tab = requireView().findViewById<TabLayout>(R.id.tabLayoutX).newTab().setCustomView(tabTextView)
            // Only on API 23 and above is the tab view's background replaced with a transparent
            // drawable.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ){
                (tab.view as LinearLayout)
                    .setBackground(ColorDrawable(Color.TRANSPARENT))// 这里加上背景透明处理
            }
            tabLayout.addTab(tab)
        }
        // This local shadows the field but reads the same value assigned at the top of this
        // method.
        val column_cate = categoryModel.data.column_cate
        if(column_cate != null) {
            // The menu image is loaded only when category_image is non-empty; otherwise menuIv
            // keeps its current image.
            if (!StringUtils.isEmpty(column_cate.category_image)) {
                val view = requireView().findViewById<ImageView>(R.id.menuIv)
                ImageLoader2.loadImage(context!!,column_cate.category_image ,view )
            }
        }
    }

    fun setCategoryVisible(hasVisible: Boolean){

    }

    @SuppressLint("ObjectAnimatorBinding")
    fun changeTabSelect(tab: TabLayout.Tab) {
        if (tab.customView != null) {
            val textView = tab.customView as TextView
            // A selected tab is drawn at 17sp bold. "#F50E34" is used only when column_cate
            // supplies no nochecked_fontcolor; otherwise that same colour is used.
            val fontColor = if (column_cate == null || column_cate?.nochecked_fontcolor==null  || column_cate?.nochecked_fontcolor?.length==0 ) "#F50E34" else column_cate?.nochecked_fontcolor
            textView.setTextColor(Color.parseColor(fontColor))
            textView.textSize = 17F
            textView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        }
    }

    @SuppressLint("ObjectAnimatorBinding")
    fun changeTabNormal(tab: TabLayout.Tab) {
        if (tab.customView != null) {
            val textView = tab.customView as TextView
            // Restores the look the tabs are created with in requestCategorySuc: 15sp, normal
            // weight and the same colour fallback.
            val fontColor = if (column_cate == null || column_cate?.nochecked_fontcolor==null  || column_cate?.nochecked_fontcolor?.length==0 ) "#000000" else column_cate?.nochecked_fontcolor
            textView.setTextColor(Color.parseColor(fontColor))
            textView.textSize = 15F
            textView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        }
    }
    fun setTopData(model : HomeModel){
        this.firstModel = model
        val btmImg = model.data.background_image
        if (!StringUtils.isEmpty(btmImg)) {
            ImageLoader2.loadImage(context!!,btmImg ,requireView().findViewById<ImageView>(R.id.topBgIv) )
        }
        val search_bar = model.data.search_bar
        requireView().findViewById<TextView>(R.id.searchText).text = search_bar.search_words
        homeMenuPopWindow = HomeMenuPopWindow(activity!!, search_bar.list)
        //第一个是签到
        if (search_bar.list.isNotEmpty()){
            val datum = search_bar.list[0]
            if (datum != null) {
                requireView().findViewById<ImageView>(R.id.signInIv).setVisibility(View.VISIBLE)
                ImageLoader2.loadImage(activity!!,datum.path ,requireView().findViewById<ImageView>(R.id.signInIv) )
            }
            //第二个是消息
            val datum2 = search_bar.list.getOrNull(1)
            if (datum2 != null) {
                requireView().findViewById<ImageView>(R.id.msgIv).setVisibility(View.VISIBLE)
                ImageLoader2.loadImage(activity!!,datum2.path ,requireView().findViewById<ImageView>(R.id.msgIv) )
            }
        }
    }
    fun setTopHeight(height: Int){
        val toolbar = requireView().findViewById<Toolbar>(R.id.topToolbar)
        // OneShotPreDrawListener runs the runnable once, just before the toolbar's next draw, when
        // its layout has been measured, and then removes itself.
        OneShotPreDrawListener.add(toolbar, LayoutHeightRunnable(toolbar, this, height))
    }

}
