/*
 * No-op (String) -> Unit singleton that fits AddAdCallback's failed parameter.
 */
package com.jr.android.utils

/**空操作*/
object AddAdEmptyStringAction : (String) -> Unit {
    override fun invoke(it: String) {}
}
