/*
 * Binds brand items to a card that shows a rounded icon, the type name and the short type name,
 * with a fixed margin for each item.
 */
package com.jr.android.ui.adapter;

import android.content.Context;

import com.juzhe.www.R;

import app.filter.DensityUtils;

public final class BrandAdapter extends org.alnotia.core.base.BaseAdapter<com.jr.android.newModel.TequanBrand> {
    
    @java.lang.Override()
    public void onBindData(@org.jetbrains.annotations.NotNull()
    org.alnotia.core.base.BaseAdapter.BaseViewHolder holder, int position, @org.jetbrains.annotations.NotNull()
    com.jr.android.newModel.TequanBrand itemData, int viewType) {
        String icon = itemData.getIcon();
        // A null icon is passed on as an empty string before the rounded image load.
        holder.setImgUrlRoundRect(R.id.coverIvc, icon == null ? "" : icon, 10.0F)
                .setText(R.id.nameTv, itemData.getGoods_type_name())
                .setText(R.id.discountTv, itemData.getShort_type_name());
    }
    
    @java.lang.Override()
    public float onResultMargin(int position) {
        Context context = getContext();
        // Converts 10dp to pixels for the current context, so the position argument has no effect
        // and every item gets the same margin.
        return DensityUtils.INSTANCE.dip2px(context, 10.0F);
    }
    
    public BrandAdapter() {
        super(R.layout.item_brand, null, 2, null);
    }
}
