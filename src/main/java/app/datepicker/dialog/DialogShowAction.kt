/*
 * Binds a ConfirmDialog config into the dialog's views each time it is shown, and can be passed
 * anywhere a (Dialog, ViewHolder) -> Unit show callback is expected. It runs in this order: notify
 * showListener, hide the title and buttons whose text is empty, swap in any custom content view,
 * bind the texts with click actions built from this instance, then style the content text.
 */
package app.datepicker.dialog

import android.app.Dialog
import android.text.TextUtils
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.juzhe.www.R
import app.quick.view.ViewHolder

class DialogShowAction(
    val config: ConfirmDialog,
    @JvmField val callback: (dialog: Dialog, viewHolder: ViewHolder) -> Unit
) : (Dialog, ViewHolder) -> Unit {
    override fun invoke(dialog: Dialog, viewHolder: ViewHolder) {
        config.showListener?.invoke(viewHolder)
        viewHolder.setVisibility((if (TextUtils.isEmpty(config.title)) View.GONE else View.VISIBLE), R.id.titleTv)
                .setVisibility((if (TextUtils.isEmpty(config.leftText)) View.GONE else View.VISIBLE), R.id.leftBtn)
                .setVisibility((if (TextUtils.isEmpty(config.rightText)) View.GONE else View.VISIBLE), R.id.rightBtn)
        // The container is emptied first, so a repeated show re-adds the same view instead of
        // adding one that still has this parent.
        if (config.contentView != null) {
            (viewHolder.getView(R.id.contentContainer) as ConstraintLayout?)?.removeAllViews()
            (viewHolder.getView(R.id.contentContainer) as ConstraintLayout?)?.addView(config.contentView)
        }
        viewHolder
                .setText(R.id.leftBtn, config.leftText, CancelAction(this, dialog, viewHolder))
                .setText(R.id.rightBtn, config.rightText, ConfirmAction(this, dialog, viewHolder))
                .setText(R.id.contentTv, config.content)
                .setText(R.id.titleTv, config.title)
                .getTextView(R.id.contentTv)
                ?.let {
                    it.gravity = config.gravity
                    // When all four sides are -1, the text view keeps its own padding; otherwise
                    // all four values are set together.
                    if (config.paddingLeft != -1 || config.paddingRight != -1 || config.paddingTop != -1 || config.paddingBottom != -1) {
                        it.setPadding(config.paddingLeft, config.paddingTop, config.paddingRight, config.paddingBottom)
                    }
                }
    }

}
