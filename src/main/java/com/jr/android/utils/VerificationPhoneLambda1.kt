/*
 * No-op function object that accepts a phone verification model and ignores it.
 */
package com.jr.android.utils

import com.jr.android.newModel.VerifyPhoneModel

internal object VerificationPhoneLambda1 : (VerifyPhoneModel) -> Unit {
    override fun invoke(p1: VerifyPhoneModel) {
    }
}
