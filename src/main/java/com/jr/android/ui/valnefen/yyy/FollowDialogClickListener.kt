package com.jr.android.ui.valnefen.yyy

import android.app.Dialog
import android.view.View
import app.quick.view.ViewHolder

/**
 * Handles a click on the get button: calls showGZDialog with the
 * initializer's log bean and dismisses the current dialog.
 *
 * @param initializer The FollowButtonInitializer instance (holds reference to activity)
 * @param dialog The dialog to dismiss after clicking
 */
internal class FollowDialogClickListener(
    private val initializer: FollowButtonInitializer,
    private val dialog: Dialog
) : (View, ViewHolder) -> Unit {
    /**
     * The follow-up dialog is requested before this one is dismissed, using the same bean the
     * initializer holds.
     */
    override fun invoke(view: View, holder: ViewHolder) {
        initializer.activity.showGZDialog(initializer.bean)
        dialog.dismiss()
    }
}
