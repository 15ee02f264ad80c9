package org.alnotia.core.common.selectorimg.photoandselectorshow

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import app.gallery.PhotoTapListener
import app.image.request.ImageLoader2
import com.github.chrisbanes.photoview.PhotoView

/**
 * Pages of zoomable images (paths or urls); a tap on an image goes to [onItemClickListener] with
 * the page position.
 */
class PhotoShowAndSelectorAdapter(private val images: List<String>) : PagerAdapter() {

    @JvmField
    var onItemClickListener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemClick(view: View, position: Int)
    }

    override fun getCount(): Int = images.size

    /**
     * Each page's object is its PhotoView itself, so identity is the test.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val photoView = PhotoView(container.context)
        ImageLoader2.loadImage(container.context, images[position], photoView)
        // The listener gets this adapter and the page position, which it passes to
        // onItemClickListener.
        photoView.setOnViewTapListener(PhotoTapListener(this, position))
        container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return photoView
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // The view is dropped, not kept, and instantiateItem always makes a new one.
        container.removeView(obj as View)
    }
}
