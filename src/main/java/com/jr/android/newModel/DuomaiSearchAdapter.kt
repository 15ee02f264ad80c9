package com.jr.android.newModel

import com.juzhe.www.R

import org.alnotia.core.base.BaseAdapter

/**
 * Rows of the merchant search results on the Duomai screen; same row layout as the category list.
 */
class DuomaiSearchAdapter : BaseAdapter<DuomaiDataItem>(R.layout.item_duomia_data) {

    /**
     * The title and logo come from the item. ads_commission is shown as received, with no number
     * formatting.
     */
    override fun onBindData(holder: BaseAdapter.BaseViewHolder, position: Int, itemData: DuomaiDataItem, viewType: Int) {
        holder.setText(R.id.titleTv, itemData.name)
                .setText(R.id.subTitleTv, itemData.name)
                .setText(R.id.backRadioTv, itemData.ads_commission)
                .setImgUrl(R.id.coverIv, itemData.site_logo)
    }
}
