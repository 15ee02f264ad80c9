/*
 * Sends an AppConfig to a destination chosen by its type code. Native and H5 configs go through
 * the navigator builder, sometimes after a notice dialog, and wake configs go to an AppWaker
 * looked up by path. When Taobao authorization is flagged, a one-shot "AuthTB" listener is
 * registered first, and on success it calls navigation again with the flag cleared.
 */
package com.jr.android.utils

import android.content.Context
import com.juzhe.www.R
import app.log.Logger2
import app.image.request.ImageLoader2
import app.data.model.AppConfig
import app.router.NavigatorFactory
import app.install.AppWaker
import app.install.Authorizer
import org.alnotia.dialog.QuickDialog
import app.event.EventBus

object RouteUtils {
    /**
     * NoHandle and any unknown code reach the empty else branch, so nothing opens.
     */
    const val NoHandle = "0"
    const val Native = "1"
    const val H5 = "2"
    const val AWake = "3"

    private fun navigationGo(context: Context, config: AppConfig) {
        val path = config.path
        // "CallBoss" is broadcast as an event instead of being built into a route.
        if (path == "CallBoss") {
            EventBus.send("CallBoss")
        } else {
            NavigatorFactory.Builder(config.path)
                .addParams("title", config.title)
                .addParams("url", config.url)
                .addParams("data", config.data)
                .navigation(context)
        }

    }

    fun navigation(context: Context, mode: AppConfig) {
        if (mode.is_tb_atuh == 1) {
            // Authorize with Taobao first, then navigate again with the relation id appended to the url
            EventBus.addListener(
                "AuthTB",
                { action, intent ->
                    EventBus.removeListener("AuthTB")
                    // Clearing the flag stops the second call from authorizing again, and removing
                    // the listener keeps it from firing twice.
                    mode.is_tb_atuh = 0
                    mode.url?.let {
                        // For example, "a/p" becomes "a/p?relationId=R", and "a/p?x=1" becomes
                        // "a/p?x=1&relationId=R".
                        mode.url =
                            it + (if (it.contains("?")) "&relationId=" else "?relationId=") + intent.getStringExtra(
                                "taoBaoRid"
                            )
                    }
                    navigation(context, mode)
                    true
                },
                "BC:authSuc"
            )
            val navigation =
                NavigatorFactory.Builder("AuthTB").navigationObj<Authorizer>()
            navigation.auth(context, "tb")
        } else {
            when (mode.type) {
                Native, H5 -> {
                    if (mode.notice != null) {
                        QuickDialog.Builder(context, R.layout.dialog_home_tip)
                            .canceledOnTouchOutside(true).size(-1, 945).setPadding(100, 0, 100, 0)
                            .onInit { dialog, holder ->
                                holder.setOnClick({ view, vh ->
                                    QuickDialog.dismiss()
                                    // Navigation happens only on a save-button tap; a touch
                                    // outside the dialog dismisses it without navigating.
                                    navigationGo(context, mode)
                                }, R.id.saveBtn)

                            }.show { dialog, holder ->
                                holder.setText(R.id.titleTv, mode.notice.title)
                                holder.setText(R.id.contentTv, mode.notice.content)
                                mode.notice.pic?.let {
                                    ImageLoader2.loadImage(context, it, holder.getImageView(R.id.imageBg)!!)
                                }
                            }
                    } else {
                        navigationGo(context, mode)
                    }
                }
                AWake -> {
                    // A failure to resolve the waker or to wake is logged, not thrown.
                    try {
                        val appWaker: AppWaker =
                            NavigatorFactory.Builder(mode.path).navigationObj<AppWaker>()
                        appWaker.aWake(context, mode)
                    } catch (e: Exception) {
                        Logger2.e("router", "错误的路由路径")
                    }
                }
                else -> {
                }
            }
        }
        // This runs on both branches, so a flagged config is counted here and again on the second
        // call.
        JAnalyticsUtils.countEvent(mode.eventId)
    }
}
