/*
 * Binds one feedback entry into the item_privieve_feedback row, showing the avatar with rounded
 * corners, the phone and the remark, but only for entries whose is_show flag is "1". Every row
 * also returns a fixed 10 dip value from onResultMargin.
 */
package com.jr.android.ui.adapter;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import com.jr.android.newModel.Feedback;
import com.juzhe.www.R;

import app.filter.DensityUtils;

import org.alnotia.core.base.BaseAdapter;

/**
 * 反馈列表adapter
 */
public final class PrivieveFeedbackAdapter extends BaseAdapter<Feedback> {
    public PrivieveFeedbackAdapter() {
        super(R.layout.item_privieve_feedback, null, 2, null);
    }

    @Override
    public void onBindData(BaseViewHolder holder, int position, Feedback itemData, int viewType) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        Intrinsics.checkParameterIsNotNull(itemData, "itemData");
        // areEqual tolerates a null flag and treats it as not shown; for any value other than "1",
        // nothing is set on the holder.
        if (Intrinsics.areEqual("1", itemData.is_show())) {
            String str = "";
            // A null avatar is passed as the empty string, and 10.0f is the corner radius.
            holder
                    .setImgUrlRoundRect(R.id.coverIvc, itemData.getAvatar() == null ? str : itemData.getAvatar(), 10.0f)
                    .setText(R.id.phoneTv, itemData.getPhone())
                    .setText(R.id.contentTv, itemData.getRemark());
        }
    }

    @Override
    public float onResultMargin(int position) {
        DensityUtils densityUtils = DensityUtils.INSTANCE;
        Context context = getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        return densityUtils.dip2px(context, 10.0f);
    }
}
