/*
 * Wraps a non-cancelable AlertDialog whose view is inflated from a loading layout. Fields
 * initialize in declaration order: holder must exist before builder attaches its view, and dialog
 * is created from the finished builder. show and dismiss act only while
 * checkActivityIsRunning(context) returns true.
 */
package app.datepicker.dialog

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.view.LayoutInflater
import app.quavavo.util.StringUtils as ActivityUtils
import com.juzhe.www.R
import app.quick.view.ViewHolder

class LoadingDialog constructor(context: Activity?) {
    var context: Activity? = context
    var isBlock: Boolean = false
    var holder = ViewHolder(LayoutInflater.from(this.context).inflate(R.layout.app_dialog_loading, null))
    val builder: AlertDialog.Builder = AlertDialog.Builder(this.context, R.style.appTheme_Dialog)
            .also {
                it.setView(holder.itemView)
                it.setCancelable(false)
                it.setOnKeyListener(DialogKeyListener(this))
            }
    var dialog: Dialog = builder.create()

    fun dismiss() { if (ActivityUtils.checkActivityIsRunning(context)) dialog.dismiss() }

    fun setLoadingHint(hint: CharSequence) { holder.setText(R.id.loadingHint, hint) }

    @JvmOverloads
    fun show(
            hint: CharSequence = "加载中",
            block: Boolean = false
    ) {
        this.isBlock = block
        this.setLoadingHint(hint)
        // The isShowing check lets show be called again just to change the hint.
        if (!dialog.isShowing && ActivityUtils.checkActivityIsRunning(context)) dialog.show()
    }

}
