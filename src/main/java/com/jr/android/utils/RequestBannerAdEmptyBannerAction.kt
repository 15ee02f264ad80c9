/*
 * No-op singleton that fits a (BannerAd) -> Unit parameter and discards the banner.
 */
package com.jr.android.utils

import com.jr.android.newModel.BannerAd

/**空操作*/
object RequestBannerAdEmptyBannerAction : (BannerAd) -> Unit {
    override fun invoke(it: BannerAd) {}
}
