package com.jr.android.widget.popwindow

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.image.request.ImageLoader2

/**
 * Drop-down menu: a white rounded list of entries (optional icon, name). A tap on an entry is
 * handed to [onItemClick] with (entry view, position, item).
 */
abstract class MenuPopWindow<T>(
    val activity: Activity,
    private val items: List<T>,
    /** (name, icon) of an entry; the icon is a URL/drawable id for ImageLoader2, or null. */
    private val describe: (T) -> Pair<String?, Any?>
) : PopupWindow(activity) {

    abstract fun onItemClick(view: View, position: Int, item: T)

    init {
        val dp = activity.resources.displayMetrics.density
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Focusable, so the back key closes the window. Outside taps close it too; setting a
        // background drawable is what makes outside touches dismiss it.
        isFocusable = true
        isOutsideTouchable = true
        setBackgroundDrawable(GradientDrawable().apply { setColor(Color.WHITE); cornerRadius = 6 * dp })
        val list = RecyclerView(activity)
        list.layoutManager = LinearLayoutManager(activity)
        list.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount(): Int = items.size

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val row = LinearLayout(activity)
                row.gravity = Gravity.CENTER_VERTICAL
                // The row holds the icon, then the text. onBindViewHolder finds them by index 0
                // and 1, so keep that order.
                row.setPadding((16 * dp).toInt(), (10 * dp).toInt(), (24 * dp).toInt(), (10 * dp).toInt())
                row.addView(ImageView(activity), LinearLayout.LayoutParams((20 * dp).toInt(), (20 * dp).toInt()))
                row.addView(TextView(activity).apply { setTextColor(Color.DKGRAY); setPadding((10 * dp).toInt(), 0, 0, 0) })
                return object : RecyclerView.ViewHolder(row) {}
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val row = holder.itemView as LinearLayout
                val (name, icon) = describe(items[position])
                val iconView = row.getChildAt(0) as ImageView
                // Null, or 0 (no resource id), hides the icon. Any other value goes to
                // ImageLoader2.
                iconView.visibility = if (icon == null || icon == 0) View.GONE else View.VISIBLE
                if (iconView.visibility == View.VISIBLE) ImageLoader2.loadImage(activity, icon, iconView)
                (row.getChildAt(1) as TextView).text = name
                // Position is read at tap time, because the position at bind time can be stale
                // after list changes.
                row.setOnClickListener { onItemClick(it, holder.adapterPosition, items[holder.adapterPosition]) }
            }
        }
        contentView = list
    }
}
