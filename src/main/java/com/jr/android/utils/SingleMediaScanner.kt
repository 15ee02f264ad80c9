package com.jr.android.utils

import android.content.Context
import android.media.MediaScannerConnection
import java.io.File

/** Asks the media scanner to index one saved file so it shows up in the gallery. */
class SingleMediaScanner(private val context: Context, private val file: File) {

    fun start() {
        // The application context keeps the scan from holding a screen. No MIME types and no
        // completion callback are given.
        MediaScannerConnection.scanFile(context.applicationContext, arrayOf(file.absolutePath), null, null)
    }
}
