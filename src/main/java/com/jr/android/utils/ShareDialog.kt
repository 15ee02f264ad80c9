package com.jr.android.utils

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.event.EventBus
import app.filter.ClipboardUtils
import app.log.Logger2
import app.net.HttpClientHolder
import app.prefs.Toaster
import app.quick.view.ViewHolder
import app.share.ShareHelper
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.jr.android.App
import com.jr.android.BaseActivity
import com.jr.android.newModel.ShareInviteItem2
import com.juzhe.www.R
import com.mob.moblink.MobLink
import com.mob.moblink.Scene
import org.alnotia.core.base.BaseAdapter
import org.alnotia.dialog.QuickDialog
import java.io.File

/**
 * The app's share sheets: poster screenshots (invite poster, remote-free poster, any view), local
 * images, links and videos, handed to WeChat, Moments, QQ, QZone or saved to the album.
 */
object ShareDialog {

    /** Renders [view] to a bitmap, saves it (named after [url]) and passes the saved path on. */
    fun saveScreenshot(activity: BaseActivity, view: View, url: String, successListener: (String) -> Unit = ShareDialogSaveNoop) {
        // Save failures are dropped by ShareDialogSaveFailedNoop; only success reaches
        // successListener.
        ImageUtils.screenshot(view, ShareDialogScreenshotCallback(activity, url, ShareDialogSaveFailedNoop, successListener))
    }

    /** Share sheet for already saved images [paths]; [listener] gets the share result. */
    fun shareImg(context: Context, content: String, listener: (Int) -> Unit, vararg paths: String) {
        // The image sheet hides the close button, the poster content and the QZone target.
        QuickDialog.DialogBuilder(context, R.layout.dialog_share, R.style.appTheme_Dialog)
                .animStyle(R.style.dialogAnimBottom2Up)
                .gravity(Gravity.BOTTOM)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .onInit { _, holder -> holder.setVisibility(View.GONE, R.id.closeIv, R.id.contentCl, R.id.qqZoneTv) }
                .show(ShareImgHandler(context, arrayOf(*paths), null, content, listener))
    }

    /** Invite poster for [item] (cover, invite code, QR code of its link). */
    fun share(activity: BaseActivity, content: String, item: ShareInviteItem2, listener: (Int) -> Unit,
              clickListener: ((Int) -> Unit)? = null) {
        QuickDialog.DialogBuilder(activity, R.layout.dialog_share, R.style.appTheme_Dialog)
                .animStyle(R.style.dialogAnimBottom2Up)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .onInit { _, holder -> holder.setVisibility(View.GONE, R.id.closeIv, R.id.posterIv, R.id.nameTv) }
                .show(ShareDialogBinder(activity, item, listener, clickListener, content))
    }

    /** Fetches the shared poster from the server and shows it with the user's name and avatar. */
    fun shareRemoteFreePost(activity: BaseActivity, content: String, listener: (Int) -> Unit,
                            clickListener: ((Int) -> Unit)? = null) {
        // Keeps the callbacks together for use once the poster request returns.
        val outer = ShareRemoteFreePost(activity, content, listener, clickListener)
        // The sheet opens only after the poster arrives; on failure the message is toasted and
        // listener is not called.
        HttpRequestUtils.requestCommonShare(activity, successListener = { model ->
            QuickDialog.DialogBuilder(activity, R.layout.dialog_share, R.style.appTheme_Dialog)
                    .animStyle(R.style.dialogAnimBottom2Up)
                    .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .onInit { _, holder -> holder.setVisibility(View.GONE, R.id.inviteCodeTv) }
                    .show(ShareRemoteHandler(model.data, outer))
        }, failedListener = { _, msg -> activity.toast(msg) })
    }

    /** Link share sheet (title, description, thumbnail, link). */
    fun shareUrl(activity: BaseActivity, title: String, description: String, imagesurl: String, shareurl: String,
                 listener: (Int) -> Unit) {
        QuickDialog.DialogBuilder(activity, R.layout.dialog_share_action, R.style.appTheme_Dialog)
                .animStyle(R.style.dialogAnimBottom2Up)
                .gravity(Gravity.BOTTOM)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .onInit(ShareDialogActionBlock("url"))
                .show { _, holder ->
                    adapterOf(holder).onItemClick { _, _, item ->
                        when (item.from) {
                            "wechat" -> ImageLoader2Bitmap.load(activity, imagesurl) { logo ->
                                ShareHelper.INSTANCE.urlToWechatFriend(logo, title, description, shareurl, listener)
                            }
                            "wechatMoments" -> ShareHelper.INSTANCE.urlToWechatMoments(title, description, shareurl, listener)
                            "qq" -> ShareHelper.INSTANCE.urlToQQFriends(title, description, shareurl, listener)
                            "download" -> {
                                // The "download" target copies the link instead of downloading
                                // anything.
                                ClipboardUtils.copyTxt(activity, shareurl)
                                Toaster.show("链接已复制")
                            }
                            "more" -> ShareHelper.INSTANCE.shareAllUrl(activity, title, description, shareurl) {}
                        }
                        // The sheet closes after any tap, even for an unknown target, while the
                        // WeChat share may still be waiting on the thumbnail.
                        QuickDialog.dismiss()
                    }
                }
    }

    /** Video share sheet: the video is downloaded first, then handed to the chosen target. */
    fun shareVideo(activity: BaseActivity, videoUrl: String, listener: (Int) -> Unit) {
        QuickDialog.DialogBuilder(activity, R.layout.dialog_share_action, R.style.appTheme_Dialog)
                .animStyle(R.style.dialogAnimBottom2Up)
                .gravity(Gravity.BOTTOM)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .onInit(ShareDialogActionBlock("Video"))
                .show { _, holder ->
                    adapterOf(holder).onItemClick { _, _, item ->
                        QuickDialog.dismiss()
                        // The sheet is already closed; the share starts only when the download
                        // finishes and its path arrives.
                        HttpClientHolder.RequestBuilder(videoUrl)
                                .binder(activity)
                                .downloadBreakpoint(true)
                                .downloadDir(App.instance.appCacheDirVideo.absolutePath)
                                .downloadFileName(Logger2.getFileName(videoUrl))
                                .enqueue(ShareDialogDownloadCallback(activity, item.from) { path ->
                                    when (item.from) {
                                        "wechat" -> ShareHelper.INSTANCE.videoWechatFriend(listener, path)
                                        "wechatMoments" -> ShareHelper.INSTANCE.videoToWechatMoments(listener, path)
                                        "qq" -> ShareHelper.INSTANCE.videoQQFriends(listener, path)
                                        "download" -> Toaster.show("保存成功")
                                        "more" -> ShareHelper.INSTANCE.shareAllVideo(activity, path) {}
                                    }
                                })
                    }
                }
    }

    /** A downloaded video for target [from]: put into the album, then its path goes to [listener]. */
    fun requestDownloadSuc(activity: BaseActivity, from: String, file: File, listener: (String) -> Unit) {
        Logger2.e("download $from: ${file.absolutePath}")
        // The video goes into the album for every target, before listener gets the path.
        ImageUtils.insterVideo(activity, file)
        listener(file.absolutePath)
    }

    /** Mini-program share: no mini-program card is configured in this build. */
    fun shareMiniProgram() {
        // ChangeCopy is sent even though nothing is shared.
        EventBus.send("ChangeCopy")
        Toaster.show("敬请期待")
    }

    /** Asks MobLink for the id of the share scene; [listener] gets it when there is one. */
    fun getMobIdToShare(activity: Activity, listener: (String) -> Unit = ShareDialogMobIdNoop) {
        val scene = Scene()
        // MobLink is asked for the id of this one fixed scene path.
        scene.path = "/share/invite"
        MobLink.getMobID(scene, ShareDialogMobIdListener(listener))
    }

    /**
     * Throws if the layout has no recyclerView or its adapter is not ShareDialog.Adapter.
     */
    private fun adapterOf(holder: ViewHolder): Adapter =
            holder.getView<RecyclerView>(R.id.recyclerView)!!.adapter as Adapter

    /** One share target: [from] (wechat, wechatMoments, qq, download, more), content [type], icon, label. */
    class Model(val from: String, val type: String, val icon: Int, val name: String)

    /** The row of share targets: icon above label. */
    class Adapter : BaseAdapter<Model>(0) {
        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter.BaseViewHolder {
            val text = TextView(parent.context)
            text.gravity = Gravity.CENTER
            text.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            return BaseAdapter.BaseViewHolder(text)
        }

        override fun onBindData(holder: BaseAdapter.BaseViewHolder, position: Int, itemData: Model, viewType: Int) {
            val text = holder.itemView as TextView
            text.text = itemData.name
            // The icon is drawn above the label at its own size.
            text.setCompoundDrawablesWithIntrinsicBounds(0, itemData.icon, 0, 0)
        }
    }

    /** Loads a thumbnail as a bitmap (null when it fails) for link shares. */
    private object ImageLoader2Bitmap {
        fun load(context: Context, url: String, onBitmap: (Bitmap?) -> Unit) {
            app.image.request.ImageLoader2.loadImage(context, url, object : RequestListener<Bitmap> {
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>?, isFirstResource: Boolean): Boolean {
                    // Null instead of an error, so link shares go ahead without a thumbnail.
                    onBitmap(null)
                    // false lets Glide still notify its target.
                    return false
                }

                override fun onResourceReady(resource: Bitmap?, model: Any?, target: Target<Bitmap>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                    onBitmap(resource)
                    return false
                }
            })
        }
    }
}

/** What a remote-free poster share needs after the poster arrives (see [ShareRemoteHandler]). */
internal class ShareRemoteFreePost(
        val activity: BaseActivity,
        val content: String,
        val listener: (Int) -> Unit,
        val clickListener: ((Int) -> Unit)?)
