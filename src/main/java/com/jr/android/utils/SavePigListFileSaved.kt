/*
 * Success callback shaped like copyTo's suc. It records toFile's path, adds the file to the
 * gallery, and then either finishes the chain or saves the next image. It ignores its own
 * parameter and uses toFile.
 */
package com.jr.android.utils

import org.alnotia.async.ActionExecutor
import java.io.File

class SavePigListFileSaved(
    val owner: SavePigListListener,
    val pathList: MutableList<String>,
    private val toFile: File
): (File) -> Unit {

    override operator fun invoke(it: File) {
        val path = toFile.absolutePath
        pathList.add(path)
        ImageUtils.insterPhoto(owner.context, toFile)
        // 该图片加载结束
        if (owner.index == owner.imgList.size - 1) { // 是最后一张
            ActionExecutor.runOnUiThread(SavePigListDone(this))
        } else { // 不是最后一张
            ImageUtils.savePigList(owner.context, owner.index + 1, owner.imgList, owner.suc, owner.failed, pathList)
        }
    }
}
