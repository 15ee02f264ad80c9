package com.jr.android.utils

/**
 * A singleton String handler that ignores its argument.
 */
object TaskCompleteFirstAction : (String) -> Unit {
    override fun invoke(it: String) {
    }
}
