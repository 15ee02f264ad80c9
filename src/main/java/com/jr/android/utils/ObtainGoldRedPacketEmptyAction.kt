/*
 * No-op () -> Unit singleton that fits ObtainGoldRedPacketCallback's suc parameter.
 */
package com.jr.android.utils

/**空操作*/
object ObtainGoldRedPacketEmptyAction : () -> Unit {
    override fun invoke() {}
}
