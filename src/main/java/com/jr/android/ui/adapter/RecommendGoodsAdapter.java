/*
 * Binds a recommended goods item: the picture, the title passed through
 * AppUtils.setupLogoToTextView with the ShopType, the final and original prices formatted by
 * numberSplit, and a coupon badge. The original price is drawn struck through, and the coupon
 * container is hidden when the coupon is zero or less. onResultMarginLeft supplies a 5 dip left
 * margin.
 */
package com.jr.android.ui.adapter;

import android.content.Context;
import android.text.TextPaint;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import com.jr.android.newModel.GoodsModel;
import app.util.AppUtils;
import com.juzhe.www.R;

import app.filter.DensityUtils;

import org.alnotia.core.base.BaseAdapter;

public final class RecommendGoodsAdapter extends BaseAdapter<GoodsModel.DataBean> {


    public RecommendGoodsAdapter() {
        super(R.layout.item_goods_recommend, null, 2, null);
    }

    @Override
    public float onResultMarginLeft(int position) {
        DensityUtils densityUtils = DensityUtils.INSTANCE;
        Context context = getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        return densityUtils.dip2px(context, 5.0f);
    }

    @Override
    public void onBindData(BaseViewHolder holder, int position, GoodsModel.DataBean itemData, int viewType) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        Intrinsics.checkParameterIsNotNull(itemData, "itemData");
        // PicLogo, Title and CouponMoney must be non-null, or binding throws a
        // NullPointerException before any view is set.
        if (itemData.PicLogo == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        if (itemData.Title == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        if (itemData.CouponMoney == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // EndPrice, Price and CouponMoney must parse as doubles, or Double.parseDouble throws. The
        // coupon is truncated to an int, so "5.9" shows as "5元券".
        holder.setImgUrl(R.id.goodsImage, itemData.PicLogo)
                .setText(R.id.goodsName, AppUtils.INSTANCE.setupLogoToTextView(getContext(), itemData.ShopType, itemData.Title))
                .setText(R.id.price, "¥" + DensityUtils.INSTANCE.numberSplit(Double.parseDouble(itemData.EndPrice)) + "元")
                .setText(R.id.oldPriceTv, DensityUtils.INSTANCE.numberSplit(Double.parseDouble(itemData.Price)))
                .setText(R.id.couponTv, new StringBuilder().append(String.valueOf((int) Double.parseDouble(itemData.CouponMoney))).append("元券").toString());
        TextView textView = (TextView) holder.getView(R.id.oldPriceTv);
        TextPaint paint = null;
        if (textView != null) {
            paint = textView.getPaint();
        }
        if (paint != null) {
            // 16 equals Paint.STRIKE_THRU_TEXT_FLAG, which strikes through the original price.
            paint.setFlags(16);
            // 0 and 8 are View.VISIBLE and View.GONE, so a coupon of 0 removes the container from
            // the layout.
            holder.setVisibility(Double.parseDouble(itemData.CouponMoney) > ((double) 0) ? 0 : 8, R.id.couponContainer);
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }
}
