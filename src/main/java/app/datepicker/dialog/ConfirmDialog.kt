package app.datepicker.dialog

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.quick.view.ViewHolder
import com.juzhe.www.R

/**
 * Two-button confirm dialog ("isOkDialog"): set the texts with the chained setters, then
 * show(callback); the callback gets the dialog's views and true for the right-hand button, false
 * for the left-hand one. DialogShowAction fills the views from this configuration.
 */
class ConfirmDialog(var context: Activity?) {
    var title: String? = ""
        private set
    var content: CharSequence? = ""
        private set
    var leftText: String? = "取消"
    var rightText: String? = "确定"
    /** Replaces the content text when set. */
    var contentView: View? = null
        private set
    var gravity: Int = Gravity.CENTER
    var paddingLeft: Int = -1
    var paddingRight: Int = -1
    var paddingTop: Int = -1
    var paddingBottom: Int = -1
    var blockBack: Boolean = true
    var cancelTouchOutSide: Boolean = false
    /** Called with the dialog's views before they are filled. */
    var showListener: ((ViewHolder) -> Unit)? = null

    /** The usual prompt: title "提示", [content], buttons "取消" and "确定". */
    @JvmName("defaultPrompt")
    fun default(content: CharSequence): ConfirmDialog {
        title = "提示"
        this.content = content
        leftText = "取消"
        rightText = "确定"
        contentView = null
        gravity = Gravity.CENTER
        return this
    }

    /** Same as [default]; the name Java callers use ("default" is a Java keyword). */
    fun default_(content: CharSequence): ConfirmDialog = default(content)

    fun setTitle(title: String?): ConfirmDialog = apply { this.title = title }

    fun setContent(content: CharSequence?): ConfirmDialog = apply { this.content = content }

    /** Text of the left (cancel) button; empty hides it. */
    fun setBtnLeft(text: String?): ConfirmDialog = apply { leftText = text }

    /** Text of the right (confirm) button; empty hides it. */
    fun setBtnRight(text: String?): ConfirmDialog = apply { rightText = text }

    /** Whether the back key is kept from closing the dialog. */
    fun setBlockBack(block: Boolean): ConfirmDialog = apply { blockBack = block }

    fun setCancelTouchOutSide(cancel: Boolean): ConfirmDialog = apply { cancelTouchOutSide = cancel }

    fun setContentView(view: View?): ConfirmDialog = apply { contentView = view }

    fun showListener(listener: ((ViewHolder) -> Unit)?): ConfirmDialog = apply { showListener = listener }

    @JvmOverloads
    fun show(callback: ((ViewHolder, Boolean) -> Any?)? = null) {
        val activity = context ?: return
        if (activity.isFinishing || activity.isDestroyed) return
        val view = createView(activity)
        val dialog = AlertDialog.Builder(activity).setView(view).setCancelable(!blockBack).create()
        dialog.setCanceledOnTouchOutside(cancelTouchOutSide)
        dialog.window?.setBackgroundDrawable(GradientDrawable().apply { setColor(Color.TRANSPARENT) })
        // DialogShowAction's buttons call this back with (views, isRightButton) and expect Unit.
        val onButton: (ViewHolder, Boolean) -> Unit = { holder, isRight -> callback?.invoke(holder, isRight) }
        @Suppress("UNCHECKED_CAST")
        DialogShowAction(this, onButton as (Dialog, ViewHolder) -> Unit).invoke(dialog, ViewHolder(view))
        dialog.show()
    }

    private fun createView(activity: Activity): View {
        val dp = activity.resources.displayMetrics.density
        fun text(id: Int, sp: Float, color: Int) = TextView(activity).apply {
            this.id = id
            setTextSize(TypedValue.COMPLEX_UNIT_SP, sp)
            setTextColor(color)
            gravity = Gravity.CENTER
        }
        val root = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            background = GradientDrawable().apply { setColor(Color.WHITE); cornerRadius = 8 * dp }
            setPadding((20 * dp).toInt(), (16 * dp).toInt(), (20 * dp).toInt(), 0)
        }
        root.addView(text(R.id.titleTv, 17f, Color.BLACK).apply { setTypeface(typeface, Typeface.BOLD) })
        val container = ConstraintLayout(activity).apply { id = R.id.contentContainer }
        container.addView(text(R.id.contentTv, 15f, Color.DKGRAY).apply {
            setPadding(0, (12 * dp).toInt(), 0, (16 * dp).toInt())
        }, ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        root.addView(container)
        val buttons = LinearLayout(activity)
        val height = (48 * dp).toInt()
        buttons.addView(text(R.id.leftBtn, 15f, Color.GRAY), LinearLayout.LayoutParams(0, height, 1f))
        buttons.addView(text(R.id.rightBtn, 15f, Color.parseColor("#F50E34")), LinearLayout.LayoutParams(0, height, 1f))
        root.addView(buttons)
        return root
    }
}
