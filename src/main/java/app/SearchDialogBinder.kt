/*
 * Sets up the search prompt dialog: the right button searches the keyword through
 * SearchClickListener, the left one dismisses, and an ad container, if present, gets a one-shot
 * pre-draw listener. The keyword becomes the title, then the clipboard is overwritten with empty
 * text.
 */
package app

import android.app.Dialog
import android.view.ViewGroup
import androidx.core.view.OneShotPreDrawListener
import app.filter.ClipboardUtils
import app.quick.view.ViewHolder
import app.log.Logger2
import app.vip.invite.DialogDismissAction
import com.jr.android.BaseActivity
import com.juzhe.www.R

class SearchDialogBinder(
    val activity: BaseActivity,
    val keyword: String
) : (Dialog, ViewHolder) -> Unit {
    override fun invoke(dialog: Dialog, viewHolder: ViewHolder) {
        viewHolder.setOnClick(SearchClickListener(this, dialog), R.id.rightBtn)
            .setOnClick(DialogDismissAction(dialog), R.id.leftBtn)
        viewHolder.getView<ViewGroup>(R.id.adContainer)?.run {
            // Fires once just before the container is first drawn, then removes itself.
            OneShotPreDrawListener.add(this, AdPreDrawListener(this, this@SearchDialogBinder))
        }
        viewHolder.setText(R.id.titleTv, keyword)

        //把剪贴板内容置空
        ClipboardUtils.copyTxt(activity, "")
        Logger2.e("已显示搜索框${activity.javaClass.simpleName}")
    }

}
