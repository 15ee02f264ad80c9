/*
 * Binds a fan entry to a row showing the avatar, nickname, WeChat number, level icon and four
 * estimate and direct counts, and registers clicks on the top view and the copy icon.
 */
package com.jr.android.ui.adapter;

import com.juzhe.www.R;

import app.quavavo.util.StringUtils;

public final class FansListAdapter extends org.alnotia.core.base.BaseAdapter<com.jr.android.model.FansItem> {
    
    @java.lang.Override()
    public void onBindData(@org.jetbrains.annotations.NotNull()
    org.alnotia.core.base.BaseAdapter.BaseViewHolder holder, int position, @org.jetbrains.annotations.NotNull()
    com.jr.android.model.FansItem itemData, int viewType) {
        // String.valueOf shows a null nickname as the text "null". When StringUtils reports the
        // WeChat number empty, a fixed placeholder string is shown and the copy icon is hidden, so
        // the copy icon appears only for a filled number. An empty level icon is loaded as an
        // empty string, and topView and copyIv are registered as clickable children with the base
        // adapter.
        holder.setImgUrl(R.id.coverIv, itemData.getAvatar())
                .setText(R.id.titleTv, String.valueOf(itemData.getNickname()))
                .setText(R.id.wechatNameTv,
                StringUtils.INSTANCE.isEmpty(itemData.getWeixin_no()) ? "\u3010\u5c1a\u672a\u586b\u5199\u5fae\u4fe1\u53f7\u3011"
                : itemData.getWeixin_no()).setVisible(R.id.copyIv, !StringUtils.INSTANCE.isEmpty(itemData.getWeixin_no()))
                .setImgUrl(R.id.levelIv,
                StringUtils.INSTANCE.isEmpty(itemData.getLevel_info().getIcon()) ? "" : itemData.getLevel_info().getIcon())
                .setText(R.id.fansCountTv1, itemData.getToday_estimate())
                .setText(R.id.fansCountTv2, itemData.getThismonth_estimate())
                .setText(R.id.fansCountTv3, itemData.getToday_direct())
                .setText(R.id.fansCountTv4, itemData.getThismonth_direct()).addOnClickListener(R.id.topView)
                .addOnClickListener(R.id.copyIv);
    }
    
    public FansListAdapter() {
        super(R.layout.item_fans, null, 2, null);
    }
}
