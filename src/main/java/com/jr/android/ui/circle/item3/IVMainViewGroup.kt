/*
 * Renders one circle section: a title row with an optional short name and a more link, above a
 * RecyclerViewX of carousel entries. The layout is inflated into this FrameLayout once at
 * construction and reached through holder. setupData binds a DataBean to the header views and
 * feeds its carousel list to the nested Adapter. The adapter's lock flag decides whether each row
 * shows its lock label.
 */
package com.jr.android.ui.circle.item3

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import app.filter.DensityUtils
import app.quavavo.util.StringUtils

import com.jr.android.model.CirItemModel3
import com.juzhe.www.R

import org.alnotia.core.base.BaseAdapter
import org.alnotia.core.base.activities.QuickListActivity
import org.alnotia.core.widgets.RecyclerViewX
import app.quick.view.ViewHolder
import app.circle.item.CarouselItemClick
import app.circle.item.IvMainClickAction

class IVMainViewGroup(context: Context, attr: AttributeSet? = null) : FrameLayout(context,
        attr) {

    var adapter = Adapter()
    val holder = ViewHolder(View.inflate(context, R.layout.include_cir_img_video, this))

    init {
        // The adapter exists from construction, so its item click handler is attached once here
        // rather than on each setupData call.
        adapter.setOnItemClickListener(CarouselItemClick(this, context))
    }

    var model: CirItemModel3.DataBean? = null
    fun setupData(model: CirItemModel3.DataBean) {
        this.model = model
        holder
                .setText(R.id.titleTv, model.name)
                .setOnClick(IvMainClickAction(this, model), R.id.moreTv)
                .setVisibility(if (StringUtils.isEmpty(model.short_name)) GONE else VISIBLE, R.id.titleTv2)
                .setText(R.id.titleTv2, "" + model.short_name)


        val rv = holder.getView<RecyclerViewX>(R.id.rvX)
        // Load-more is turned off, so rows come only from model.carousel.
        rv?.loadMoreEnable(false)
        rv?.adapter = adapter
        rv?.addItemDecoration(QuickListActivity.DividerItemDecoration(ColorDrawable(Color.parseColor("#FFFFFF")), 0F, DensityUtils.dip2px(context!!, 6F).toInt()))

        // An is_lock of 0 sets isLock to true, which hides lockTv in every row; any other value
        // shows it. The flag is set before setNewData so the rebound rows read the new value.
        adapter.isLock = if (model.is_lock == 0) true else false
        adapter.setNewData(model.carousel)
    }

    class Adapter : BaseAdapter<CirItemModel3.DataBean.CarouselBean>(R.layout.item_cir_img_video) {
        var isLock: Boolean = false
        override fun onBindData(holder: BaseAdapter.BaseViewHolder, position: Int, itemData: CirItemModel3.DataBean.CarouselBean, viewType: Int) {
            holder
                    .setText(R.id.titleTv, itemData.title)
                    .setVisibility(if (isLock) View.GONE else View.VISIBLE, R.id.lockTv)
                    .setText(R.id.lookCountTv, itemData.studycount)
                    .setImgUrlRoundRect(R.id.coverIv, itemData.cover, DensityUtils.dip2px(context, 5F))
        }
    }
}
