/*
 * Renders one voice category card from a data model: its title, the first carousel entry's title
 * and study count, a lock label, and click handlers for the "more" link and the whole card.
 */
package app.circle.item

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import app.log.Logger2
import com.jr.android.model.CirItemModel3
import com.juzhe.www.R
import app.quick.view.ViewHolder

class VoiceItemView constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    /**
     * Inflates the layout directly into this FrameLayout, and the holder wraps the inflated view.
     */
    val holder = ViewHolder(View.inflate(context, R.layout.include_cir_voice, this))
    var model: CirItemModel3.DataBean? = null

    fun setupData(model: CirItemModel3.DataBean) {
        this.model = model
        // An empty carousel makes carousel[0] throw. The catch only logs, so the remaining setup,
        // including the card click listener, is skipped.
        try {
            holder.setText(R.id.titleTv, model.name)
                    .setOnClick(VoiceListClickAction(this, model), R.id.moreTv)
                    .setVisibility(if (model.is_lock == 0) View.GONE else View.VISIBLE, R.id.lockTv)
                    .setText(R.id.voiceTitleTv, model.carousel[0].title)
                    .setText(R.id.lookCountTv, model.carousel[0].studycount)
            holder.itemView.setOnClickListener(VoiceItemLockClickListener(this, model))


        } catch (e: Exception) {
            e.printStackTrace()
            Logger2.e("数据异常")
        }
    }
}
