/*
 * Fills a share poster dialog with a code image, the current user's name and avatar, and the
 * share's poster, then wires its buttons. Each sharing button captures the contentCl view through
 * ShareDialog.saveScreenshot and passes the value its callback yields to ShareHelper or
 * ShareLocalUtils. The activity, listeners and content come from the outer ShareRemoteFreePost,
 * and every button press ends with QuickDialog.dismiss().
 */
package com.jr.android.utils

import android.app.Dialog
import android.view.View
import app.share.ShareHelper
import com.jr.android.App
import com.jr.android.newModel.CommonShare
import com.juzhe.www.R
import org.qrcode.core.util.QrCodeUtils
import app.event.EventBus
import app.prefs.Toaster
import org.alnotia.core.widgets.ImageViewCircle
import org.alnotia.dialog.QuickDialog
import app.filter.DensityUtils
import app.quavavo.util.StringUtils
import app.image.request.ImageLoader2
import app.quick.view.ViewHolder

internal class ShareRemoteHandler(private val share: CommonShare,private val outer: ShareRemoteFreePost) :
    Function2<Dialog, ViewHolder, Unit> {
    override fun invoke(dialog: Dialog, holder: ViewHolder) {
        val contentCl = holder.getView<View>(R.id.contentCl)
        val coverIv = holder.getView<ImageViewCircle>(R.id.coverIv)
        val posterIv = holder.getImageView(R.id.posterIv)
        val codeIv = holder.getImageView(R.id.codeIv)
        val nameTv = holder.getTextView(R.id.nameTv)
        val url: String
        // When share.url is empty, the code is generated locally as a QR code from h5_url;
        // otherwise share.url is loaded as an image. url records whichever address was used and
        // goes to every saveScreenshot call.
        if (StringUtils.isEmpty(share.url)) {
            //生成二维码
            codeIv!!.setImageBitmap(QrCodeUtils.createQRCode(share.h5_url))
            url = share.h5_url
        } else {
            url = share.url
            ImageLoader2.loadImage(outer.activity, share.url, codeIv!!)
        }
        // Name and avatar are read from App's userInfo().data, which must already hold data when
        // the dialog binds.
        nameTv!!.text = App.getInstance().userInfo().data.nickname
        ImageLoader2.loadImage(outer.activity, App.getInstance().userInfo().data.avatar, coverIv!!)
        // The corner radius is 10dp converted to pixels for the activity's density, for example 30
        // px at density 3.
        ImageLoader2.loadRoundImage(
            outer.activity,
            share.poster,
            DensityUtils.dip2px(outer.activity, 10f).toInt(),
            posterIv!!
        )
        holder.setOnClick({ view, _ ->
            when (view.id) {
                R.id.downloadTv -> {
                    ShareDialog.saveScreenshot(outer.activity, contentCl!!,url) {
                        EventBus.send("ChangeCopy")
                        Toaster.show("保存成功")
                    }
                }
                R.id.wechatTv -> {
                    ShareDialog.saveScreenshot(outer.activity, contentCl!!,url){
                        ShareLocalUtils.imgToWechat(outer.activity, it)
                    }
                }
                R.id.wechatMomentsTv -> {
                    EventBus.send("ChangeCopy")
                    // This uses the same elvis pattern as the image handler: a set clickListener
                    // receives 1, and the screenshot and Moments share are skipped.
                    outer.clickListener?.invoke(1) ?:  ShareDialog.saveScreenshot(outer.activity, contentCl!!,url){
                        ShareHelper.INSTANCE.imgToWechatMoments(outer.content, outer.listener, it)
                    }
                }
                R.id.qqTv -> {
                    // For QQ and QZone the ChangeCopy event is sent inside the screenshot
                    // callback, whereas the Moments branch sends it before anything else.
                    ShareDialog.saveScreenshot(outer.activity, contentCl!!,url){
                        EventBus.send("ChangeCopy")
                        ShareHelper.INSTANCE.imgToQQFriends(outer.listener, it)
                    }
                }
                R.id.qqZoneTv -> {
                    ShareDialog.saveScreenshot(outer.activity, contentCl!!,url){
                        EventBus.send("ChangeCopy")
                        ShareHelper.INSTANCE.imgToQQZone(outer.listener, it)
                    }
                }
            }
            // closeIv and moreTv have no branch, so pressing them only reaches this dismiss. The
            // dismiss is called right after saveScreenshot is started, not from its callback.
            QuickDialog.dismiss()
        }, R.id.closeIv, R.id.wechatTv, R.id.wechatMomentsTv, R.id.qqTv,R.id.qqZoneTv, R.id.downloadTv, R.id.moreTv)
    }

}
