package org.alnotia.core.common.selectorimg.photoandselectorshow

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable
import androidx.core.app.ActivityOptionsCompat
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.gallery.BackClickListener
import app.gallery.HideBarsCountdown
import app.gallery.PhotoBitmapTarget
import app.gallery.ShowAnimCountdown
import com.bumptech.glide.Glide
import com.github.chrisbanes.photoview.PhotoView
import com.jr.android.BaseActivity
import org.alnotia.async.ActionExecutor
import org.alnotia.core.widgets.ProgressWheel
import java.util.concurrent.Future
import lib.core.async.listener.Consumer

/**
 * Full-screen viewer of a list of pictures: swipe between them, tap to fade the bars out (to a
 * black background) or back in.
 */
open class SelectorAndShowActivity : BaseActivity() {

    lateinit var viewPager: ViewPager
    var toolbar: ViewGroup? = null
    lateinit var actionContainer: ViewGroup
    private lateinit var titleTv: TextView
    private lateinit var indexTv: TextView

    /**
     * Set by toggleBars: true once a fade-in starts, false when a new fade-out starts.
     */
    @JvmField
    var cancelHideTask = false

    @JvmField
    var hideTaskFuture: Future<*>? = null

    /**
     * Set by toggleBars: true once a fade-out starts, false when a new fade-in starts.
     */
    @JvmField
    var cancelShowTask = false

    @JvmField
    var showTaskFuture: Future<*>? = null

    /**
     * Empty until onInitLayout reads the intent, and the adapter and counter size themselves from
     * it.
     */
    private var images: List<String> = emptyList()
    private var barsShown = true

    override val isUsingBaseLayout: Boolean
        get() = false

    override fun onResultLayoutResId(): Int = 0

    override fun onCreateContentView(): View {
        val root = FrameLayout(this)
        root.setBackgroundColor(Color.BLACK)
        viewPager = ViewPager(this)
        // ViewPager needs an id to save and restore its current page.
        viewPager.id = View.generateViewId()
        // -1 is MATCH_PARENT and -2 is WRAP_CONTENT, here and below.
        root.addView(viewPager, FrameLayout.LayoutParams(-1, -1))
        val bar = LinearLayout(this)
        bar.gravity = Gravity.CENTER_VERTICAL
        // Black at alpha 0x66 (about 40%), so the picture shows through the bar.
        bar.setBackgroundColor(Color.parseColor("#66000000"))
        val back = ImageView(this)
        // Progress 1 draws the drawable as a back arrow.
        back.setImageDrawable(DrawerArrowDrawable(this).apply { progress = 1f; color = Color.WHITE })
        back.setPadding(30, 30, 30, 30)
        back.setOnClickListener(BackClickListener(this))
        bar.addView(back)
        titleTv = TextView(this)
        titleTv.setTextColor(Color.WHITE)
        titleTv.textSize = 17f
        bar.addView(titleTv)
        toolbar = bar
        // Added after the pager, so the bar is drawn over the pictures.
        root.addView(bar, FrameLayout.LayoutParams(-1, -2, Gravity.TOP))
        val actions = LinearLayout(this)
        actions.gravity = Gravity.CENTER
        indexTv = TextView(this)
        indexTv.setTextColor(Color.WHITE)
        indexTv.setPadding(30, 30, 30, 30)
        actions.addView(indexTv)
        actionContainer = actions
        root.addView(actions, FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM))
        return root
    }

    override fun onInitLayout() {
        @Suppress("UNCHECKED_CAST")
        images = (intent.getStringArrayListExtra("images") ?: intent.getStringArrayListExtra("imgList") ?: arrayListOf<String>()) as List<String>
        titleTv.text = getParams("title", "")
        viewPager.adapter = Adapter()
    }

    override fun onInit() {
    }

    override fun onBindListener() {
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // Fires only on a page change. start() sets the first text, because the opening
                // page may not trigger this.
                indexTv.text = "${position + 1}/${images.size}"
            }
        })
    }

    override fun start() {
        // "position" wins over "index", with a default of 0. It is clamped into the list, for
        // example 9 with 5 images gives 4, and an empty list gives 0.
        val position = getParams("position", getParams("index", 0)).coerceIn(0, Math.max(images.size - 1, 0))
        viewPager.currentItem = position
        // An empty list shows no counter instead of "1/0".
        indexTv.text = if (images.isEmpty()) "" else "${position + 1}/${images.size}"
    }

    /** A tap on a picture: fades the bars out, or back in when they are hidden. */
    @Suppress("UNCHECKED_CAST")
    fun toggleBars() {
        // The flags flip before the new countdown starts, so the running opposite one is told to
        // stop.
        if (barsShown) {
            barsShown = false
            cancelShowTask = true
            cancelHideTask = false
            hideTaskFuture = ActionExecutor.time(HideBarsCountdown(this) as Consumer<Long>, 1, 255)
        } else {
            barsShown = true
            cancelHideTask = true
            cancelShowTask = false
            showTaskFuture = ActionExecutor.time(ShowAnimCountdown(this) as Consumer<Long>, 1, 255)
        }
    }

    /** Shows the bars again (end of the fade-in). */
    fun showAnim() {
        viewPager.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
        viewPager.setBackgroundColor(Color.BLACK)
        toolbar?.visibility = View.VISIBLE
        actionContainer.visibility = View.VISIBLE
    }

    /**
     * Both countdowns are interrupted so neither touches the views after destroy.
     */
    override fun onDestroy() {
        hideTaskFuture?.cancel(true)
        showTaskFuture?.cancel(true)
        super.onDestroy()
    }

    private inner class Adapter : PagerAdapter() {
        override fun getCount(): Int = images.size

        override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val page = FrameLayout(container.context)
            val photoView = PhotoView(container.context)
            // Hidden while the bitmap loads behind the ProgressWheel; PhotoBitmapTarget gets both
            // views.
            photoView.visibility = View.GONE
            photoView.setOnViewTapListener { _, _, _ -> toggleBars() }
            page.addView(photoView, FrameLayout.LayoutParams(-1, -1))
            val wheel = ProgressWheel(container.context)
            page.addView(wheel, FrameLayout.LayoutParams(-2, -2, Gravity.CENTER))
            container.addView(page)
            // Glide.with(activity) ties the request to this activity's lifecycle.
            Glide.with(this@SelectorAndShowActivity).asBitmap().load(images[position])
                .into(PhotoBitmapTarget(wheel, photoView))
            return page
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }
    }

    companion object {
        /** Shows [images] from [position]; [view] is the picture tapped (the opening grows from it). */
        @JvmStatic
        @JvmOverloads
        fun startAction(activity: Activity, view: View?, images: List<String>, position: Int = 0) {
            // No title, no selection, mode 1, viewing only.
            startAction(activity, "", view, images, null, 1, position, false)
        }

        @JvmStatic
        @JvmOverloads
        fun startAction(activity: Activity, view: View?, images: Array<String>, position: Int = 0) {
            startAction(activity, "", view, images.toList(), null, 1, position, false)
        }

        /**
         * Shows [images] under [title] from [position]. [selected], [mode] and [isSelect] are the
         * picking options of the selector; this viewer only shows.
         */
        @JvmStatic
        fun startAction(
            activity: Activity, title: String, view: View?, images: List<String>,
            selected: List<String>?, mode: Int, position: Int, isSelect: Boolean
        ) {
            val intent = Intent(activity, SelectorAndShowActivity::class.java)
                .putExtra("title", title)
                .putStringArrayListExtra("images", ArrayList(images))
                .putExtra("position", position)
            // A view not yet measured (width 0) opens without the scale-up, since there is no area
            // to grow from.
            if (view != null && view.width > 0) {
                val options = ActivityOptionsCompat.makeScaleUpAnimation(view, 0, 0, view.width, view.height)
                activity.startActivity(intent, options.toBundle())
            } else {
                activity.startActivity(intent)
            }
        }
    }
}
