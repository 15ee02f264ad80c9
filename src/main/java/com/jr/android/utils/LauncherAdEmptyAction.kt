/*
 * A singleton StartAdModel handler that does nothing with its argument.
 */
package com.jr.android.utils

import com.jr.android.newModel.StartAdModel

object LauncherAdEmptyAction : (StartAdModel) -> Unit {
    override fun invoke(list: StartAdModel) {

    }
}
