/*
 * No-argument callback that does nothing, filling a () -> Unit slot.
 */
package com.jr.android.utils

object ShareDialogSaveFailedNoop : () -> Unit {
    override fun invoke() {
    }
}
