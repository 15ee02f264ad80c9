package app.filter

/** URL checks. */
object UrlUtils {
    /**
     * The first host character may not be whitespace, '/', '$', '.', '?' or '#'. No whitespace is
     * allowed anywhere after it.
     */
    private val HTTP_URL = Regex("^https?://[^\\s/$.?#][^\\s]*$", RegexOption.IGNORE_CASE)

    /** True for an http:// or https:// url with a host. */
    @JvmStatic
    fun isHttpUrlFormRight(url: String?): Boolean = url != null && HTTP_URL.matches(url.trim())
}
