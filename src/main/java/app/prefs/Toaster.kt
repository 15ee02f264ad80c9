package app.prefs

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast

/**
 * Toast helper: `Toaster.show(msg)` from anywhere (any thread) shows a short toast. A
 * [ToastConfig] with a layout resource gives a custom toast view that the bind action fills.
 */
class Toaster(val context: Context, val config: ToastConfig = ToastConfig()) {

    /** [resId] 0 means the system toast look; [gravity] -1 keeps the system position. */
    class ToastConfig(
        var resId: Int = 0,
        var duration: Int = Toast.LENGTH_SHORT,
        var gravity: Int = -1
    )

    /** Builds the toast; with a custom layout, [bind] receives the inflated view and the message. */
    fun makeToast(message: CharSequence?, bind: ((View, CharSequence?) -> Unit)?): Toast {
        val toast: Toast
        if (config.resId != 0) {
            toast = Toast(context)
            // A null parent means the root's layout params are ignored.
            val view = LayoutInflater.from(context).inflate(config.resId, null)
            // The view is filled before the toast takes it.
            bind?.invoke(view, message)
            @Suppress("DEPRECATION")
            toast.view = view
            // Toast(context) does not take a duration, so it is set here.
            toast.duration = config.duration
        } else {
            toast = Toast.makeText(context, message, config.duration)
        }
        /**
         * CENTER_HORIZONTAL is always added: Gravity.TOP gives top-centre, with zero offsets.
         */
        if (config.gravity != -1) toast.setGravity(config.gravity or Gravity.CENTER_HORIZONTAL, 0, 0)
        return toast
    }

    companion object {
        private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

        @JvmStatic
        fun show(message: CharSequence?) {
            // A null or empty message shows nothing.
            if (message.isNullOrEmpty()) return
            // Each call builds a Toaster with the default config, so it has the system look.
            val action = Runnable { Toaster(AppInfo.applicationContext).makeToast(message, null).show() }
            // Off the main thread the toast is posted to the main looper.
            if (Looper.myLooper() == Looper.getMainLooper()) action.run() else mainHandler.post(action)
        }
    }
}
