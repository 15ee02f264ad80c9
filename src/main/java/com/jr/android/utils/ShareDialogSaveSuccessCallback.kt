/*
 * Ignores the received string, posts ChangeCopy on EventBus, and shows a saved toast.
 */
package com.jr.android.utils

import app.event.EventBus
import app.prefs.Toaster

object ShareDialogSaveSuccessCallback : (String) -> Unit {
    override fun invoke(it: String) {
        EventBus.send("ChangeCopy")
        Toaster.show("保存成功")
    }
}
