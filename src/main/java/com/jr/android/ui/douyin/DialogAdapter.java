package com.jr.android.ui.douyin;

import android.content.Context;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import com.jr.android.newModel.GoodsModel;
import com.juzhe.www.R;

import app.filter.DensityUtils;

import java.util.Arrays;

import org.alnotia.core.base.BaseAdapter;

@Metadata(
        mv = {1, 1, 16},
        bv = {1, 0, 3},
        k = 1,
        d1 = {"\0*\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0003\n\u0002\u0010\u0007\n\0\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0003J(\u0010\u0004\u001a\u00020\u00052\u0006\u0010\u0006\u001a\u00020\u00072\u0006\u0010\b\u001a\u00020\t2\u0006\u0010\n\u001a\u00020\u00022\u0006\u0010\u000b\u001a\u00020\tH\u0016J\u0010\u0010\f\u001a\u00020\r2\u0006\u0010\b\u001a\u00020\tH\u0016\u00a8\u0006\u000e"},
        d2 = {"Lcom/jr/android/ui/douyin/DialogAdapter;", "Lorg/alnotia/core/base/BaseAdapter;", "Lcom/jr/android/newModel/GoodsModel$DataBean;", "()V", "onBindData", "", "helper", "Lorg/alnotia/core/base/BaseAdapter$BaseViewHolder;", "position", "", "item", "viewType", "onResultPadding", "", "app_release"}
)
public final class DialogAdapter extends BaseAdapter<GoodsModel.DataBean> {
    @Override
    public void onBindData(BaseViewHolder helper, int position, GoodsModel.DataBean item, int viewType) {
        Intrinsics.checkParameterIsNotNull(helper, "helper");
        Intrinsics.checkParameterIsNotNull(item, "item");
        helper.addOnClickListener(R.id.collectIv);
        String url = item.PicLogo;
        Intrinsics.checkExpressionValueIsNotNull(url, "item.PicLogo");
        DensityUtils densityUtils = DensityUtils.INSTANCE;
        Context context = this.mContext;
        Intrinsics.checkExpressionValueIsNotNull(context, "mContext");
        float  radius = densityUtils.dip2px(context, 5.0F);
        BaseViewHolder holder = helper.setImgUrlRoundRect(R.id.coverIv, url, radius).setText(R.id.commodityNameTv, item.Title).setText(R.id.priceTv, "￥" + item.EndPrice).setText(R.id.priceTvNormal, "￥" + item.Price);
        StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
        String format = "月销%s件";
        Object[] args = new Object[]{item.MonthSale};
        String salesText = String.format(format, Arrays.copyOf(args, args.length));
        Intrinsics.checkExpressionValueIsNotNull(salesText, "java.lang.String.format(format, *args)");
        BaseViewHolder resultHolder = holder.setText(R.id.xlTv, salesText).setText(R.id.couponTv, item.CouponMoney).setText(R.id.resultMoneyTv, item.Commission);
        Boolean collected = item.IsCollect;
        
        Intrinsics.checkExpressionValueIsNotNull(collected, "item.IsCollect");
        resultHolder.setImageResource(R.id.collectIv, collected.booleanValue()? R.drawable.ic_start_yellow: R.drawable.ic_star_white);
        String commission = item.Commission;
        Intrinsics.checkExpressionValueIsNotNull(commission, "item.Commission");
        double commissionValue = Double.parseDouble(commission);
        boolean hasCommission = commissionValue > (double)0;

        helper.setVisible(R.id.resultMoneyTv, hasCommission);
        String couponMoney = item.CouponMoney;
        Intrinsics.checkExpressionValueIsNotNull(couponMoney, "item.CouponMoney");
        double couponValue = Double.parseDouble(couponMoney);
        int couponVisibility;
        if(couponValue > (double)0) {
            couponVisibility = 0;
        } else {
            couponVisibility = 8;
        }

        helper.setVisibility(couponVisibility, R.id.couponContainer);
    }

    @Override
    public float onResultPadding(int position) {
        DensityUtils densityUtils = DensityUtils.INSTANCE;
        Context context = this.mContext;
        Intrinsics.checkExpressionValueIsNotNull(context, "mContext");
        return densityUtils.dip2px(context, 20.0F);
    }

    public DialogAdapter() {
        super(R.layout.item_recommend, null, 2, null);
    }
}
