/*
 * Binds one product row of a horizontal list from a GoodsModel.DataBean, reading its public fields
 * directly. onBindData fills the cover, the title, the commission, the coupon, the rank visibility
 * and the styled current and original prices. Its layout and steps follow GoodsHorizontalAdapter,
 * but every price here is formatted with a second argument of 1, and there is no shop name or rank
 * text.
 */
package com.jr.android.ui.adapter;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;

import kotlin.jvm.internal.Intrinsics;

import app.filter.DensityUtils;

import com.jr.android.newModel.GoodsModel;
import app.util.AppUtils;
import com.juzhe.www.R;

import org.alnotia.core.base.BaseAdapter;

public final class GoodsHorizontalPlusAdapter extends BaseAdapter<GoodsModel.DataBean> {
    public GoodsHorizontalPlusAdapter() {
        super(R.layout.item_xg_list_plus, null, 2, null);
    }

    @Override
    public void onBindData(BaseAdapter.BaseViewHolder holder, int position, GoodsModel.DataBean itemData, int viewType) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        Intrinsics.checkParameterIsNotNull(itemData, "itemData");
        // Forces the goods group on and the advert group off on each bind, so a recycled row
        // always shows product content.
        holder.setVisible(R.id.advGroup, false);
        holder.setVisible(R.id.group, true);
        String pic = itemData.PicLogo;

        // rankTv is first set to GONE, then immediately overridden by the position rule, so only
        // positions 0 to 9 show it. Commission, EndPrice and Price are parsed as doubles and throw
        // if a value is not numeric.
        holder.setImgUrlRoundRect(R.id.coverIv, pic, DensityUtils.INSTANCE.dip2px(mContext, 10.0F))
                .setText(R.id.titleTv, AppUtils.INSTANCE.setupLogoToTextView(getContext(), itemData.ShopType, itemData.Title))
                .setText(R.id.earnMoneyTv, "约赚" + DensityUtils.INSTANCE.numberSplit(Double.parseDouble(itemData.Commission), 1) + "元")
                .setText(R.id.couponTv, itemData.CouponMoney + "元券")
                .setVisibility(8, R.id.rankTv)
                .setVisibility(position < 10 ? 0 : 8, R.id.rankTv);

        SpannableStringBuilder spb = new SpannableStringBuilder();
        spb.append("￥");
        spb.append(DensityUtils.INSTANCE.numberSplit(Double.parseDouble(itemData.EndPrice), 1));
        // Enlarges only the trailing number by 1.5 times. The start index is the builder length
        // minus the formatted length, so the "￥" is left out of the span.
        spb.setSpan(new RelativeSizeSpan(1.5f), spb.length() - DensityUtils.INSTANCE.numberSplit(Double.parseDouble(itemData.EndPrice), 1).length(), spb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.setText(R.id.priceTv, spb);

        SpannableStringBuilder spb1 = new SpannableStringBuilder();
        spb1.append("￥");
        spb1.append(DensityUtils.INSTANCE.numberSplit(Double.parseDouble(itemData.Price), 1));
        // Strikes through only the digits of the original price, found with the same length
        // subtraction.
        spb1.setSpan(new StrikethroughSpan(), spb1.length() - DensityUtils.INSTANCE.numberSplit(Double.parseDouble(itemData.Price), 1).length(), spb1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.setText(R.id.oldPriceTv, new SpannedString(spb1))
                .setText(R.id.couponNameTv, itemData.CouponMoney + "元券")
                .setText(R.id.numTv, "疯抢" + AppUtils.INSTANCE.formatSale(itemData.MonthSale, "件") + "件");

    }

}
