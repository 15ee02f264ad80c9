/*
 * No-op function object that accepts a result model and ignores it.
 */
package com.jr.android.utils

import app.data.model.ResultStatus as BaseModel

internal object UpdateGameAccountLambda1 : (BaseModel) -> Unit {
    override fun invoke(p1: BaseModel) {
    }
}
