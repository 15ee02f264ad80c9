/*
 * Saves images and videos to files and registers them with the device's media store so galleries
 * can show them. copyTo moves a file by copying its bytes and then deleting the source. saveBitmap
 * and updateToSystemAlbum write into the app's image cache directory. insterPhoto and insterVideo
 * insert media-store rows and then call scanFile, which sends a scan broadcast and also starts
 * SingleMediaScanner. savePigList downloads one URL per call through Glide, and the SavePigList
 * callback classes call it again for the next index. The screenshot helpers draw a view onto a new
 * bitmap.
 */
package com.jr.android.utils

import app.util.AppUtils
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.view.View
import androidx.core.widget.NestedScrollView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target.SIZE_ORIGINAL
import com.jr.android.App
import app.prefs.Toaster
import app.log.Logger2
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.concurrent.ExecutionException

object ImageUtils {
    /**
     * Works as a move: toFile is truncated and filled with fromFile's bytes, fromFile is deleted,
     * and then suc receives toFile. Any Throwable from opening, reading, writing or deleting goes
     * to failed with both files. If the failure comes before the delete, the source is left in
     * place.
     */
    fun copyTo(fromFile: File, toFile: File, suc: (File) -> Unit, failed: (File, File) -> Unit) {
        var fi: FileInputStream? = null
        var fo: FileOutputStream? = null
        try {
            fi = fromFile.inputStream()
            fo = toFile.outputStream()
            val buffer = ByteArray(2048)
            var len = 0
            // read returns -1 at end of stream. The loop makes one more pass after the last chunk
            // to see it, and a read of 0 bytes writes nothing.
            while (len != -1) {
                len = fi.read(buffer)
                if (len > 0) {
                    fo.write(buffer, 0, len)
                }
            }
            if (fromFile.exists()) {
                fromFile.delete()
            }
            suc.invoke(toFile)
        } catch (e: Throwable) {
            e.printStackTrace()
            failed.invoke(fromFile, toFile)
        } finally {
            // Both streams are closed on success and on failure. A stream that is still null was
            // never opened.
            fi?.close()
            fo?.close()
        }
    }

    /**
     * timestamp goes unchanged into all three date columns. insterVideo passes epoch milliseconds.
     */
    fun getVideoContentValues(
        file: File,
        timestamp: Long
    ): ContentValues {
        return ContentValues().apply {
            put(MediaStore.Video.Media.TITLE, file.name)
            put(MediaStore.Video.Media.DISPLAY_NAME, file.name)
            put(MediaStore.Video.VideoColumns.MIME_TYPE, "video/mp4")
            put(MediaStore.Video.Media.DATE_TAKEN, timestamp)
            put(MediaStore.Video.Media.DATE_MODIFIED, timestamp)
            put(MediaStore.Video.Media.DATE_ADDED, timestamp)
            // SIZE is the file's length at the time of the call, so a missing file gives 0.
            put(MediaStore.Video.Media.DATA, file.absolutePath)
            put(MediaStore.Video.Media.SIZE, file.length())
        }
    }

    /**
     * Registers file in the external images collection with the MIME type fixed to image/jpeg,
     * whatever format the file holds.
     */
    fun insterPhoto(context: Context, file: File) {
        val values = ContentValues()
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        // Android 10 and later refuse a row that names the file's path ("Mutation of _data is not
        // allowed"): the row is named after the file and the file's bytes are written into it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.Media.DISPLAY_NAME, file.name)
            // insert returns null when the row is refused, and then no bytes are copied. A null
            // stream from openOutputStream also skips the copy.
            context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)?.let { uri ->
                context.contentResolver.openOutputStream(uri)?.use { out -> file.inputStream().use { it.copyTo(out) } }
            }
            // The scan still runs on this path, and return skips the path-based insert used below
            // Android 10.
            scanFile(context, file)
            return
        }
        values.put(MediaStore.Images.Media.DATA, file.absolutePath)

        // Below Android 10 the brand is matched in lower case. samsung only inserts a row, the three
        // listed brands only call insertImage, and any other brand does both. scanFile runs for
        // every brand.
        when(Build.BRAND.toLowerCase())
        {
            "samsung"->
                values.run {
                    // Logs the URI that insert returns, which is null when the insert fails.
                    Logger2.e(context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, this))
                }
            "huawei"->
            {
                MediaStore.Images.Media.insertImage(context.contentResolver, file.absolutePath, file.name, null)
            }
            "mate"->MediaStore.Images.Media.insertImage(context.contentResolver, file.absolutePath, file.name, null)
            "nava"->
                MediaStore.Images.Media.insertImage(context.contentResolver, file.absolutePath, file.name, null)
            else->{
                values.run {
                    context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, this)
                }
                MediaStore.Images.Media.insertImage(context.contentResolver, file.absolutePath, file.name, null)
            }
        }

        //保存图片后发送广播通知更新数据库
        scanFile(context, file)
    }

    /**
     * Stamps the row with the current epoch milliseconds, logs the returned URI, and then requests
     * a scan of the file.
     */
    fun insterVideo(context: Context, file: File) {
        val timeStamp = System.currentTimeMillis()
        val values = getVideoContentValues(file, timeStamp)
        Logger2.e(context.contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values))
        scanFile(context, file)
    }

    /**
     * Writes bitmap as PNG to dirPath + bitName, deleting any file already at that path, and
     * returns the path whether or not compression succeeded. dirPath must end with a separator, as
     * the default does: "/cache/img/" and "a.png" give "/cache/img/a.png". PNG is lossless, so the
     * quality value 90 has no effect. The gallery insert runs only when compress succeeds and
     * context is non-null.
     */
    fun saveBitmap(
        context: Context?,
        bitmap: Bitmap,
        bitName: String,
        dirPath: String = App.instance.appCacheDirImg.absolutePath + File.separatorChar
    ): String {
        val fileName = dirPath + bitName
        val file = File(fileName)
        if (file.exists()) {
            file.delete()
        }
        val out = FileOutputStream(file)
        if (bitmap.compress(Bitmap.CompressFormat.PNG, 90, out)) {
            out.flush()
            out.close()
            context?.apply {
                insterPhoto(this, file)
            }
        }
        return fileName
    }

    /**
     * Saves imgList[index], and the callbacks then save the images after it, so index must be a
     * valid position. An empty list reports success with an empty list at once. paths carries the
     * paths saved so far from one call to the next, and defaults to null. The default failed shows
     * a toast.
     */
    fun savePigList(
        context: Context,
        index: Int,
        imgList: List<String>,
        suc: (List<String>) -> Unit,
        failed: (Int, Throwable?) -> Unit = { _, _ -> Toaster.show("保存失败") },
        paths: MutableList<String>? = null
    ) {
        if (imgList.isEmpty()) {
            suc.invoke(ArrayList())
            return
        }
        // SIZE_ORIGINAL in both dimensions downloads the file unscaled. The returned future is not
        // kept, so the next step starts only from SavePigListListener.
        Glide.with(context).downloadOnly().load(imgList[index])
            .addListener(SavePigListListener(failed, index, paths, imgList, context, suc))
            .submit(SIZE_ORIGINAL, SIZE_ORIGINAL)
    }


    // 插入到媒体库，并通知更新
    fun scanFile(context: Context, file: File) {
        // Each call uses both mechanisms: first a scan broadcast for the file's URI, then
        // SingleMediaScanner.
        scanFileWithBroadcast(context, file)
        SingleMediaScanner(context, file).start()
    }

    fun scanFileWithBroadcast(context: Context, file: File) {
        val uri = ShareLocalUtils.getUri(context, file)
        val scanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        scanIntent.data = uri
        context.sendBroadcast(scanIntent)
    }

    fun screenshot(view: View?, listener: (bitmap: Bitmap?) -> Unit) {
        if (view != null) {
            var bitmap: Bitmap? = null
            // The listener receives null when view is null or a measured dimension is not positive.
            if (view.measuredHeight > 0 && view.measuredWidth > 0) {
                // The size is the measured size, so the view must already be measured. ARGB_8888
                // keeps transparency.
                bitmap = Bitmap.createBitmap(view.measuredWidth, view.measuredHeight, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                view.draw(canvas)
            }
            listener(bitmap)
        } else listener(null)
    }


    /**
     * The height is the sum of the children's laid-out heights, so content scrolled off screen is
     * included. For example, one 3000-pixel child gives a bitmap of the view's width by 3000.
     * RGB_565 drops alpha. The width and the total height must be positive, or createBitmap
     * throws.
     */
    fun shotScrollView(scrollView: NestedScrollView): Bitmap {
        var h = 0
        val childCount = scrollView.childCount
        for (i in 0 until childCount) {
            val child = scrollView.getChildAt(i)
            h += child.height
        }
        val bitmap = Bitmap.createBitmap(scrollView.width, h, Bitmap.Config.RGB_565)
        val canvas = Canvas(bitmap)
        scrollView.draw(canvas)
        return bitmap
    }

    /**
     * 显示到系统图库
     *
     * @param toAlbum 为true时插入系统相册并通知图库更新，为false时只保存到缓存目录
     */
    @Suppress("SameParameterValue") fun updateToSystemAlbum(context: Context, imageUrl: String?, toAlbum: Boolean): String {
        if (imageUrl == null) {
            return ""
        }
        // 首先保存图片
        val appDir = App.instance.appCacheDirImg
        // get() blocks until Glide finishes, so this must not run on the main thread. A failed
        // load or an interrupt gives null and then ""; any other exception propagates.
        val file: File? = try {
            Glide.with(context)
                .load(imageUrl)
                .downloadOnly(SIZE_ORIGINAL, SIZE_ORIGINAL)
                .get()
        } catch (e: ExecutionException) {
            e.printStackTrace()
            null
        } catch (e: InterruptedException) {
            e.printStackTrace()
            null
        }
        if (file == null) return ""
        val time = System.currentTimeMillis().toString()
        val fileName = time.substring(0, 5)
        val saveFile = File(appDir.absolutePath + File.separatorChar + fileName)
        AppUtils.copy(file, saveFile)
        // The gallery path, the gallery name and the returned path all use saveFile's own name.
        val url = saveFile.absolutePath
        val imgName = saveFile.name
        // 其次把文件插入到系统图库
        if (toAlbum) {
            // The saved file goes in as its decoded bitmap; a file that does not decode inserts
            // nothing, and the broadcast below is still sent.
            MediaStore.Images.Media.insertImage(context.contentResolver, BitmapFactory.decodeFile(url), imgName, null)

            // 最后通知图库更新
            context.sendBroadcast(
                Intent(
                    Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                    Uri.parse("file://$url")
                )
            )
        }
        // The cache copy's path is returned whether or not toAlbum is true, so "" alone signals
        // failure.
        return saveFile.absolutePath
    }
}
