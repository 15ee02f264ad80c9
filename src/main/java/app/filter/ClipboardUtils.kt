package app.filter

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import app.prefs.AppInfo

/** Plain-text clipboard access. */
object ClipboardUtils {

    @JvmStatic
    fun copyTxt(context: Context, text: CharSequence?) {
        val manager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // A null text is copied as an empty clip, which still replaces whatever was on the
        // clipboard.
        manager.setPrimaryClip(ClipData.newPlainText("text", text ?: ""))
    }

    /** Copies with the application context, for callers without a context. */
    @JvmStatic
    fun setData(text: CharSequence?) = copyTxt(AppInfo.applicationContext, text)

    /** The clipboard's first item as text, "" when the clipboard is empty. */
    @JvmStatic
    fun parseTxt(context: Context): String {
        val manager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = manager.primaryClip ?: return ""
        if (clip.itemCount == 0) return ""
        // coerceToText also turns a uri or intent item into text. Only the first item is read.
        return clip.getItemAt(0).coerceToText(context)?.toString() ?: ""
    }
}
