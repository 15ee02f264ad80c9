package com.jr.android.utils

import android.app.Activity
import app.datepicker.dialog.LoadingDialog
import cn.jiguang.verifysdk.api.JVerificationInterface
import cn.jiguang.verifysdk.api.VerifyListener

/**
 * One-key (operator) login through JVerification.
 */
object JVerificationUtils {
    /** Code of a successful token request. */
    const val SUC = 6000

    /**
     * Requests the login token. [content] gets (code, token, operator) on success, [otherLogin] the
     * code of any other result so the caller can fall back to SMS login. [option] is for the extra
     * buttons of the SDK's own auth page (index picked); the stand-in SDK shows no page, so it is
     * not reached. The loading dialog is closed on every result.
     */
    fun oneKeyLogin(
        activity: Activity,
        loadingDialog: LoadingDialog,
        option: (Int) -> Unit,
        content: (Int, String, String) -> Unit,
        otherLogin: (Int) -> Unit
    ) {
        // The dialog is dismissed before either callback runs, so a fallback screen is not covered
        // by it.
        JVerificationInterface.loginAuth(activity, VerifyListener { code, token, operator ->
            loadingDialog.dismiss()
            // Only SUC counts as success, so content always receives 6000 as its code.
            if (code == SUC) content(code, token, operator) else otherLogin(code)
        })
    }
}
