package com.jr.android.ui.valnefen.ads

/**
 * Ads that keep running on the shake page (摇一摇) after they are shown: [pause] when the page's
 * loading dialog goes away, [onDestroy] when the page is gone. Nothing shown there registers one
 * here, so both have nothing to act on.
 */
object AdManager {

    /**
     * Both calls do nothing, so callers may call them any number of times.
     */
    fun pause() {
    }

    fun onDestroy() {
    }
}
