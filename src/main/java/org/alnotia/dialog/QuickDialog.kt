package org.alnotia.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.ViewGroup
import app.quick.view.ViewHolder
import com.juzhe.www.R
import java.lang.ref.WeakReference

/**
 * Layout-based dialogs: `QuickDialog.DialogBuilder(context, R.layout.x).onInit { dialog, holder -> }
 * .show { dialog, holder -> }`. [dismiss] closes the dialog shown last.
 */
object QuickDialog {

    private var current: WeakReference<Dialog>? = null

    /** Dismisses the dialog most recently shown by a builder, if it is still showing. */
    @JvmStatic
    fun dismiss() {
        val dialog = current?.get() ?: return
        current = null
        if (dialog.isShowing) dialog.dismiss()
    }

    open class DialogBuilder @JvmOverloads constructor(
        val context: Context?,
        val layoutRes: Int,
        val themeRes: Int = R.style.appTheme_Dialog
    ) {
        private var width = 0
        private var height = 0
        private var gravity = -1
        private var animStyle = 0
        private var blockBackKey = false
        private var canceledOnTouchOutside = true
        private var padding: IntArray? = null
        private var onInit: ((Dialog, ViewHolder) -> Any?)? = null
        private var onDismiss: ((DialogInterface) -> Any?)? = null

        /** Window width and height in px or ViewGroup.LayoutParams.MATCH_PARENT / WRAP_CONTENT. */
        fun size(width: Int, height: Int): DialogBuilder {
            this.width = width
            this.height = height
            return this
        }

        fun gravity(gravity: Int): DialogBuilder {
            this.gravity = gravity
            return this
        }

        fun animStyle(animStyle: Int): DialogBuilder {
            this.animStyle = animStyle
            return this
        }

        /** true: the back key does not close the dialog. */
        fun blockBackKey(block: Boolean): DialogBuilder {
            blockBackKey = block
            return this
        }

        fun canceledOnTouchOutside(cancel: Boolean): DialogBuilder {
            canceledOnTouchOutside = cancel
            return this
        }

        /** Padding of the window around the content, in px. */
        fun setPadding(left: Int, top: Int, right: Int, bottom: Int): DialogBuilder {
            padding = intArrayOf(left, top, right, bottom)
            return this
        }

        /** Called once the content view is created, before the dialog shows. */
        fun onInit(onInit: (Dialog, ViewHolder) -> Any?): DialogBuilder {
            this.onInit = onInit
            return this
        }

        fun onDismiss(onDismiss: (DialogInterface) -> Any?): DialogBuilder {
            this.onDismiss = onDismiss
            return this
        }

        /**
         * Builds and shows the dialog; [onShow] fills it after onInit. Nothing is shown (null is
         * returned) when the context is a finishing activity.
         */
        @JvmOverloads
        fun show(onShow: ((Dialog, ViewHolder) -> Any?)? = null): Dialog? {
            val context = context ?: return null
            if (context is Activity && (context.isFinishing || context.isDestroyed)) return null
            val dialog = Dialog(context, themeRes)
            val holder = ViewHolder(LayoutInflater.from(context).inflate(layoutRes, null))
            dialog.setContentView(holder.itemView)
            dialog.setCancelable(!blockBackKey)
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside)
            dialog.window?.let { window ->
                if (width != 0 || height != 0) {
                    window.setLayout(
                        if (width != 0) width else ViewGroup.LayoutParams.WRAP_CONTENT,
                        if (height != 0) height else ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                }
                if (gravity != -1) window.setGravity(gravity)
                if (animStyle != 0) window.setWindowAnimations(animStyle)
                padding?.let { window.decorView.setPadding(it[0], it[1], it[2], it[3]) }
            }
            onDismiss?.let { listener -> dialog.setOnDismissListener { listener(it) } }
            onInit?.invoke(dialog, holder)
            onShow?.invoke(dialog, holder)
            dialog.show()
            current = WeakReference(dialog)
            return dialog
        }
    }

    /** Same builder under the name some callers use. */
    class Builder @JvmOverloads constructor(context: Context?, layoutRes: Int, themeRes: Int = R.style.appTheme_Dialog) :
        DialogBuilder(context, layoutRes, themeRes)
}
