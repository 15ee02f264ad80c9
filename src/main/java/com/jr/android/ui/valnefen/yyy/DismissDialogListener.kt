package com.jr.android.ui.valnefen.yyy

import android.app.Dialog
import android.view.View
import app.quick.view.ViewHolder

/**
 * A Kotlin lambda that dismisses a dialog when a view is clicked.
 *
 * Usage: Used as an onClick listener for views that should dismiss
 * the parent dialog.
 *
 * @param dialog The dialog to dismiss when the view is clicked
 */
internal class DismissDialogListener(
    private val dialog: Dialog
) : (View, ViewHolder) -> Unit {
    /**
     * Dismisses on any click; the clicked view and holder are ignored, so one instance can serve
     * several view ids.
     */
    override fun invoke(view: View, holder: ViewHolder) {
        dialog.dismiss()
    }
}
