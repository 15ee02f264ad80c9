/*
 * Routes child clicks in the circle article list. Tapping the image opens a viewer over the item's
 * images, and the download button saves them. The share button copies the item's text and then
 * starts sharing its images.
 */
package app.circle

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jr.android.ui.circle.CircleFragment
import com.juzhe.www.R
import org.alnotia.core.common.selectorimg.photoandselectorshow.SelectorAndShowActivity
import org.alnotia.core.widgets.RecyclerViewX
import app.ResourceIds
import app.filter.ClipboardUtils

class CircleItemClickListener(val fragment: CircleFragment) : BaseQuickAdapter.OnItemChildClickListener{

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<Any, BaseViewHolder>,
        view: View,
        position: Int
    ) {
        when (view.id) {
            R.id.goodsImage -> {
                SelectorAndShowActivity.startAction(
                    fragment.activity!!, view,
                    fragment.articleAdapter.getItem(position)!!.images
                )
            }
            R.id.downloadTv ->
                fragment.downLoadPic(fragment.articleAdapter.getItem(position)!!.images)
            R.id.shareTv -> {
                fragment.loadingDialog.show("分享中")
                // The text is read from the on-screen view holder. If no row is laid out at that
                // position, the copy and its toast are skipped, but sharing still goes ahead.
                fragment.view!!.findViewById<RecyclerViewX>(ResourceIds.circleList)
                    .findViewHolderForAdapterPosition(position)
                    ?.let{
                        val commentTxt = it.itemView.findViewById<TextView>(R.id.content).text
                        ClipboardUtils.copyTxt(fragment.activity!!, commentTxt.toString())
                        fragment.toast("复制成功")
                    }
                // Sharing starts at image index 0; SharePicsCallback asks for each later index
                // after the previous save succeeds.
                fragment.sharePicAll(0, fragment.articleAdapter.getItem(position)!!.images)
            }
        }
    }
}
