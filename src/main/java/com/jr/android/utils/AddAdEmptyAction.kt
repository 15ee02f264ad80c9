/*
 * No-op singleton that fits any () -> Unit parameter, such as AddAdCallback's suc.
 */
package com.jr.android.utils

/**空操作*/
object AddAdEmptyAction : () -> Unit {
    override fun invoke() {}
}
