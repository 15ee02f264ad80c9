/*
 * Binds the share dialog's five buttons to one click handler that shares or acknowledges a fixed
 * array of local image paths and then closes the dialog. It implements the (Dialog, ViewHolder)
 * function type, so calling it with a dialog and its view holder does the wiring.
 */
package com.jr.android.utils

import android.app.Dialog
import android.content.Context
import app.share.ShareHelper
import com.juzhe.www.R
import app.event.EventBus
import app.prefs.Toaster
import org.alnotia.dialog.QuickDialog
import app.quick.view.ViewHolder

/**
 * When clickListener is set, it replaces the Moments share. listener is handed to ShareHelper for
 * the QQ and Moments shares.
 */
internal class ShareImgHandler(
    private val context: Context,
    private val paths: Array<String>,
    private val clickListener: ((Int) -> Unit)?,
    private val content: String?,
    private val listener: ((Int) -> Unit)? = null
) :
    Function2<Dialog, ViewHolder, Unit> {
    override fun invoke(dialog: Dialog, holder: ViewHolder) {
        // One lambda serves every id listed after it, and it tells the buttons apart by view.id.
        holder.setOnClick({ view, _ ->
            when (view.id) {
                R.id.downloadTv -> {
                    EventBus.send("ChangeCopy")
                    Toaster.show("保存成功")
                }
                R.id.moreTv -> {
                    EventBus.send("ChangeCopy")
                    Toaster.show("敬请期待")
                }
                R.id.wechatTv -> {
                    // Unlike the other branches, this one sends no ChangeCopy event.
                    ShareLocalUtils.imgToWechat(context, *paths)
                }
                R.id.qqTv -> {
                    EventBus.send("ChangeCopy")
                    ShareHelper.INSTANCE.imgToQQFriends(listener, *paths)
                }
                R.id.wechatMomentsTv -> {
                    EventBus.send("ChangeCopy")
                    // invoke returns Unit, which is non-null, so the elvis fallback runs only when
                    // clickListener is null. That path reads paths[0], so it needs a non-empty
                    // array.
                    clickListener?.invoke(1) ?: ShareHelper.INSTANCE.imgToWechatMoments(
                        content,
                        listener,
                        paths[0]
                    )
                }
            }
            // This runs after whichever branch matched, so every button press closes the dialog.
            QuickDialog.dismiss()
        }, R.id.wechatTv, R.id.wechatMomentsTv, R.id.qqTv, R.id.downloadTv, R.id.moreTv)
    }
}
