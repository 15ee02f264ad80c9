/*
 * Binds each DuomaiDataItem into an item_duomia_data row, setting three text views and one image.
 */
package com.jr.android.newModel

import com.juzhe.www.R

import org.alnotia.core.base.BaseAdapter

class DuomaiDataAdapter : BaseAdapter<DuomaiDataItem>(R.layout.item_duomia_data) {

    override fun onBindData(holder: BaseAdapter.BaseViewHolder, position: Int, itemData: DuomaiDataItem, viewType: Int) {
        // Both titleTv and subTitleTv get name; backRadioTv shows ads_commission unchanged, and
        // coverIv loads site_logo through setImgUrl.
        holder.setText(R.id.titleTv, itemData.name)
                .setText(R.id.subTitleTv, itemData.name)
                .setText(R.id.backRadioTv, itemData.ads_commission)
                .setImgUrl(R.id.coverIv, itemData.site_logo)
    }
}
