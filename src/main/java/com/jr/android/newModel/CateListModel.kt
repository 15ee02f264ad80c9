/*
 * A list row whose getItemType returns currType for a multi-type adapter; the defaults give a
 * TYPE_ONE row with an empty name and no data.
 */
package com.jr.android.newModel

import com.chad.library.adapter.base.entity.MultiItemEntity

class CateListModel(var currType: Int = TYPE_ONE, var cateName: String = "",
                    var cateProductData: CateProductData? = null,
                    var productData: ProductData? = null) : MultiItemEntity {
    override fun getItemType(): Int {
        return currType
    }

    companion object {
        const val TYPE_ONE = 1
        const val TYPE_TWO = 2
        const val TYPE_THREE = 3
    }
}
