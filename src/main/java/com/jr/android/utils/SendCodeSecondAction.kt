/*
 * Another do-nothing CodeModel handler, separate from SendCodeFirstAction.
 */
package com.jr.android.utils

import com.jr.android.newModel.CodeModel

object SendCodeSecondAction : (CodeModel) -> Unit {
    override fun invoke(it: CodeModel) {

    }

}
