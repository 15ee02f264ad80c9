package com.jr.android.ui.goodsShare

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import app.image.request.ImageLoader2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.juzhe.www.R

/**
 * Grid of the goods' pictures (URLs), each with a check box in its corner (container id cb) that
 * shows whether the picture is in [checkList]. Taps on a container registered with
 * [onCheckedChanged] are reported as (container, item view, position, checked now); the screen
 * flips the box and updates the list itself.
 */
class ImageAdapter(private val checkList: List<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(0, ArrayList()) {

    /**
     * Receives (container, item view, position, checked now).
     */
    private var checkedListener: ((ViewGroup, View, Int, Boolean) -> Unit)? = null
    /**
     * Ids of the containers whose taps are reported. Empty until onCheckedChanged is called.
     */
    private var checkIds = intArrayOf()
    /**
     * A runtime id, so it never clashes with R.id values inside the item.
     */
    private val imageId = View.generateViewId()

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val context = parent.context
        // Rows are half the list width high. For example, a width of 1080 px gives 540 px rows. A
        // width of 0 before layout falls back to wrap_content.
        val size = parent.width / 2
        val item = FrameLayout(context)
        item.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, if (size > 0) size else ViewGroup.LayoutParams.WRAP_CONTENT)
        val image = ImageView(context)
        image.id = imageId
        image.scaleType = ImageView.ScaleType.CENTER_CROP
        item.addView(image, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        val container = FrameLayout(context)
        container.id = R.id.cb
        val box = CheckBox(context)
        // The box ignores taps so they reach the container. Its state comes only from checkList at
        // bind.
        box.isClickable = false
        container.addView(box)
        item.addView(container, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.END))
        return createBaseViewHolder(item)
    }

    override fun convert(helper: BaseViewHolder, item: String) {
        ImageLoader2.loadImage(helper.itemView.context, item, helper.getView<ImageView>(imageId))
        val container = helper.getView<ViewGroup>(R.id.cb)
        (container.getChildAt(0) as CheckBox).isChecked = checkList.contains(item)
        for (id in checkIds) {
            val view = helper.getView<View>(id) as? ViewGroup ?: continue
            view.setOnClickListener {
                // Index in the data list, with header rows not counted.
                val position = helper.layoutPosition - headerLayoutCount
                // Read at tap time, before the screen flips the box.
                val checked = (view.getChildAt(0) as? CheckBox)?.isChecked ?: false
                checkedListener?.invoke(view, helper.itemView, position, checked)
            }
        }
    }

    /** Taps on the containers [ids]: (container, item view, position, checked now). */
    fun onCheckedChanged(listener: (ViewGroup, View, Int, Boolean) -> Unit, vararg ids: Int) {
        checkedListener = listener
        // Rows bound before this call get no container listener until they are bound again.
        checkIds = ids
    }

    /** Picture taps: (adapter, view, position). */
    fun onItemClick(listener: (BaseQuickAdapter<String, BaseViewHolder>, View, Int) -> Unit) {
        setOnItemClickListener { _, view, position -> listener(this, view, position) }
    }
}
