/*
 * Ends a savePigList chain by passing the collected path list to suc.
 */
package com.jr.android.utils

class SavePigListDone(private val fileSaved: SavePigListFileSaved) : () -> Unit {

    override fun invoke() {
        fileSaved.owner.suc.invoke(fileSaved.pathList)
    }
}
