/*
 * A singleton CodeModel handler whose invoke has an empty body.
 */
package com.jr.android.utils

import com.jr.android.newModel.CodeModel

object SendCodeFirstAction : (CodeModel) -> Unit {
    override fun invoke(item: CodeModel) {
    }
}
