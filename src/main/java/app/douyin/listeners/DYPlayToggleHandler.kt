/*
 * Toggles playback of the activity's playService when an item view is tapped. The view's tag holds
 * the paused flag, and the holder's pauseIv icon is visible only while paused.
 */
package app.douyin.listeners

import android.view.View
import app.ResourceIds
import com.jr.android.newModel.GoodsModel
import com.jr.android.ui.douyin.DYVideoActivity
import com.jr.android.widget.VideoPlayRecyclerView
import com.juzhe.www.R
import org.alnotia.core.base.BaseAdapter

/**
 * 播放/暂停切换处理器
 */
class DYPlayToggleHandler(
    private val activity: DYVideoActivity
) : (View, Int, GoodsModel.DataBean) -> Unit {
    override fun invoke(view: View, position: Int, data: GoodsModel.DataBean) {
        // getChildViewHolder needs view to be an item view attached directly to this RecyclerView;
        // otherwise it throws.
        val viewHolder = activity.findViewById<VideoPlayRecyclerView>(ResourceIds.vpr).recyclerView
            .getChildViewHolder(view) as BaseAdapter.BaseViewHolder

        // A null tag, or a tag whose text is not "true", counts as playing, so the first tap
        // pauses and a later tap with tag true resumes.
        if (view.getTag() != null && view.getTag().toString().toBoolean()) {
            // 继续播放
            activity.playService?.start()
            viewHolder.setVisibility(View.GONE, R.id.pauseIv)
            view.setTag(false)
        } else {
            // 暂停播放
            activity.playService?.pause()
            viewHolder.setVisibility(View.VISIBLE, R.id.pauseIv)
            view.setTag(true)
        }
    }
}
