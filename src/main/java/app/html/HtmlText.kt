package app.html

import android.widget.TextView
import androidx.core.text.HtmlCompat

/**
 * Shows a small piece of HTML (bold, colour, line breaks) in a TextView:
 * `HtmlText.fromHtml(html).into(textView)`.
 */
class HtmlText private constructor(private val html: String) {

    fun into(textView: TextView) {
        // The legacy mode separates block elements such as <p> with two line breaks.
        textView.text = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    companion object {
        /**
         * Null html shows as empty text.
         */
        @JvmStatic
        fun fromHtml(html: String?): HtmlText = HtmlText(html ?: "")
    }
}
