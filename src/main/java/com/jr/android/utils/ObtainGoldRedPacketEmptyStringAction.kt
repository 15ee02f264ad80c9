/*
 * No-op (String) -> Unit singleton that fits ObtainGoldRedPacketCallback's failed parameter.
 */
package com.jr.android.utils

/**空操作*/
object ObtainGoldRedPacketEmptyStringAction : (String) -> Unit {
    override fun invoke(it: String) {}
}
