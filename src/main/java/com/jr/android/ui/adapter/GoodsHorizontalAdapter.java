/*
 * Binds one product row of a horizontal list from a GoodsList item. onBindData fills the cover,
 * the title, the commission, the coupon, the shop name, a rank badge and two styled price strings.
 * Every price and commission string is parsed with Double.parseDouble, so an unparseable or null
 * value throws while the row is being bound.
 */
package com.jr.android.ui.adapter;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;

import kotlin.jvm.internal.Intrinsics;

import app.filter.DensityUtils;

import com.jr.android.newModel.GoodsList;
import app.util.AppUtils;
import com.juzhe.www.R;

import org.alnotia.core.base.BaseAdapter;

public final class GoodsHorizontalAdapter extends BaseAdapter<GoodsList> {
    public GoodsHorizontalAdapter() {
        super(R.layout.item_goods_horizontal_plus, null, 2, null);
    }

    @Override
    public void onBindData(BaseAdapter.BaseViewHolder holder, int position, final GoodsList itemData, int viewType) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        Intrinsics.checkParameterIsNotNull(itemData, "itemData");
        // Hides the advert group and shows the goods group, because a recycled row may have been
        // left in either state.
        holder.setVisible(R.id.advGroup, false);
        holder.setVisible(R.id.group, true);
        String pic = itemData.getPicLogo();
        // The visibility codes are the Android View constants: 0 is VISIBLE and 8 is GONE. A null
        // shop name hides shopNameTv, and its text is then the string "null". The rank badge reads
        // "TOP n" with n = position + 1 and shows only for positions 0 to 9, so position 0 shows
        // "TOP 1". The coupon is hidden only when CouponMoney is exactly the string "0", so "0.0"
        // still shows.
        holder.setImgUrlRoundRect(R.id.coverIv, pic, DensityUtils.INSTANCE.dip2px(this.mContext, 10.0F))
                .setText(R.id.titleTv, AppUtils.INSTANCE.setupLogoToTextView(getContext(), itemData.getShopType(), itemData.getTitle()))
                .setText(R.id.earnMoneyTv, "约赚" + DensityUtils.INSTANCE.numberSplit(Double.parseDouble(itemData.getCommission()), 1) + "元")
                .setText(R.id.couponTv, itemData.getCouponMoney() + "元券")
                .setVisibility(itemData.getShopName()==null?0x8:0x0, R.id.shopNameTv)
                .setText(R.id.shopNameTv, String.valueOf(itemData.getShopName()))
                .setText(R.id.rankTv, "TOP " + (position + 1))
                .setVisibility(position < 10 ? 0 : 8, R.id.rankTv)
                .setVisibility(!Intrinsics.areEqual(itemData.getCouponMoney(), "0") ? 0 : 8, R.id.couponTv);

        SpannableStringBuilder spb = new SpannableStringBuilder();
        spb.append("￥");
        spb.append(DensityUtils.INSTANCE.numberSplit(Double.parseDouble(itemData.getEndPrice())));
        // The span starts at the total length minus the formatted number's length, so only the
        // number is enlarged 1.5 times and the leading "￥" keeps its size. With a 4-character
        // number, spb has 5 characters and the span covers 1 to 5.
        spb.setSpan(new RelativeSizeSpan(1.5f), spb.length() - DensityUtils.INSTANCE.numberSplit(Double.parseDouble(itemData.getEndPrice())).length(), spb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.setText(R.id.priceTv, spb);

        SpannableStringBuilder spb1 = new SpannableStringBuilder();
        spb1.append("￥");
        spb1.append(DensityUtils.INSTANCE.numberSplit(Double.parseDouble(itemData.getPrice())));
        // The same length arithmetic puts the strikethrough on the original price's digits only,
        // not on the currency sign.
        spb1.setSpan(new StrikethroughSpan(), spb1.length() - DensityUtils.INSTANCE.numberSplit(Double.parseDouble(itemData.getPrice())).length(), spb1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The builder is copied into an immutable SpannedString before it is handed to the view.
        holder.setText(R.id.oldPriceTv, new SpannedString(spb1))
                .setText(R.id.couponNameTv, itemData.getCouponMoney() + "元券")
                .setText(R.id.numTv, "疯抢" + AppUtils.INSTANCE.formatSale(itemData.getMonthSale(), "件") + "件");
    }

}
