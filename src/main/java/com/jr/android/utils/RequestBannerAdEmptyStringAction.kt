/*
 * No-op singleton that fits a (String) -> Unit parameter and discards the message.
 */
package com.jr.android.utils

/**空操作*/
object RequestBannerAdEmptyStringAction : (String) -> Unit {
    override fun invoke(it: String) {}
}
