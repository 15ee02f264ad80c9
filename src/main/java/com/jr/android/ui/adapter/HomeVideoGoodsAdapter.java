/*
 * Binds a video product card. onBindData shows the cover, the title, a like count, the current and
 * struck-through prices, and a coupon badge. The two margin callbacks give every position a 10dp
 * left and bottom margin. CouponMoney, EndPrice and Price must all be parseable numbers, or
 * binding throws.
 */
package com.jr.android.ui.adapter;

import android.content.Context;
import android.text.TextPaint;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import app.filter.DensityUtils;
import app.image.request.ImageLoader2;

import com.jr.android.newModel.GoodsModel;
import app.util.AppUtils;
import com.juzhe.www.R;

import org.alnotia.core.base.BaseAdapter;

public final class HomeVideoGoodsAdapter extends BaseAdapter<GoodsModel.DataBean> {

    public HomeVideoGoodsAdapter() {
        super(R.layout.item_goods_video, null, 2, null);
    }

    @Override
    public void onBindData(BaseAdapter.BaseViewHolder holder, int position, GoodsModel.DataBean itemData, int viewType) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        Intrinsics.checkParameterIsNotNull(itemData, "itemData");
        BaseAdapter.BaseViewHolder titledHolder = holder.setImgUrlRoundRect(R.id.coverIv, itemData.PicLogo, 10.0F)
                .setText(R.id.goodsName, itemData.Title);
        // falls back to "0人" when the like count cannot be parsed
        String lookCount = "0人";
        try {
            double likeCount = Double.parseDouble(itemData.videoLikeCount);
            // formatNumWan is applied only after a successful parse. Any exception, including one
            // from a null count, keeps the "0人" default.
            lookCount = AppUtils.INSTANCE.formatNumWan(likeCount) + "人";
        } catch (Exception e) {
        }
        titledHolder.setText(R.id.lookCountTv, lookCount)
                .setText(R.id.priceTv, "¥" + DensityUtils.INSTANCE.numberSplit(Double.parseDouble(itemData.EndPrice)))
                .setText(R.id.oldPriceTv, DensityUtils.INSTANCE.numberSplit(Double.parseDouble(itemData.Price)));
        StringBuilder couponText = new StringBuilder();
        String couponMoney = itemData.CouponMoney;
        // A null coupon amount throws here, before any parsing happens.
        if (couponMoney == null) {
            Intrinsics.throwNpe();
        }

        // The cast truncates toward zero, so "5.9" becomes 5 and is shown as "5元券".
        int couponValue = (int)Double.parseDouble(couponMoney);
        String couponValueText = String.valueOf(couponValue);
        couponText.append(couponValueText).append("元券");
        holder.setText(R.id.couponTv, couponText.toString());
        ImageLoader2.INSTANCE.loadImage(this.getContext(), R.drawable.ic_dy_play_, holder.getImageView(R.id.playIv));
        TextView oldPriceView = (TextView)holder.getView(R.id.oldPriceTv);
        TextPaint paint = null;
        if (oldPriceView != null) {
            paint = oldPriceView.getPaint();
        }
        // Throws when the oldPriceTv view is missing, instead of failing later on the paint call.
        if (paint == null) {
            Intrinsics.throwNpe();
        }
        // strike through the original price
        paint.setFlags(16);

        String couponAmount = itemData.CouponMoney;
        Intrinsics.checkExpressionValueIsNotNull(couponAmount, "itemData.CouponMoney");
        // Shows the coupon container only for a strictly positive amount. "0" and negative values
        // hide it.
        holder.setVisibility(Double.parseDouble(couponAmount) > 0 ? 0 : 8, R.id.couponContainer);
    }

    @Override
    public float onResultMarginLeft(int position) {
        DensityUtils densityUtils = DensityUtils.INSTANCE;
        Context context = this.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        return densityUtils.dip2px(context, 10.0F);
    }

    @Override
    public float onResultMarginBottom(int position) {
        DensityUtils densityUtils = DensityUtils.INSTANCE;
        Context context = this.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        return densityUtils.dip2px(context, 10.0F);
    }

}
