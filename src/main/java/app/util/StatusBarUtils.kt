package app.util

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.WindowManager
import app.filter.ScreenUtils

/** Transparent status bar with dark (light == true) or light icons. */
object StatusBarUtils {

    @JvmStatic
    fun setLightStatusBar(activity: Activity?, light: Boolean) {
        val window = activity?.window ?: return
        // Translucent status must be cleared and bar backgrounds enabled for statusBarColor to
        // take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        // The existing flags are kept. The layout flags let content draw under the status bar and
        // keep the layout from shifting when the bars change.
        var flags = window.decorView.systemUiVisibility or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        // Dark status bar icons exist only from Android 6.0 (M). On earlier versions the icons
        // stay light whatever light says.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags = if (light) flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            else flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
        window.decorView.systemUiVisibility = flags
    }

    @JvmStatic
    fun getStatusHeight(activity: Activity): Int = ScreenUtils.getStatusHeight(activity)
}

/** Extension form of [StatusBarUtils.setLightStatusBar]. */
fun Activity?.setLightStatusBar(light: Boolean) = StatusBarUtils.setLightStatusBar(this, light)
