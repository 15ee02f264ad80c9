package app.filter

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.jr.android.utils.PhoneUtils

/** Opens system screens: this app's details page in Settings, the phone dialer. */
object SettingsNavigator {

    /** Opens the app's details page; with [requestCode] >= 0 it is started for a result. */
    @JvmStatic
    fun goAppDetailSettingIntent(activity: Activity, requestCode: Int) {
        // The package: uri carrying this app's package name chooses whose details page opens.
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            .setData(Uri.fromParts("package", activity.packageName, null))
        // With startActivityForResult, the result comes back to this activity's onActivityResult
        // with requestCode.
        if (requestCode >= 0) activity.startActivityForResult(intent, requestCode) else activity.startActivity(intent)
    }

    @JvmStatic
    fun startActionCall(activity: Activity, phone: String?) = PhoneUtils.startActionCall(activity, phone)
}
