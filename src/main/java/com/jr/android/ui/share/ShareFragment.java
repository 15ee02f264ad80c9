package com.jr.android.ui.share;

import androidx.viewpager.widget.ViewPager;

import app.filter.DensityUtils;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.jr.android.newModel.ShareInviteItem2;
import com.juzhe.www.R;

import org.alnotia.core.base.BaseAdapter;
import org.alnotia.core.widgets.CompatViewPager;

//分享
@Metadata(bv = {1, 0, 3}, d1 = "\0,\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u0002\n\0\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0003J\u0006\u0010\u0004\u001a\u00020\u0002J \u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\b2\u0006\u0010\t\u001a\u00020\n2\u0006\u0010\u000b\u001a\u00020\u0002H\u0016J\u0010\u0010\f\u001a\u00020\b2\u0006\u0010\r\u001a\u00020\bH\u0016J\n\u0010\u000e\u001a\u0004\u0018\u00010\u000fH\u0016J\b\u0010\u0010\u001a\u00020\u0006H\u0016\u00a8\u0006\u0011",
        d2 = {"Lcom/jr/android/ui/share/ShareFragment;",
                "Lcom/jr/android/ui/share/BannerFragment;",
                "Lcom/jr/android/newModel/ShareInviteItem2;",
                "()V",
                "getItemData",
                "onBindData",
                "",
                "position",
                "",
                "holder",
                "Lorg/alnotia/core/base/BaseAdapter$BaseViewHolder;",
                "itemData",
                "onResultItemLayout",
                "viewType",
                "onResultPageTransformer",
                "Landroidx/viewpager/widget/ViewPager$PageTransformer;",
                "start",
                "app_release"}, k = 1, mv = {1, 1, 16})
public final class ShareFragment extends BannerFragment<ShareInviteItem2> {
    public final ShareInviteItem2 getItemData() {
        return this.getItem(this.getViewPager().getCurrentItem());
    }

    @Override
    public void onBindData(int position, BaseAdapter.BaseViewHolder holder, ShareInviteItem2 itemData) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        Intrinsics.checkParameterIsNotNull(itemData, "itemData");
        String fileurl = itemData.getFileurl();
        holder.setImgUrlRoundRect(R.id.hintIv, fileurl, DensityUtils.INSTANCE.dip2px(this.getContext(), 10.0F));
    }

    @Override
    public int onResultItemLayout(int viewType) {
        return R.layout.item_share;
    }

    @Override
    public ViewPager.PageTransformer onResultPageTransformer() {
        return CompatViewPager.TransformerFactory.Companion.getInstance().new FlymePageTransformer( getViewPager()).scale(0.6f, 0.85f);
    }

    @Override
    public void start() {
        this.getViewPager().setOffscreenPageLimit(3);
    }
}
