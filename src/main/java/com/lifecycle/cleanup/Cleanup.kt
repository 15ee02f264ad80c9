package com.lifecycle.cleanup

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Called from a screen's onDestroy: lets go of the views the input method manager still holds
 * from this activity (it keeps the last focused view and root view), so the destroyed screen can
 * be collected.
 */
fun Activity.clear() {
    val manager = getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
    // Each field is tried on its own, so one missing field does not stop the rest.
    for (name in arrayOf("mCurRootView", "mServedView", "mNextServedView")) {
        try {
            val field = InputMethodManager::class.java.getDeclaredField(name)
            field.isAccessible = true
            val view = field.get(manager) as? View ?: continue
            // Only views whose context is this exact activity are cleared. A view with a wrapping
            // context, or another screen's view, stays.
            if (view.context === this) field.set(manager, null)
        } catch (e: Exception) {
            // field not present on this Android version: nothing to release
        }
    }
}
