package com.jr.android.utils

/**
 * A second String handler with an empty invoke body.
 */
object TaskCompleteSecondAction : (String) -> Unit {
    override fun invoke(it: String) {

    }
}
