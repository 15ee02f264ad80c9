/*
 * No-op () -> Unit singleton that fits GetBalanceCallback's onEnd parameter.
 */
package com.jr.android.utils

/**空操作*/
object GetBalanceEmptyAction : () -> Unit {
    override fun invoke() {}
}
