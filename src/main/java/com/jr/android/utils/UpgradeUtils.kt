/*
 * Runs an in-app upgrade from the Bugly upgrade info: a prompt dialog, then a progress dialog that
 * downloads the APK, checks its MD5 and installs it. upgrade opens the prompt, its right button
 * calls upgrade2, and upgrade2 starts downloadApk when its dialog shows. The object-level flags
 * isBack and isDownload are shared by the dialogs and the download callbacks. isBack decides
 * whether progress goes to the dialog or to a notification and whether dismissing cancels the
 * download, and isDownload stops a second download starting while one runs.
 */
package com.jr.android.utils

import app.util.AppUtils
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.juzhe.www.R
import com.tencent.bugly.beta.Beta
import com.tencent.bugly.beta.UpgradeInfo
import java.io.File
import java.security.MessageDigest
import kotlin.math.absoluteValue
import org.alnotia.base.Notify
import org.alnotia.core.widgets.ProgressBarHorizontal
import org.alnotia.dialog.QuickDialog
import app.filter.DateUtils
import app.filter.DensityUtils
import app.quavavo.util.StringUtils
import app.net.HttpClientHolder
import app.upload.listener.FileResponseCallback as OnDownloadListener
import app.quick.view.ViewHolder

object UpgradeUtils {

    /**
     * Set true when the user sends the download to the background from the progress dialog;
     * upgrade resets it to false for each new prompt.
     */
    var isBack = false
    /**
     * True between the download's onStart and onEnd; upgrade2 and the retry button check it so
     * only one download is queued at a time.
     */
    var isDownload = false

    /**
     * When upgradeType is 2, this prompt blocks the back key, ignores outside touches and hides
     * the left button, so the right button is the only way to close it.
     */
    fun upgrade(context: Context) {
        this.isBack = false
        val strategy = Beta.getUpgradeInfo()
        // The Wi-Fi hint is only made visible when StringUtils.isWifi reports true; otherwise it
        // stays INVISIBLE, keeping its layout space.
        QuickDialog.DialogBuilder(context, R.layout.dialog_upgrade1)
            .blockBackKey(strategy.upgradeType == 2)
            .canceledOnTouchOutside(strategy.upgradeType != 2)
            .onInit { dialog, holder ->
                holder.setText(R.id.versionCodeTv, "最新版本(" + strategy.versionName + ")")
                    .setText(R.id.contentTv, strategy.title + "\n" + strategy.newFeature)
                    .setVisibility(if (strategy.upgradeType == 2) View.GONE else View.VISIBLE, R.id.leftBtn)
                    .setVisibility(if (StringUtils.isWifi(context)) View.VISIBLE else View.INVISIBLE, R.id.wifiHintTv)
                    .setOnClick({ view, _ ->
                        if (view.id == R.id.rightBtn) upgrade2(context, strategy)
                        // Either button closes the prompt; only the right button goes on to the
                        // download dialog.
                        dialog.dismiss()
                    }, R.id.leftBtn, R.id.rightBtn)
            }
            .show()
    }

    fun upgrade2(context: Context, upgradeInfo: UpgradeInfo) {
        // Dismissing this dialog cancels the download tagged with apkMd5 unless isBack is true, so
        // a backgrounded download keeps running.
        QuickDialog.DialogBuilder(context, R.layout.dialog_upgrade2)
            .blockBackKey(upgradeInfo.upgradeType == 2)
            .canceledOnTouchOutside(upgradeInfo.upgradeType != 2)
            .onDismiss { if (!isBack) HttpClientHolder.cancelTask(upgradeInfo.apkMd5) }
            .onInit { dialog, holder ->
                holder.getView<TextView>(R.id.dayNumTv)!!.setTextColor(Color.parseColor("#666666"))
                // The label starts at 0% and onLoading rewrites it with the current percentage.
                holder.setText(R.id.dayNumTv, String.format("正在下载%s(%d%%)", upgradeInfo.versionName, 0))
                    .setVisibility(if (upgradeInfo.upgradeType == 2) View.GONE else View.VISIBLE, R.id.leftBtn)
                    .setOnClick({ view, _ ->
                        when (view.id) {
                            R.id.rightBtn -> {
                                val btn = view as TextView
                                // After a failed download the right button offers a retry
                                if (btn.text.toString() == "再次尝试") {
                                    // Retry queues a new download in the same dialog, but only if
                                    // no download is still running.
                                    if (!isDownload) downloadApk(context, dialog, holder, upgradeInfo)
                                } else {
                                    // isBack must be set before dismiss, or the onDismiss handler
                                    // would cancel the running download.
                                    isBack = true
                                    dialog.dismiss()
                                }
                            }
                            else -> {
                                // The left button cancels the download by its apkMd5 tag and
                                // closes the dialog.
                                HttpClientHolder.cancelTask(upgradeInfo.apkMd5)
                                dialog.dismiss()
                            }
                        }
                    }, R.id.leftBtn, R.id.rightBtn)
            }
            .show { dialog, holder ->
                if (!isDownload) {
                    // The download starts as soon as the dialog shows, unless one is already
                    // running.
                    downloadApk(context, dialog, holder, upgradeInfo)
                }
            }
    }

    /**
     * Progress fraction and time of the last notification update, used to work out the speed shown
     * in the background notification.
     */
    var lastProgress = 0.0
    var lastMillisecond = 0L

    /**
     * The request is tagged with apkMd5, the same key the dialogs pass to cancelTask.
     */
    fun downloadApk(context: Context, dialog: Dialog, holder: ViewHolder, upgradeInfo: UpgradeInfo) {
        HttpClientHolder.RequestBuilder(upgradeInfo.apkUrl).tag(upgradeInfo.apkMd5).get().enqueue(object : OnDownloadListener() {

            override fun onStart() {
                this@UpgradeUtils.isDownload = true
            }

            override fun onLoading(key: String, bytesRead: Long, totalCount: Long, isDone: Boolean) {
                val progress = bytesRead * 1.0 / totalCount
                if (isBack) {
                    // Notification updates are throttled to at most one per 1000 ms.
                    if (DateUtils.timeInMillis() - this@UpgradeUtils.lastMillisecond > 1000) {
                        this@UpgradeUtils.lastMillisecond = DateUtils.timeInMillis()
                        // Bytes read since the last update, e.g. progress 0.30, lastProgress 0.25
                        // and totalCount 1,000,000 give 50,000.
                        val flow = (progress - lastProgress) * totalCount
                        // The same id is used for cancel in onFailure and onResponse. Both must be
                        // derived from apkUrl in the same way, or the notification is left behind.
                        val id = upgradeInfo.apkUrl.hashCode().absoluteValue
                        Notify.Builder(id).defaults(0).ongoing(true)
                            .content(R.mipmap.ic_launcher, "版本更新", String.format("下载：%s", getHint(totalCount, progress * totalCount, flow)))
                            .progress(100, (progress * 100).toInt(), false).action()
                        // Stored so the next update measures only the bytes read after this one.
                        this@UpgradeUtils.lastProgress = progress
                    }
                } else {
                    holder.getView<TextView>(R.id.dayNumTv)!!.setTextColor(Color.parseColor("#666666"))
                    holder.setText(R.id.dayNumTv, String.format("正在下载%s(%d%%)", upgradeInfo.versionName, (progress * 100).toInt()))
                        .getView<ProgressBarHorizontal>(R.id.pbh)?.setProgress((progress * 100).toFloat())
                }
            }

            // On failure the notification is removed and the dialog shows an error and turns the
            // right button into the retry that upgrade2 checks for.
            override fun onFailure(error: Throwable, isNetworkError: Boolean) {
                if (isBack) Notify.cancel(upgradeInfo.apkUrl.hashCode().absoluteValue)
                holder.getView<TextView>(R.id.dayNumTv)!!.setTextColor(Color.parseColor("#FF0028"))
                holder.setText(R.id.dayNumTv, "服务异常,下载失败，请重试")
                    .setText(R.id.rightBtn, "再次尝试")
            }

            override fun onEnd() {
                this@UpgradeUtils.isDownload = false
            }

            override fun onResponse(file: File?) {
                // A file whose MD5 does not match, or with no expected MD5, is deleted and
                // reported like a failed download.
                if (file != null && !md5Matches(file, upgradeInfo.apkMd5)) {
                    file.delete()
                    if (isBack) Notify.cancel(upgradeInfo.apkUrl.hashCode().absoluteValue)
                    holder.getView<TextView>(R.id.dayNumTv)!!.setTextColor(Color.parseColor("#FF0028"))
                    holder.setText(R.id.dayNumTv, "服务异常,下载失败，请重试")
                        .setText(R.id.rightBtn, "再次尝试")
                    return
                }
                // A null file skips the check and the install but still runs the cleanup below.
                file?.let { AppUtils.installAPK(context, it) }
                // In the background the progress notification is removed; otherwise the dialog is
                // closed.
                if (isBack) Notify.cancel(upgradeInfo.apkUrl.hashCode().absoluteValue) else dialog.dismiss()
            }
        })
    }

    private fun md5Matches(file: File, expected: String?): Boolean {
        // With no expected hash the file is always treated as a mismatch.
        if (expected.isNullOrEmpty()) return false
        val digest = MessageDigest.getInstance("MD5")
        file.inputStream().use { input ->
            val buffer = ByteArray(8192)
            var read = input.read(buffer)
            while (read != -1) {
                digest.update(buffer, 0, read)
                read = input.read(buffer)
            }
        }
        // Each digest byte becomes two lowercase hex digits, e.g. 0x0a gives "0a", and the compare
        // ignores case, so an uppercase apkMd5 still matches.
        val actual = digest.digest().joinToString("") { String.format("%02x", it) }
        return actual.equals(expected, ignoreCase = true)
    }

    /**
     * Formats the downloaded amount and the per-update amount, both multiplied by 8 and passed to
     * DensityUtils.flow, as "downloaded speed/s".
     */
    fun getHint(total: Long, progress: Double, speed: Double): String {
        return String.format("%s %s/s", DensityUtils.flow(progress * 8), DensityUtils.flow(speed * 8))
    }
}
