package com.jr.android.ui.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import com.jr.android.newModel.GoodsList;
import com.juzhe.www.R;

import app.filter.DensityUtils;

import org.alnotia.core.base.BaseAdapter;
import org.alnotia.core.widgets.ProgressBarHorizontal;

@Metadata(bv = {1, 0, 3}, d1 = {"\0$\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0003\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0003J(\u0010\u0004\u001a\u00020\u00052\u0006\u0010\u0006\u001a\u00020\u00072\u0006\u0010\b\u001a\u00020\t2\u0006\u0010\n\u001a\u00020\u00022\u0006\u0010\u000b\u001a\u00020\tH\u0016\u00a8\u0006\f"}, d2 = {"Lcom/jr/android/ui/adapter/SuperBackAdapter;", "Lorg/alnotia/core/base/BaseAdapter;", "Lcom/jr/android/newModel/GoodsList;", "()V", "onBindData", "", "holder", "Lorg/alnotia/core/base/BaseAdapter$BaseViewHolder;", "position", "", "itemData", "viewType", "app_release"}, k = 1, mv = {1, 1, 16})
public final class SuperBackAdapter extends org.alnotia.core.base.BaseAdapter<com.jr.android.newModel.GoodsList> {
    
    public SuperBackAdapter() {
        super(R.layout.item_super_back, null, 2, null);
    }
    
    @java.lang.Override()
    public void onBindData(org.alnotia.core.base.BaseAdapter.BaseViewHolder holder, int position,
    com.jr.android.newModel.GoodsList itemData, int viewType) {
        // Ad entries show only the banner group, goods entries only the product group
        holder.setVisible(R.id.advGroup, itemData.getIsAd() == 1);
        holder.setVisible(R.id.group, itemData.getIsAd() != 1);
        if (itemData.getIsAd() == 1) {
            BaseAdapter.BaseViewHolder advHolder = holder.setText(R.id.advHintTv, itemData.getName());
            String path = itemData.getPath();
            DensityUtils densityUtils = DensityUtils.INSTANCE;
            Context context = getContext();
            if (context == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            advHolder.setImgUrlRoundRect(R.id.advIv, path, densityUtils.dip2px(context, 10.0F));
        } else {
            String picLogo = itemData.getPicLogo();
            DensityUtils densityUtils = DensityUtils.INSTANCE;
            Context context = getContext();
            if (context == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            BaseAdapter.BaseViewHolder goodsHolder = holder.setImgUrlRoundRect(R.id.coverIv, picLogo,
                    densityUtils.dip2px(context, 10.0F)).setText(R.id.titleTv, itemData.getShortTitle())
                    .setText(R.id.desTv, itemData.getTitle())
                    .setText(R.id.backTv,
                    "\u8fd4" + DensityUtils.INSTANCE.numberSplit(Double.parseDouble(itemData.getCommission()), 1));
            // Current price: the number part is enlarged
            SpannableStringBuilder priceBuilder = new SpannableStringBuilder();
            priceBuilder.append("\uffe5");
            priceBuilder.append(DensityUtils.INSTANCE.numberSplit(Double.parseDouble(itemData.getEndPrice()), 1));
            priceBuilder.setSpan(new RelativeSizeSpan(1.5F),
                    priceBuilder.length() - DensityUtils.INSTANCE.numberSplit(Double.parseDouble(itemData.getEndPrice()), 1).length(),
                    priceBuilder.length(), 33);
            BaseAdapter.BaseViewHolder priceHolder = goodsHolder.setText(R.id.priceTv, priceBuilder);
            // Original price: the number part is struck through
            SpannableStringBuilder oldPriceBuilder = new SpannableStringBuilder();
            oldPriceBuilder.append("\uffe5");
            oldPriceBuilder.append(DensityUtils.INSTANCE.numberSplit(Double.parseDouble(itemData.getPrice()), 1));
            oldPriceBuilder.setSpan(new StrikethroughSpan(),
                    oldPriceBuilder.length() - DensityUtils.INSTANCE.numberSplit(Double.parseDouble(itemData.getPrice()), 1).length(),
                    oldPriceBuilder.length(), 33);
            priceHolder.setText(R.id.oldPriceTv, new SpannedString(oldPriceBuilder))
                    .setText(R.id.couponNameTv, "\u62a2" + itemData.getCouponMoney() + "\u5143\u5238");
            ((ProgressBarHorizontal) holder.getView(R.id.progressPb))
                    .setProgress(Float.parseFloat(itemData.getCouponSurplus()),
                    Float.parseFloat(itemData.getCouponTotal()));
        }
    }
}
