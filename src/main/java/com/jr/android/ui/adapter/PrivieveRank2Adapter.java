/*
 * Fills the item_privieve_rank2 row from a Bank entry: its icon with rounded corners, its
 * goods_type_name as the name and its hot_tips as the discount text. Every position returns a 10
 * dip margin.
 */
package com.jr.android.ui.adapter;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import com.jr.android.newModel.Bank;
import com.juzhe.www.R;

import app.filter.DensityUtils;

import org.alnotia.core.base.BaseAdapter;

public final class PrivieveRank2Adapter extends BaseAdapter<Bank> {
    public PrivieveRank2Adapter() {
        super(R.layout.item_privieve_rank2, null, 2, null);
    }

    @Override
    public void onBindData(BaseViewHolder holder, int position, Bank itemData, int viewType) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        Intrinsics.checkParameterIsNotNull(itemData, "itemData");
        // Unlike the feedback rows, every entry is bound with no visibility check. A null icon is
        // passed as the empty string, with a 10.0f corner radius.
        holder
                .setImgUrlRoundRect(R.id.coverIvc, itemData.getIcon() == null ? "" : itemData.getIcon(), 10.0f)
                .setText(R.id.nameTv, itemData.getGoods_type_name())
                .setText(R.id.discountTv, itemData.getHot_tips());
    }

    @Override
    public float onResultMargin(int position) {
        DensityUtils densityUtils = DensityUtils.INSTANCE;
        Context context = getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        return densityUtils.dip2px(context, 10.0f);
    }
}
