package org.alnotia.base

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.prefs.AppInfo

/**
 * Small notification helper: `Notify.Builder(id).content(icon, title, text).progress(..).action()`
 * posts (or updates) notification [id]; `Notify.cancel(id)` removes it.
 */
object Notify {

    const val CHANNEL_ID = "app_default"

    /**
     * Read from AppInfo on every use.
     */
    private val context: Context get() = AppInfo.applicationContext

    @JvmStatic
    fun cancel(id: Int) {
        NotificationManagerCompat.from(context).cancel(id)
    }

    class Builder(private val id: Int) {
        /**
         * Below Android O the channel id is ignored.
         */
        private val builder = NotificationCompat.Builder(context, CHANNEL_ID)

        /** NotificationCompat.DEFAULT_* flags (sound, vibration, lights); 0 for none. */
        fun defaults(defaults: Int) = apply { builder.setDefaults(defaults) }

        fun ongoing(ongoing: Boolean) = apply { builder.setOngoing(ongoing) }

        fun content(smallIcon: Int, title: CharSequence, text: CharSequence) = apply {
            builder.setSmallIcon(smallIcon).setContentTitle(title).setContentText(text)
        }

        fun progress(max: Int, progress: Int, indeterminate: Boolean) = apply {
            builder.setProgress(max, progress, indeterminate)
        }

        /** Posts the notification, creating the app's channel first where one is needed. */
        fun action() {
            // Channels exist only from Android O. Created once; after that the app cannot change
            // its importance, so IMPORTANCE_LOW stays.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                if (manager.getNotificationChannel(CHANNEL_ID) == null) {
                    manager.createNotificationChannel(
                        NotificationChannel(CHANNEL_ID, "通知", NotificationManager.IMPORTANCE_LOW)
                    )
                }
            }
            // The same id replaces a posted notification, so progress updates post again under one
            // id.
            NotificationManagerCompat.from(context).notify(id, builder.build())
        }
    }
}
