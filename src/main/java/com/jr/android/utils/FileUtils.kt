package com.jr.android.utils

import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore

/** Turns a picked file's Uri into a file system path. */
object FileUtils {

    /**
     * The path behind a file:// Uri, a MediaStore content:// Uri or a documents-provider Uri of
     * external storage or media; null when the Uri has no file path.
     */
    @JvmStatic
    fun getPath(context: Context, uri: Uri): String? {
        // A file Uri already holds the path.
        if ("file".equals(uri.scheme, true)) return uri.path
        if (DocumentsContract.isDocumentUri(context, uri)) {
            val docId = DocumentsContract.getDocumentId(uri)
            // For example "primary:DCIM/a.jpg" gives ["primary", "DCIM/a.jpg"].
            val parts = docId.split(":")
            when (uri.authority) {
                "com.android.externalstorage.documents" ->
                    if ("primary".equals(parts[0], true) && parts.size > 1)
                        return Environment.getExternalStorageDirectory().toString() + "/" + parts[1]
                "com.android.providers.downloads.documents" -> {
                    // "raw:/storage/emulated/0/Download/a.pdf" becomes
                    // "/storage/emulated/0/Download/a.pdf".
                    if (docId.startsWith("raw:")) return docId.substring(4)
                    // Ids that are not plain numbers give null.
                    val id = docId.toLongOrNull() ?: return null
                    val content = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), id)
                    return dataColumn(context, content, null, null)
                }
                "com.android.providers.media.documents" -> {
                    // For example "image:42" queries the images table for _id 42.
                    val base = when (parts[0]) {
                        "image" -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                        "video" -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                        "audio" -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                        else -> return null
                    }
                    // A missing id queries for "", which matches no row and gives null.
                    return dataColumn(context, base, "_id=?", arrayOf(parts.getOrElse(1) { "" }))
                }
            }
            // Documents from any other provider have no path here.
            return null
        }
        if ("content".equals(uri.scheme, true)) return dataColumn(context, uri, null, null)
        return null
    }

    /**
     * Any failure while querying, including a missing data column, gives null instead of throwing.
     */
    private fun dataColumn(context: Context, uri: Uri, selection: String?, args: Array<String>?): String? = try {
        context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), selection, args, null)?.use {
            if (it.moveToFirst()) it.getString(it.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA)) else null
        }
    } catch (e: Exception) {
        null
    }
}
