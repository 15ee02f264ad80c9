/*
 * String callback that does nothing, filling a (String) -> Unit slot.
 */
package com.jr.android.utils

object ShareDialogSaveNoop : (String) -> Unit {
    override fun invoke(it: String) {
    }
}
