/*
 * Binds the home menu grid entries, each showing an icon loaded from a path and a name. The
 * constructor takes a fixed item width, and onBindData writes it into each item view's layout
 * params.
 */
package com.jr.android.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

import com.jr.android.model.HomeModel;
import com.juzhe.www.R;

import org.alnotia.core.base.BaseAdapter;

public final class HomeMenuAdapter extends BaseAdapter<HomeModel.DataBean.MenuBean> {

    /**
     * Width in pixels applied to every item. setItemWidth affects only the rows bound after the
     * change, because the width is applied in onBindData.
     */
    public int itemWidth;

    public HomeMenuAdapter(int itemWidth) {
        super(R.layout.item_home_menu, null, 2, null);

        this.itemWidth = itemWidth;
    }

    public final int getItemWidth() {
        return this.itemWidth;
    }

    public final void setItemWidth(int itemWidth) {
        this.itemWidth = itemWidth;
    }

    @Override
    public void onBindData(BaseAdapter.BaseViewHolder holder, int position, HomeModel.DataBean.MenuBean itemData, int viewType) {

        Intrinsics.checkParameterIsNotNull(holder, "holder");
        Intrinsics.checkParameterIsNotNull(itemData, "itemData");

        View itemView = holder.itemView;
        Intrinsics.checkExpressionValueIsNotNull(itemView, "holder.itemView");
        ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
        // Changes the view's own LayoutParams object in place, so the new width takes effect at
        // the next layout pass. This assumes the item view already has layout params, as
        // getLayoutParams is not null-checked.
        layoutParams.width = this.itemWidth;

        holder.setImgUrl(R.id.menuLogo, itemData.getPath());
        holder.setText(R.id.menuName, itemData.getName());
    }

}
