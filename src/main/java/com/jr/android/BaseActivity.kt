package com.jr.android

import app.ad.reward.AdLoader
import app.datepicker.dialog.ConfirmDialog
import org.alnotia.core.base.activities.ThemeActivity

/**
 * Base of the app's screens: the ThemeActivity lifecycle (layout, onInitLayout, onInit,
 * onBindListener, start) plus the app's confirm dialog and the server's reply codes.
 */
abstract class BaseActivity : ThemeActivity() {

    /** Whether the layout goes under the base title bar. */
    open val isUsingBaseLayout: Boolean = true

    /** Whether the base title bar is shown. */
    open val isShowTitle: Boolean = true

    /**
     * These pass the overridable properties to ThemeActivity.
     */
    override fun onResultUsingBaseLayout(): Boolean = isUsingBaseLayout

    override fun onResultShowTitle(): Boolean = isShowTitle

    override fun getActivity(): BaseActivity = this

    override fun onResume() {
        super.onResume()
        // Runs after super.onResume on every resume, including a return from another app.
        searchParse()
    }

    /**
     * Hook run on every resume for reading a search word the user copied; the login and code
     * screens override it with an empty body. The base screen offers no search.
     */
    open fun searchParse() {
    }

    /** A new confirm dialog for this screen; configure it, then show(callback). */
    fun isOkDialog(): ConfirmDialog = ConfirmDialog(this)

    /**
     * Created on first use in getAdNativeService and then kept for the life of the screen.
     */
    private var adNativeService: AdLoader? = null

    /** The express ad loader of this screen, created on first use and then reused. */
    fun getAdNativeService(): AdLoader =
        adNativeService ?: AdLoader(this, AdLoader.EXPRESS).also { adNativeService = it }

    /** Shows [content] in a confirm dialog with a single button. */
    fun showDialog2(content: String) {
        // The empty left label leaves only the right button.
        isOkDialog().default(content).setBtnLeft("").setBtnRight("确定").show()
    }

    companion object {
        /** Reply code of a successful request ({code, msg, data}). */
        val SUC = 1

        /** Reply code of a page request past the last page. */
        val NO_MORE = -201
    }
}
