/*
 * Shows a full-screen share poster dialog for a CommonShare that slides up from the bottom, and
 * wires its buttons. The binding lambda fills in a QR or code image, the current user's avatar and
 * nickname, and a poster background. It also picks the url that later clicks pass to
 * ShareDialog.saveScreenshot together with the contentCl view. Each click branch saves the poster,
 * shares it to WeChat or shares it to Moments, and every listed click then dismisses the dialog.
 * Nothing is shown when share is null.
 */
package com.jr.android.utils

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.jr.android.App
import com.jr.android.BaseActivity
import com.jr.android.newModel.CommonShare
import com.juzhe.www.R
import app.share.ShareHelper
import org.qrcode.core.util.QrCodeUtils
import app.event.EventBus
import app.prefs.Toaster
import org.alnotia.core.widgets.ImageViewCircle
import org.alnotia.dialog.QuickDialog
import app.quavavo.util.StringUtils
import app.image.request.ImageLoader2

/**
 * content and wechatMomentsListener reach only the Moments branch, where they are passed to
 * ShareHelper.imgToWechatMoments.
 */
class ShareHungryTask(private val share: CommonShare?, private val activity: BaseActivity, private val content: String, private val wechatMomentsListener: (Int) -> Unit) : Runnable {
    override fun run() {
        if (share != null) {
            QuickDialog.DialogBuilder(activity, R.layout.dialog_share_hungry, R.style.appTheme_Dialog)
                    .animStyle(R.style.dialogAnimBottom2Up)
                    .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    .show { dialog, holder ->
                        val codeIv = holder.getImageView(R.id.codeIv)
                        // url stays null when the layout has no codeIv.
                        val url: String? = if (codeIv != null) {
                            // An empty share.url means there is no ready code image, so a QR
                            // bitmap is generated from h5_url and that link is kept; otherwise
                            // share.url is loaded as an image and kept.
                            if (StringUtils.isEmpty(share.url)) {
                                codeIv.setImageBitmap(QrCodeUtils.createQRCode(share.h5_url))
                                share.h5_url
                            } else {
                                ImageLoader2.loadImage(activity, share.url, codeIv)
                                share.url
                            }
                        } else null
                        val coverIv = holder.getView(R.id.coverIv) as ImageViewCircle?
                        if (coverIv != null) {
                            // The avatar and nickname come from the app-wide user info, not from
                            // share.
                            val userAvatar = App.getInstance().userInfo().data.avatar
                            ImageLoader2.loadImage(activity, userAvatar, coverIv)
                        }
                        val bgIv = holder.getView(R.id.bgIv) as ImageView?
                        if (bgIv != null) ImageLoader2.loadImage(activity, share.poster, bgIv)
                        val nameTv = holder.getView(R.id.nameTv) as TextView?
                        if (nameTv != null) nameTv.text = App.getInstance().userInfo().data.nickname
                        val contentCl = holder.getView(R.id.contentCl)
                        holder.setOnClick({ it, _ ->
                            when(it.id) {
                                // The poster and Moments branches both send ChangeCopy, and only
                                // the poster branch shows a success toast.
                                R.id.posterTv -> ShareDialog.saveScreenshot(activity, contentCl!!, url!!, {
                                    EventBus.send("ChangeCopy")
                                    Toaster.show("保存成功")
                                })
                                R.id.wechatTv -> ShareDialog.saveScreenshot(activity, contentCl!!, url!!, {
                                    ShareLocalUtils.imgToWechat(activity, it)
                                })
                                R.id.wechatMomentsTv -> ShareDialog.saveScreenshot(activity, contentCl!!, url!!, {
                                    EventBus.send("ChangeCopy")
                                    ShareHelper.INSTANCE.imgToWechatMoments(content, wechatMomentsListener, it)
                                })
                            }
                            // cancelTv has no branch, so for it this dismissal is the only effect.
                            QuickDialog.dismiss()
                        }, R.id.cancelTv, R.id.posterTv, R.id.wechatTv, R.id.wechatMomentsTv)
                    }
        }
    }
}
