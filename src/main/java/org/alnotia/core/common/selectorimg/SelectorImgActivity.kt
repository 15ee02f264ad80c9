package org.alnotia.core.common.selectorimg

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import com.jr.android.BaseActivity
import java.io.File

/**
 * Picks pictures from the system's gallery: the result (RESULT_OK) holds the local copies' paths
 * under [ALREADY_PATHS]; backing out of the gallery answers RESULT_CANCELED.
 */
class SelectorImgActivity : BaseActivity() {

    override val isUsingBaseLayout: Boolean
        get() = false

    override fun onResultLayoutResId(): Int = 0

    override fun onCreateContentView(): View = View(this)

    override fun onInitLayout() {
    }

    override fun onInit() {
    }

    override fun onBindListener() {
    }

    override fun start() {
        // Marks the intent, so start() running again with the same intent does not open the
        // chooser a second time.
        if (intent.getBooleanExtra("started", false)) return
        intent.putExtra("started", true)
        val pick = Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
            .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, !getParams("single", true))
        try {
            startActivityForResult(Intent.createChooser(pick, getParams("title", "选择图片")), PICK)
        } catch (e: Exception) {
            toast("没有可用的相册")
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != PICK) return
        val uris = ArrayList<Uri>()
        // A single pick comes in data and several come in clipData. Both are collected, and
        // distinct() drops a uri that appears in both.
        data?.data?.let { uris.add(it) }
        data?.clipData?.let { clip -> for (i in 0 until clip.itemCount) uris.add(clip.getItemAt(i).uri) }
        val paths = ArrayList<String>()
        for (uri in uris.distinct()) {
            copyToCache(uri)?.let { paths.add(it) }
        }
        // An OK result with no picture copied is still answered as RESULT_CANCELED.
        if (resultCode == Activity.RESULT_OK && paths.isNotEmpty()) {
            setResult(Activity.RESULT_OK, Intent().putStringArrayListExtra(ALREADY_PATHS, paths))
        } else {
            setResult(Activity.RESULT_CANCELED)
        }
        finish()
    }

    /** The picture at [uri] as a file of its own (a file uri is used as it is). */
    private fun copyToCache(uri: Uri): String? = try {
        if (uri.scheme == "file") {
            uri.path
        } else {
            // Named by time and the hash of the last path segment ("null" when it has none). The
            // name always ends in .jpg whatever the picture's type.
            val file = File(cacheDir, "selector_${System.currentTimeMillis()}_${uri.lastPathSegment?.hashCode()}.jpg")
            contentResolver.openInputStream(uri)?.use { input ->
                file.outputStream().use { input.copyTo(it) }
            }
            // No file exists when openInputStream gave null. Any exception yields null, so that
            // picture is left out.
            if (file.exists()) file.absolutePath else null
        }
    } catch (e: Exception) {
        null
    }

    companion object {
        private const val PICK = 0x5E1

        /** Result extra: the picked pictures' paths (ArrayList<String>). */
        val ALREADY_PATHS = "already_paths"

        /** Opens the gallery under [title] for one picture ([single]) or several. */
        fun startAction(activity: Activity, requestCode: Int, title: String, single: Boolean) {
            activity.startActivityForResult(
                Intent(activity, SelectorImgActivity::class.java)
                    .putExtra("title", title)
                    .putExtra("single", single),
                requestCode
            )
        }
    }
}
