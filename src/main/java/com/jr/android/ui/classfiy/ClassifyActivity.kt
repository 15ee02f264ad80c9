/*
 * Shows a two-pane category screen: a left list of top-level categories and a right list of
 * sections, each with a three-column grid of sub-items. onBindListener attaches clicks to
 * classifyAdapter, so it must run after onInitLayout has created it. The presenter field is filled
 * only through setPresenter, which the CategoryPresenterImpl built in onInit is handed this view
 * for, and start then uses it. Data flows presenter to view: getCategorySuc fills the left list
 * and asks for the first category's details, and getCategoryDetailsSuc fills the right list.
 */
package com.jr.android.ui.classfiy

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.ResourceIds
import app.classify.CategoryItemClickAction
import app.classify.CategoryItemClickHandler
import app.classify.CategoryPresenter
import app.classify.CategoryPresenterImpl
import app.classify.CategoryView2
import app.classify.ClassifyBackClickListener
import app.classify.SearchClickListener
import app.classify.SearchSubmitListener
import app.filter.DensityUtils
import app.filter.ScreenUtils
import app.util.StatusBarUtils

import com.jr.android.BaseActivity
import com.jr.android.newModel.SuperCategoryModel
import com.jr.android.newModel.SuperCategoryModel.DataBean
import com.juzhe.www.R

import org.alnotia.core.base.BaseAdapter

class ClassifyActivity : BaseActivity(), CategoryView2 {
    /**
     * The setter gets another JVM name so that it does not clash with the setPresenter override
     * that CategoryView2 requires.
     */
    @set:JvmName("assignPresenter") lateinit var presenter: CategoryPresenter
    lateinit var classifyAdapter: ClassifyAdapter
    private lateinit var classifyContentAdapter: ClassifyContentAdapter
    /**
     * Replaced wholesale by getCategorySuc with the presenter's result, so it is not the list the
     * adapter was first given.
     */
    var superCategoryModels = mutableListOf<SuperCategoryModel.DataBean>()
    /**
     * Read through ClassifyContentAdapter.gender; nothing in this class reassigns it.
     */
    var prefix = "女"

    override fun onResultLayoutResId(): Int {
        return R.layout.activity_classify
    }

    override fun onBindListener() {
        findViewById<ImageView>(ResourceIds.back).setOnClickListener(ClassifyBackClickListener(this))
        classifyAdapter.onItemClick(CategoryItemClickAction(this))

        findViewById<TextView>(ResourceIds.searchEdit).setOnClickListener(SearchClickListener(this))

        findViewById<TextView>(ResourceIds.search).setOnClickListener(SearchSubmitListener(this))

    }

    override fun onInit() {
        CategoryPresenterImpl(this, this)
        StatusBarUtils.setLightStatusBar(activity, true)
        // The cast requires the title bar's parent to be a LinearLayout; any other parent throws
        // ClassCastException here.
        val layoutParams: LinearLayout.LayoutParams = findViewById<RelativeLayout>(ResourceIds.layTitle).layoutParams as LinearLayout.LayoutParams
        // Pushes the title bar down by the status bar height, since the status bar is drawn light
        // over the content.
        layoutParams.topMargin = ScreenUtils.getStatusHeight(activity)
        // Reassigning the params is what makes the changed margin take effect in layout.
        findViewById<RelativeLayout>(ResourceIds.layTitle).layoutParams = layoutParams
    }

    override fun onInitLayout() {
        classifyAdapter = ClassifyAdapter()
        findViewById<RecyclerView>(ResourceIds.classifyList).apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = classifyAdapter
        }

        classifyContentAdapter = ClassifyContentAdapter()
        findViewById<RecyclerView>(ResourceIds.contentList).apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = classifyContentAdapter
        }

    }

    override fun start() {
        presenter.requestCategory()
    }

    /**
     * Inner so that gender can read the activity's prefix.
     */
    inner class ClassifyContentAdapter : BaseAdapter<DataBean>(R.layout.item_classify_content) {
        /** The gender picked in the left-hand list, which the detail clicks pass on. */
        val gender: String get() = prefix

        override fun onBindData(holder: BaseViewHolder, position: Int, itemData: DataBean, viewType: Int) {
            holder.setText(R.id.title, itemData.name)

            holder.getView<RecyclerView>(R.id.contentList)!!.apply {
                // Each section shows its children three per row, and a fresh layout manager is set
                // on every bind.
                layoutManager = GridLayoutManager(this@ClassifyContentAdapter.context, 3)
                // The details adapter is cached on the item view and reused on rebinding
                if (holder.itemView.tag == null) {
                    holder.itemView.tag = ClassifyDetailsAdapter()
                }
                val adapter = holder.itemView.tag as ClassifyDetailsAdapter
                this.adapter = adapter
                // Replaces the reused adapter's items with this section's children, so a recycled
                // view never shows the previous section.
                adapter.setNewData(itemData.child)
                // The click handler receives this content adapter, giving clicks access to gender.
                adapter.onItemClick(CategoryItemClickHandler(this@ClassifyContentAdapter))
            }
        }

    }

    /**
     * Nested rather than inner because it needs no activity state.
     */
    class ClassifyAdapter : BaseAdapter<DataBean>(R.layout.item_classify) {
        override fun onBindData(holder: BaseViewHolder, position: Int, itemData: DataBean, viewType: Int) {
            holder.setText(R.id.name, itemData.name)

            // isCheck selects the highlighted row: a visible line and the line colour, otherwise
            // no line and white.
            if (itemData.isCheck) {
                holder.setVisibility(View.VISIBLE, R.id.line)
                holder.itemView.setBackgroundResource(R.color.line)
            } else {
                holder.setVisibility(View.GONE, R.id.line)
                holder.itemView.setBackgroundResource(R.color.white)
            }
        }

    }

    class ClassifyDetailsAdapter : BaseAdapter<DataBean.ChildBean>(R.layout.item_classify_details) {
        override fun onBindData(holder: BaseViewHolder, position: Int, itemData: DataBean.ChildBean, viewType: Int) {
            holder.setText(R.id.name, itemData.name)
                    .setImgUrl(R.id.image, itemData.image)
        }

        /**
         * Ten dp converted to pixels, e.g. 30 px on a screen with density 3.
         */
        override fun onResultMarginTop(position: Int): Float {
            return DensityUtils.dip2px(context, 10f)
        }
    }

    override fun setPresenter(presenter: CategoryPresenter) {
        this.presenter = presenter
    }

    override fun getCategorySuc(superCategoryModel: SuperCategoryModel) {
        this.superCategoryModels = superCategoryModel.data
        // Throws IndexOutOfBoundsException if the result list is empty; otherwise the first
        // category starts selected.
        this.superCategoryModels[0].isCheck = true

        classifyAdapter.setNewData(superCategoryModels)
        // Loads the right pane for that preselected category.
        presenter.requestCategoryDetails(superCategoryModels[0].category_id)
    }

    override fun getCategoryDetailsSuc(superCategoryModel: SuperCategoryModel) {
        classifyContentAdapter.setNewData(superCategoryModel.data)
    }

    override fun showDialog(content: String) {
        loadingDialog.show(content)
    }

    override fun hideDialog() {
        loadingDialog.dismiss()
    }

    /**
     * Both flags off: this screen draws its own title bar instead of the base one.
     */
    override val isUsingBaseLayout: Boolean get() {
        return false
    }

    override val isShowTitle: Boolean get() {
        return false
    }
}
