/*
 * A singleton PopAdModel handler that ignores the model it receives.
 */
package com.jr.android.utils

import com.jr.android.newModel.PopAdModel

object PopAdEmptyAction : (PopAdModel) -> Unit {
    override fun invoke(item: PopAdModel) {

    }
}
