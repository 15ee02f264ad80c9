/*
 * Fills in an invite share dialog once it is shown: it puts a QR code, a rounded cover image and
 * the invite code into the holder's views, then routes each share button click. Every button
 * except moreTv captures the contentCl view through ShareDialog.saveScreenshot and passes the
 * result to a matching callback object built around this binder.
 */
package com.jr.android.utils

import android.app.Dialog
import com.jr.android.BaseActivity
import com.jr.android.newModel.ShareInviteItem2
import com.juzhe.www.R
import app.log.Logger2
import org.qrcode.core.util.QrCodeUtils
import app.event.EventBus
import org.alnotia.dialog.QuickDialog
import app.filter.DensityUtils
import app.image.request.ImageLoader2
import app.quick.view.ViewHolder

/**
 * Used as the dialog's binding function, so invoke receives the dialog and its ViewHolder once the
 * layout exists.
 */
class ShareDialogBinder(
        val activity: BaseActivity,
        val item: ShareInviteItem2,
        val listener: (Int) -> Unit,
        val clickListener: ((Int) -> Unit)?,
        val content: String) : (Dialog, ViewHolder) -> Unit {

    override fun invoke(dialog: Dialog, holder: ViewHolder) {
        val contentCl = holder.getView(R.id.contentCl)
        val coverIv = holder.getImageView(R.id.coverIv)
        val codeIv = holder.getImageView(R.id.codeIv)

        // The QR code encodes item.url with the value from getMobIdToShare appended as a mobid
        // parameter, so a url of x?a=1 and a value of 7 give x?a=1&mobid=7; that string is logged
        // first.
        ShareDialog.getMobIdToShare(activity) {
            Logger2.e("shareURL:${item.url + "&mobid=$it"}")
            codeIv!!.setImageBitmap(QrCodeUtils.createQRCode(item.url + "&mobid=$it"))
        }
        ImageLoader2.loadRoundImage(activity, item.fileurl, DensityUtils.dip2px(activity, 10f).toInt(), coverIv!!)
        holder.setText(R.id.inviteCodeTv, "邀请码：${item.invite_code}")
                .setOnClick({ it, _ ->
                    when (it.id) {
                        R.id.wechatTv -> ShareDialog.saveScreenshot(activity, contentCl!!, item.fileurl, ShareDialogWechatCallback(this))
                        R.id.wechatMomentsTv -> {
                            EventBus.send("ChangeCopy")
                            // ChangeCopy is sent in both branches, but a supplied clickListener
                            // receives 1 and replaces the Moments screenshot share entirely.
                            if (clickListener != null) {
                                clickListener!!.invoke(1)
                            } else {
                                ShareDialog.saveScreenshot(activity, contentCl!!, item.fileurl, ShareDialogWechatMomentsCallback(this))
                            }
                        }
                        R.id.qqTv -> ShareDialog.saveScreenshot(activity, contentCl!!, item.fileurl, ShareDialogQqCallback(this))
                        R.id.qqZoneTv -> ShareDialog.saveScreenshot(activity, contentCl!!, item.fileurl, ShareDialogQzoneCallback(this))
                        R.id.downloadTv -> ShareDialog.saveScreenshot(activity, contentCl!!, item.fileurl, ShareDialogSaveSuccessCallback)
                        R.id.moreTv -> Unit
                    }
                    // Dismissal follows every listed click, so moreTv only closes the dialog.
                    QuickDialog.dismiss()
                },
                        R.id.wechatTv,
                        R.id.wechatMomentsTv,
                        R.id.qqTv,
                        R.id.qqZoneTv,
                        R.id.downloadTv,
                        R.id.moreTv)
    }
}
