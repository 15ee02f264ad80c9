/*
 * No-op string handler that fits a withdraw success or failure callback.
 */
package com.jr.android.utils

internal object WithdrawLambda1 : (String) -> Unit {
    override fun invoke(p1: String) {
    }
}
