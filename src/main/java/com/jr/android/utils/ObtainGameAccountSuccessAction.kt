/*
 * No-op (String) -> Unit that fits ObtainGameAccountCallback's suc parameter and drops the string.
 */
package com.jr.android.utils

/**成功操作*/
object ObtainGameAccountSuccessAction : (String) -> Unit {
    override fun invoke(it: String) {
    }
}
