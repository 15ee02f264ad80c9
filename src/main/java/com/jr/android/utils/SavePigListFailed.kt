/*
 * Failure callback shaped like copyTo's failed. It ignores both files and posts
 * SavePigListFailedDone through ActionExecutor.runOnUiThread.
 */
package com.jr.android.utils

import org.alnotia.async.ActionExecutor
import java.io.File

class SavePigListFailed(
    val owner: SavePigListListener
): (File, File) -> Unit {

    override operator fun invoke(fromFile: File, toFile: File) {
        ActionExecutor.runOnUiThread(SavePigListFailedDone(this))
    }
}
