/*
 * RecyclerView adapter base built on BaseQuickAdapter. For each row passed to convert, it first
 * sets margins and padding from overridable per-position hooks, then attaches checked-change
 * listeners, then hands the item to the subclass's onBindData. The margin hooks read parent's
 * layout manager, so parent must already have been stored by onAttachedToRecyclerView when any row
 * is bound. The nested BaseViewHolder adds chainable setters, including image loading through
 * ImageLoader2, and re-declares the library's setters so chains keep returning this holder type.
 * Positions given to onBindData and to both listener helpers have headerLayoutCount subtracted.
 */
package org.alnotia.core.base

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.util.Linkify
import android.view.View
import android.view.animation.AlphaAnimation
import android.widget.AdapterView
import android.widget.Checkable
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RatingBar
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.Size
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.internal.DefaultConstructorMarker

import app.image.request.ImageLoader2

import app.log.Logger2

import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * 列表通用Adapter
 */
abstract class BaseAdapter<M>
/**
 * The primary constructor passes the layout id and the initial list straight to BaseQuickAdapter;
 * the other two constructors end here.
 */
constructor(resId: Int, dataList: List<M>) :
        BaseQuickAdapter<M, BaseAdapter.BaseViewHolder>(
            resId, dataList)
{
    /**
     * Starts from a new, empty ArrayList, so the adapter begins with a mutable list.
     */
    constructor(resId: Int) : this(resId, arrayListOf<M>())

    /**
     * The form the Java subclasses call (the compiled shape of a default data argument): bit 2 of
     * [mask] set means "no list given".
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(resId: Int, dataList: List<M>?, mask: Int, marker: DefaultConstructorMarker?) :
            this(resId, if (mask and 2 != 0 || dataList == null) arrayListOf<M>() else dataList)

    /** 监听控件 */
    private var checkedChangedResId = intArrayOf()
    /**
     * Stays null until onAttachedToRecyclerView; isVertically treats null as vertical, but every
     * onResultMargin* hook dereferences it with !! and needs the adapter attached first.
     */
    var parent: RecyclerView? = null
    /**
     * Starts from whatever mContext holds when the adapter is constructed, and is replaced by the
     * RecyclerView's context on attach; the error log in setupListener reads its class name.
     */
    var context = mContext
        /**
         * The getter is renamed on the JVM because the explicit getContext() below would otherwise
         * have the same JVM signature.
         */
        @JvmName("contextValue") get

    /** Same as [context], for the callers that read it as getContext(). */
    fun getContext(): Context = context
    /**
     * Called with the toggled button, its new state, the header-adjusted position and that row's
     * item; only used once setupListener has attached it during a bind.
     */
    @JvmField var mOnCheckedChangedListener:
            ((view: View, isChecked: Boolean, position: Int, itemData: M) -> Unit)? = null
    @JvmField var lastTime: Long = 0L

    /**
     * Every helper returns this so calls can be chained; the overrides re-declare the library
     * setters with this subtype as the return type for the same reason.
     */
    class BaseViewHolder(
        itemView: View
    ) : com.chad.library.adapter.base.BaseViewHolder(itemView)
        {
        /**
         * Declared non-null, so an id missing from the row throws here, while getTextView passes
         * the null through to the caller.
         */
        fun getImageView(resId: Int): ImageView = getView(resId)
        fun getTextView(resId: Int): TextView? = getView(resId)

        /**
         * Applies one visibility value to every listed id; ids with no view are skipped, and an
         * empty list does nothing.
         */
        fun setVisibility(visibility: Int, vararg resIds: Int): BaseViewHolder {
            for (resId in resIds) {
                getView<View>(resId)?.visibility = visibility
            }
            return this
        }

        /** 设置点击事件 */
        fun setOnClick(
            onClickListener: (view: View, vh: BaseViewHolder) -> Unit,
            @IdRes vararg ids: Int
        ): BaseViewHolder {
            // Replaces any click listener already on each view; the callback receives this holder
            // so it can read the adapter position at click time instead of at bind time.
            for (id in ids) {
                getView<View>(id)?.setOnClickListener {
                    onClickListener(it, this)
                }
            }
            return this
        }

        /** 设置文本 */
        fun setText(@IdRes viewId: Int, value: String?): BaseViewHolder {
            // The String overload; a null value clears the text, and a missing view is skipped.
            getView<TextView>(viewId)?.text = value
            return this
        }

        /** 设置图像 */
        fun setImg(@IdRes viewId: Int, @DrawableRes id: Int): BaseViewHolder {
            getView<ImageView>(viewId).setImageResource(id)
            return this
        }

        /** 设置图片 */
        fun setImgUrl(resId: Int, url: String?): BaseViewHolder {
            // Loading goes through ImageLoader2 with the row view's own context, not the adapter's
            // context field.
            val context = itemView.context
            val imageView = getView<ImageView>(resId)
            ImageLoader2.loadImage(context, url, imageView)
            return this
        }

        /** 设置圆形图片 */
        fun setImgCircle(resId: Int, int: Int): BaseViewHolder {
            val context = itemView.context
            val imageView = getView<ImageView>(resId)
            // Passes the Int overload of loadCircleImage, unlike setImgUrlCircle, which passes a
            // url.
            ImageLoader2.loadCircleImage(context, int, imageView)
            return this
        }

        /** 设置圆形图片 */
        fun setImgUrlCircle(resId: Int, url: String): BaseViewHolder {
            val context = itemView.context
            val imageView = getView<ImageView>(resId)
            ImageLoader2.loadCircleImage(context, url, imageView)
            return this
        }

        /** 设置圆角图片 */
        fun setImgUrlRoundRect(
            resId: Int,
            url: String,
            radius: Float
        ): BaseViewHolder {
            val context = itemView.context
            val imageView = getView<ImageView>(resId)
            // Rounds half to even before converting: 2.5 gives 2, 3.5 gives 4 and 2.6 gives 3,
            // whereas bindImgRoundRect simply truncates 2.6 to 2.
            val roundRadius = Math.rint(radius.toDouble()).toFloat().toInt()
            ImageLoader2.loadRoundImage(context, url, roundRadius, imageView)
            return this
        }

        /** 绑定图片 */
        fun bindImg(
            context: Context,
            url: String,
            imageView: ImageView?
        ): BaseViewHolder {
            // A null ImageView skips loading, but the holder is still returned so the chain
            // continues.
            if (imageView != null)
                ImageLoader2.loadImage(context, url, imageView)
            return this
        }

        /** 绑定圆形图片 */
        fun bindImgCircle(
            context: Context,
            url: String,
            imageView: ImageView?
        ): BaseViewHolder {
            if (imageView != null)
                ImageLoader2.loadCircleImage(context, url, imageView)
            return this
        }

        /** 绑定圆角图片 */
        fun bindImgRoundRect(
            context: Context,
            url: String,
            radius: Float,
            imageView: ImageView?
        ): BaseViewHolder {
            // toInt drops the fraction, so a radius of 7.9 becomes 7.
            val mRadius = radius.toInt()
            if (imageView != null)
                ImageLoader2.loadRoundImage(context, url, mRadius, imageView)
            return this
        }

        /** 设置选中状态 */
        fun setSelect(@IdRes viewId: Int, select: Boolean): BaseViewHolder {
            // Only sets the selected state, which selector drawables and text colour lists react
            // to; a missing view is skipped.
            getView<TextView>(viewId)?.isSelected = select
            return this
        }

        override fun linkify(@IdRes viewId: Int): BaseViewHolder {
            // Links only the text present at this moment, so it has to come after setText on the
            // same view.
            Linkify.addLinks(getView<TextView>(viewId), Linkify.ALL)
            return this
        }

        override fun setAlpha(@IdRes viewId: Int, value: Float): BaseViewHolder {
            // View.alpha is only available from Honeycomb on; older devices get the same effect
            // from a zero-length AlphaAnimation whose fillAfter keeps the value applied after it
            // ends.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                getView<View>(viewId).alpha = value
            } else {
                /* 低版本通过动画设置透明度 */
                val animation = AlphaAnimation(value, value)
                animation.duration = 0L
                animation.fillAfter = true
                getView<View>(viewId).startAnimation(animation)
            }
            return this
        }

        override fun setBackgroundColor(@IdRes viewId: Int, @ColorInt color: Int): BaseViewHolder {
            getView<View>(viewId)?.setBackgroundColor(color)
            return this
        }

        override fun setBackgroundRes(@IdRes viewId: Int, @DrawableRes backgroundRes: Int): BaseViewHolder {
            getView<View>(viewId)?.setBackgroundResource(backgroundRes)
            return this
        }

        override fun setChecked(@IdRes viewId: Int, checked: Boolean): BaseViewHolder {
            val view = getView<View>(viewId)
            // Views that do not implement Checkable are left unchanged, without an error.
            if (view is Checkable) {
                view.isChecked = checked
            }
            return this
        }

        override fun setEnabled(@IdRes viewId: Int, enable: Boolean): BaseViewHolder {
            val view = getView<View>(viewId)
            view.isEnabled = enable
            return this
        }

        override fun setGone(@IdRes viewId: Int, visible: Boolean): BaseViewHolder {
            val view = getView<View>(viewId)
            // false means GONE, which frees the space; setVisible below uses INVISIBLE, which
            // keeps the space.
            view.visibility = if (visible) View.VISIBLE else View.GONE
            return this
        }

        override fun setImageBitmap(@IdRes viewId: Int, bitmap: Bitmap): BaseViewHolder {
            getView<ImageView>(viewId).setImageBitmap(bitmap)
            return this
        }

        override fun setImageDrawable(@IdRes viewId: Int, drawable: Drawable): BaseViewHolder {
            getView<ImageView>(viewId).setImageDrawable(drawable)
            return this
        }

        override fun setImageResource(@IdRes viewId: Int, @DrawableRes imageResId: Int): BaseViewHolder {
            getView<ImageView>(viewId)?.setImageResource(imageResId)
            return this
        }

        override fun setMax(@IdRes viewId: Int, max: Int): BaseViewHolder {
            val view = getView<ProgressBar>(viewId)
            view.max = max
            return this
        }

        override fun setNestView(@IdRes vararg viewIds: Int): BaseViewHolder {
            for (id in viewIds) {
                // Each id is recorded in nestViews, and then both click and long-click handling
                // are registered for all of them.
                nestViews.add(id)
            }
            addOnClickListener(*viewIds)
            addOnLongClickListener(*viewIds)
            return this
        }

        override fun setOnCheckedChangeListener(
            @IdRes viewId: Int,
            listener: CompoundButton.OnCheckedChangeListener
        ): BaseViewHolder {
            getView<CompoundButton>(viewId).setOnCheckedChangeListener(listener)
            return this
        }

        override fun setOnClickListener(@IdRes viewId: Int, listener: View.OnClickListener): BaseViewHolder {
            getView<View>(viewId).setOnClickListener(listener)
            return this
        }

        override fun setOnItemClickListener(
            @IdRes viewId: Int,
            listener: AdapterView.OnItemClickListener
        ): BaseViewHolder {
            val view = getView<AdapterView<*>>(viewId)
            view.onItemClickListener = listener
            return this
        }

        override fun setOnItemLongClickListener(
            @IdRes viewId: Int,
            listener: AdapterView.OnItemLongClickListener
        ): BaseViewHolder {
            val view = getView<AdapterView<*>>(viewId)
            view.onItemLongClickListener = listener
            return this
        }

        override fun setOnItemSelectedClickListener(
            @IdRes viewId: Int,
            listener: AdapterView.OnItemSelectedListener
        ): BaseViewHolder {
            val view = getView<AdapterView<*>>(viewId)
            view.onItemSelectedListener = listener
            return this
        }

        override fun setOnLongClickListener(@IdRes viewId: Int, listener: View.OnLongClickListener): BaseViewHolder {
            getView<View>(viewId).setOnLongClickListener(listener)
            return this
        }

        override fun setOnTouchListener(@IdRes viewId: Int, listener: View.OnTouchListener): BaseViewHolder {
            getView<View>(viewId).setOnTouchListener(listener)
            return this
        }

        override fun setProgress(@IdRes viewId: Int, progress: Int): BaseViewHolder {
            val view = getView<ProgressBar>(viewId)
            view.progress = progress
            return this
        }

        override fun setProgress(@IdRes viewId: Int, progress: Int, max: Int): BaseViewHolder {
            val view = getView<ProgressBar>(viewId)
            // Max is set before progress because ProgressBar clamps progress to the current max:
            // with an old max of 100, progress 300 and a new max of 500, reversing the order would
            // leave progress at 100.
            view.max = max
            view.progress = progress
            return this
        }

        override fun setRating(@IdRes viewId: Int, rating: Float): BaseViewHolder {
            val view = getView<RatingBar>(viewId)
            view.rating = rating
            return this
        }

        override fun setRating(@IdRes viewId: Int, rating: Float, max: Int): BaseViewHolder {
            val view = getView<RatingBar>(viewId)
            // RatingBar turns a rating into progress using the current max, so max has to change
            // before rating for the new scale to apply.
            view.max = max
            view.rating = rating
            return this
        }

        override fun setTag(@IdRes viewId: Int, key: Int, tag: Any): BaseViewHolder {
            getView<View>(viewId).setTag(key, tag)
            return this
        }

        override fun setTag(@IdRes viewId: Int, tag: Any): BaseViewHolder {
            val view = getView<View>(viewId)
            view.tag = tag
            return this
        }

        override fun setText(@IdRes viewId: Int, @StringRes strId: Int): BaseViewHolder {
            getView<TextView>(viewId)?.setText(strId)
            return this
        }

        override fun setText(@IdRes viewId: Int, value: CharSequence?): BaseViewHolder {
            getView<TextView>(viewId)?.text = value
            return this
        }

        override fun setTextColor(@IdRes viewId: Int, @ColorInt textColor: Int): BaseViewHolder {
            getView<TextView>(viewId)?.setTextColor(textColor)
            return this
        }

        override fun setTypeface(@IdRes viewId: Int, typeface: Typeface): BaseViewHolder {
            val view = getView<TextView>(viewId)
            view.setTypeface(typeface)
            // OR-ing the flag keeps any paint flags already set on the view.
            view.paintFlags = view.paintFlags or Paint.SUBPIXEL_TEXT_FLAG
            return this
        }

        override fun setTypeface(typeface: Typeface, vararg viewIds: Int): BaseViewHolder {
            // Applies the same typeface and subpixel flag to each listed id.
            for (viewId in viewIds) {
                val view = getView<TextView>(viewId)
                view.setTypeface(typeface)
                view.paintFlags = view.paintFlags or Paint.SUBPIXEL_TEXT_FLAG
            }
            return this
        }

        override fun setVisible(@IdRes viewId: Int, visible: Boolean): BaseViewHolder {
            val view = getView<View>(viewId)
            view.visibility = if (visible) View.VISIBLE else View.INVISIBLE
            return this
        }

    }

    /**
     * 初始化布局
     */
    private fun setupLayout(holder: BaseViewHolder, position: Int) {
        // The cast throws if the row's layout params are not RecyclerView.LayoutParams. This runs
        // on every bind because a recycled holder can move between the last row and a middle row.
        val params = holder.itemView.layoutParams as RecyclerView.LayoutParams
        /* 配置边界 */
        val marginLeft = onResultMarginLeft(position).toInt()
        val marginTop = onResultMarginTop(position).toInt()
        val marginRight = onResultMarginRight(position).toInt()
        // Only the final adapter position gets the full bottom hook value; other rows get half of
        // it, or 0 if it is not positive. Example, vertical list with onResultMargin 20: left 20,
        // right 20, top 10, and a bottom hook of 10, giving 5 on middle rows and 10 on the last.
        val marginBottom = if (position == this.itemCount - 1)
            onResultMarginBottom(position).toInt()
        else {
            if (onResultMarginBottom(position) > 0)
                (onResultMarginBottom(position) / 2).toInt()
            else
                0
        }
        // All four margins are truncated by toInt, so 7.5 becomes 7.
        params.setMargins(marginLeft, marginTop, marginRight, marginBottom)

        /* 填充边界 */
        val paddingLeft = onResultPaddingLeft(position).toInt()
        val paddingTop = onResultPaddingTop(position).toInt()
        val paddingRight = onResultPaddingRight(position).toInt()
        // Uses the same last-row rule as the bottom margin; with onResultPadding 20: left 20,
        // right 20, top 10, bottom 5 on middle rows and 10 on the last.
        val paddingBottom = if (position == this.itemCount - 1)
            onResultPaddingBottom(position).toInt()
        else {
            if (onResultPaddingBottom(position) > 0)
                (onResultPaddingBottom(position) / 2).toInt()
            else
                0
        }
        holder.itemView.setPadding(
            paddingLeft, paddingTop, paddingRight, paddingBottom
        )
    }

    /**
     * 初始化监听事件
     */
    private fun setupListener(holder: BaseViewHolder) {
        // Does nothing until onCheckedChanged has supplied both a listener and at least one id;
        // after that, each bind replaces the listeners on that row.
        if (mOnCheckedChangedListener != null &&
            !checkedChangedResId.isEmpty()) {
            for (id in checkedChangedResId) {
                when (val view = holder.getView<View>(id)) {
                    is CompoundButton ->
                        view.setOnCheckedChangeListener { buttonView, isChecked ->
                            val position = holder.adapterPosition - headerLayoutCount
                            // Position and item are read when the toggle happens, not at bind
                            // time, so a recycled row reports its current item; a null item makes
                            // the !! below throw.
                            val itemData = getItem(position)
                            mOnCheckedChangedListener?.let {
                                it(buttonView, isChecked, position, itemData!!)
                            }
                        }
                    else ->
                        Logger2.e("列表选择事件错误：", String.format(
                            "from%s id:%d类型不正确，无法设置OnCheckedChangedListener",
                            context.javaClass.simpleName, id))
                }
            }
        }
    }

    /**
     * RecyclerView排列方向
     * 返回true纵向,否则横向
     */
    fun isVertically(): Boolean =
            if (this.parent != null) this.parent!!.layoutManager!!.canScrollVertically() else true

    /**
     * Stores the RecyclerView for the margin hooks and isVertically, and switches context to the
     * RecyclerView's context.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this@BaseAdapter.parent = recyclerView
        context = recyclerView.context
    }

    /**
     * Layout runs first, then listeners, then binding. Because listeners are attached before
     * onBindData, a setChecked inside onBindData that changes a button's state reaches
     * mOnCheckedChangedListener.
     */
    override fun convert(helper: BaseViewHolder, item: M) {
        /* 初始化布局 */
        setupLayout(helper, helper.adapterPosition)
        /* 初始化监听 */
        setupListener(helper)
        /* 减去头部数量得到数据位置 */
        val viewType: M? = this@BaseAdapter.getItem(
            helper.adapterPosition - this@BaseAdapter.headerLayoutCount)
        // The item argument is not used; the item is fetched again at the header-adjusted index,
        // for example adapter position 3 with one header gives index 2. A null result skips
        // onBindData entirely.
        if (viewType != null) {
            onBindData(helper,
                helper.adapterPosition - this@BaseAdapter.headerLayoutCount,
                viewType,
                getItemViewType(helper.adapterPosition - this@BaseAdapter.headerLayoutCount)
            )
        }
    }

    /**
     * 设置事件监听
     *
     * @param checkedChangedResId 相关的控件id
     */
    fun onCheckedChanged(
        onCheckedChangedListener: (
            view: View, isChecked: Boolean, position: Int, itemData: M
        ) -> Unit,
        @Size(min = 1) vararg checkedChangedResId: Int
    ) {
        // Replaces any earlier ids and listener. Rows bound before this call only pick it up when
        // they are next bound, since attaching happens in setupListener during convert.
        this.checkedChangedResId = checkedChangedResId
        mOnCheckedChangedListener = onCheckedChangedListener
    }

    /**
     * 设置点击事件
     *  position 已减去头部数量
     */
    fun onItemClick(
        onItemClickListener: (view: View, position: Int, itemData: M) -> Unit
    ) {
        // Subtracts headerLayoutCount from the position the library reports and uses the result
        // both as the index and as the callback position; a null item makes the !! throw.
        setOnItemClickListener { _, view, position ->
            val itemData = getItem(position - headerLayoutCount)
            onItemClickListener(view, position - headerLayoutCount, itemData!!)
        }
    }

    /**
     * 结果边界
     */
    open fun onResultMargin(position: Int): Float = 0f

    /**
     * On a vertical list, left and right get the full onResultMargin while top and bottom get
     * half; on a horizontal list this is reversed. Halving only applies to positive values, so 20
     * becomes 10 while 0 or -4 pass through unchanged.
     */
    open fun onResultMarginLeft(position: Int): Float =
            when (parent!!.layoutManager!!.canScrollVertically()) {
                true -> onResultMargin(position)
                false -> {
                    if (onResultMargin(position) > 0)
                        onResultMargin(
                        position) / 2
                    else
                        onResultMargin(position)
                }
            }

    /**
     * Mirrors the left side: the full margin when vertical, half of a positive margin when
     * horizontal.
     */
    open fun onResultMarginRight(position: Int): Float =
            when (parent!!.layoutManager!!.canScrollVertically()) {
                true -> onResultMargin(position)
                false -> {
                    if (onResultMargin(position) > 0)
                        onResultMargin(
                        position) / 2
                    else
                        onResultMargin(position)
                }
            }

    /**
     * Half of a positive margin when vertical, the full margin when horizontal.
     */
    open fun onResultMarginTop(position: Int): Float =
            when (parent!!.layoutManager!!.canScrollVertically()) {
                true -> {
                    if (onResultMargin(position) > 0)
                        onResultMargin(
                        position) / 2
                    else
                        onResultMargin(position)
                }
                false -> onResultMargin(position)
            }

    /**
     * setupLayout halves this value again for every row but the last, so a vertical list with
     * margin 20 ends up with a bottom margin of 5 on middle rows.
     */
    open fun onResultMarginBottom(position: Int): Float =
            when (parent!!.layoutManager!!.canScrollVertically()) {
                true -> {
                    if (onResultMargin(position) > 0)
                        onResultMargin(
                        position) / 2
                    else
                        onResultMargin(position)
                }
                false -> onResultMargin(position)
            }

    /**
     * 结果填充
     */
    open fun onResultPadding(position: Int): Float = 0f

    /**
     * Unlike the margins, padding ignores orientation: left and right always get the full value.
     */
    open fun onResultPaddingLeft(position: Int): Float =
            onResultPadding(position)

    /**
     * Top and bottom padding get half of a positive value; zero or negative values pass through
     * unchanged.
     */
    open fun onResultPaddingTop(position: Int): Float =
            if (onResultPadding(position) > 0) onResultPadding(position) /
                    2 else onResultPadding(position)

    open fun onResultPaddingRight(position: Int): Float =
            onResultPadding(position)

    /**
     * This is halved again in setupLayout for non-last rows, so a padding of 20 gives 5 there and
     * 10 on the last row.
     */
    open fun onResultPaddingBottom(position: Int): Float =
            if (onResultPadding(position) > 0) onResultPadding(position) /
                    2 else onResultPadding(position)

    /**
     * 绑定数据
     */
    abstract fun onBindData(
        holder: BaseViewHolder, position: Int, itemData: M,
        viewType: Int
    )

    /**
     * 删除所有数据
     */
    fun removeAll() {
        // Clears the existing list in place, then refreshes every row, including header and footer
        // rows.
        data.clear()
        notifyDataSetChanged()
    }
}
