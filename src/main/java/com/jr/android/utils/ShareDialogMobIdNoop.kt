/*
 * Discards the string it receives; fills any (String) -> Unit parameter.
 */
package com.jr.android.utils

object ShareDialogMobIdNoop : (String) -> Unit {
    override fun invoke(it: String) {
    }
}
