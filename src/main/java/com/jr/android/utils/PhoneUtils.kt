package com.jr.android.utils

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.telephony.TelephonyManager
import app.prefs.AppInfo

/** Phone helpers: device id and starting calls. */
object PhoneUtils {

    /**
     * The device IMEI where the system still gives it to apps; otherwise (no permission, newer
     * Android) the ANDROID_ID, so callers always get a stable non-empty id.
     */
    @JvmStatic
    @SuppressLint("MissingPermission", "HardwareIds")
    fun getIMEI(): String {
        val context = AppInfo.applicationContext
        // Newer Android or a missing phone permission makes deviceId throw; that counts as no
        // IMEI.
        val imei = try {
            (context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager)?.deviceId
        } catch (e: Exception) {
            null
        }
        if (!imei.isNullOrEmpty()) return imei
        // "unknown" only when even ANDROID_ID is null.
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: "unknown"
    }

    /** Opens the dialer with [phone] filled in. */
    @JvmStatic
    fun call(phone: String?) {
        // A null phone gives "tel:", which opens an empty dialer. NEW_TASK is needed because the
        // activity starts from the application context.
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + (phone ?: "")))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            AppInfo.applicationContext.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    /** Calls [phone] directly (CALL_PHONE granted) or falls back to the dialer. */
    @JvmStatic
    fun startActionCall(context: Context, phone: String?) {
        val uri = Uri.parse("tel:" + (phone ?: ""))
        try {
            // ACTION_CALL needs CALL_PHONE; without it SecurityException falls back to the dialer,
            // which needs no permission.
            context.startActivity(Intent(Intent.ACTION_CALL, uri))
        } catch (e: SecurityException) {
            context.startActivity(Intent(Intent.ACTION_DIAL, uri))
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }
}
