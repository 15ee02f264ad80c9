package com.jr.android.utils

/**
 * A (Int) -> Unit that does nothing, for callers that need a listener but have no use for the
 * result.
 */
object ShareHungryCallback : (Int) -> Unit {
    // Intentionally ignores the value.
    override fun invoke(value: Int) {

    }
}
