/*
 * No-op function object that accepts a message string and ignores it.
 */
package com.jr.android.utils

internal object UpdateGameAccountLambda2 : (String) -> Unit {
    override fun invoke(p1: String) {
    }
}
