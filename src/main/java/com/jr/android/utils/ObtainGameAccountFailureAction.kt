/*
 * No-op (String) -> Unit that fits ObtainGameAccountCallback's failed parameter and drops the
 * message.
 */
package com.jr.android.utils

/**失败操作*/
object ObtainGameAccountFailureAction : (String) -> Unit {
    override fun invoke(it: String) {
    }
}
