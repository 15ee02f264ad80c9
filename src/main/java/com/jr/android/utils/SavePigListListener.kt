package com.jr.android.utils

import android.content.Context
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.jr.android.App
import org.alnotia.async.ActionExecutor
import java.io.File

/**
 * Glide listener for one image of ImageUtils.savePigList: the downloaded file is copied into the
 * app's image folder (SavePigListFileSaved then records it and goes on with the next index);
 * a failed load reports this index to failed on the UI thread.
 */
class SavePigListListener(
    val failed: (Int, Throwable?) -> Unit,
    val index: Int,
    val paths: MutableList<String>?,
    val imgList: List<String>,
    val context: Context,
    val suc: (List<String>) -> Unit
) : RequestListener<File> {

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<File>?, isFirstResource: Boolean): Boolean {
        // Posted to the UI thread so failed can touch views whichever thread Glide reports on.
        ActionExecutor.runOnUiThread { failed(index, e) }
        // false lets Glide still notify its target.
        return false
    }

    override fun onResourceReady(resource: File, model: Any?, target: Target<File>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
        // Millis plus index keeps the names of one batch apart, e.g. savePic_<millis>_2.jpg.
        val toFile = File(App.instance.appCacheDirImg, "savePic_${System.currentTimeMillis()}_$index.jpg")
        // A null paths list means this is the first image, so a fresh list starts collecting.
        ImageUtils.copyTo(resource, toFile, SavePigListFileSaved(this, paths ?: ArrayList(), toFile), SavePigListFailed(this))
        return false
    }
}
