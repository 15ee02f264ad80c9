/*
 * A singleton that accepts a CommonShareModel and does nothing with it.
 */
package com.jr.android.utils

import com.jr.android.newModel.CommonShareModel

object CommonShareEmptyAction : (CommonShareModel) -> Unit {
    override fun invoke(it: CommonShareModel) {

    }
}
