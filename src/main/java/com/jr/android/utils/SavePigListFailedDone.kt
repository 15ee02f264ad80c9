/*
 * Calls owner's failed with the failing index and a null Throwable.
 */
package com.jr.android.utils

class SavePigListFailedDone(private val failed: SavePigListFailed) : () -> Unit {
    override fun invoke() {
        failed.owner.failed(failed.owner.index, null)
    }
}
