package com.jr.android.ui.index;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import com.jr.android.newModel.GoodsModel;
import com.juzhe.www.R;

import app.image.request.ImageLoader2;
import app.filter.DensityUtils;

import java.util.Arrays;

import org.alnotia.core.base.BaseAdapter;

@Metadata(
        mv = {1, 1, 16},
        bv = {1, 0, 3},
        k = 1,
        d1 = {"\0*\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0003\n\u0002\u0010\u0007\n\0\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0003J(\u0010\u0004\u001a\u00020\u00052\u0006\u0010\u0006\u001a\u00020\u00072\u0006\u0010\b\u001a\u00020\t2\u0006\u0010\n\u001a\u00020\u00022\u0006\u0010\u000b\u001a\u00020\tH\u0016J\u0010\u0010\f\u001a\u00020\r2\u0006\u0010\b\u001a\u00020\tH\u0016\u00a8\u0006\u000e"},
        d2 = {"Lcom/jr/android/ui/index/HHAdapter;", "Lorg/alnotia/core/base/BaseAdapter;", "Lcom/jr/android/newModel/GoodsModel$DataBean;", "()V", "onBindData", "", "helper", "Lorg/alnotia/core/base/BaseAdapter$BaseViewHolder;", "position", "", "item", "viewType", "onResultPaddingTop", "", "app_release"}
)
public final class HHAdapter extends BaseAdapter<GoodsModel.DataBean> {
    @Override
    public void onBindData(BaseViewHolder helper, int position, GoodsModel.DataBean item, int viewType) {
        Intrinsics.checkParameterIsNotNull(helper, "helper");
        Intrinsics.checkParameterIsNotNull(item, "item");
        BaseViewHolder holder = helper.setText(R.id.titleTv, item.Title);
        StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
        String format = "领券立减%s元";
        Object[] args = new Object[]{item.CouponMoney};
        String couponText = String.format(format, Arrays.copyOf(args, args.length));
        Intrinsics.checkExpressionValueIsNotNull(couponText, "java.lang.String.format(format, *args)");
        holder.setText(R.id.couponTv, couponText).setText(R.id.priceTv, item.EndPrice).setText(R.id.saleTv, item.MonthSale);
        ImageLoader2 imageLoader = ImageLoader2.INSTANCE;
        Context context = this.mContext;
        Intrinsics.checkExpressionValueIsNotNull(context, "mContext");
        String url = item.PicLogo;
        Intrinsics.checkExpressionValueIsNotNull(url, "item.PicLogo");
        DensityUtils densityUtils = DensityUtils.INSTANCE;
        Context densityContext = this.mContext;
        Intrinsics.checkExpressionValueIsNotNull(densityContext, "mContext");
        float  radiusPx = densityUtils.dip2px(densityContext, 10.0F);
        int radius = (int)radiusPx;
        View cover = helper.getView(R.id.coverIv);
        Intrinsics.checkExpressionValueIsNotNull(cover, "helper.getView(R.id.coverIv)");
        imageLoader.loadRoundImage(context, url, radius, (ImageView)cover);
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
    public float onResultPaddingTop(int position) {
        DensityUtils densityUtils = DensityUtils.INSTANCE;
        Context context = this.mContext;
        Intrinsics.checkExpressionValueIsNotNull(context, "mContext");
        return densityUtils.dip2px(context, 10.0F);
    }

    public HHAdapter() {
        super(R.layout.item_hh, null, 2, null);
    }
}
