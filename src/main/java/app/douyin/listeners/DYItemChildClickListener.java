/*
 * Handles child-view clicks inside the activity's dialogAdapter list, reacting only to the
 * collectIv icon. The row's current IsCollect flag decides the request. A collected item gets
 * requestCollectCancel, and an uncollected one gets requestCollect. Each request carries the row's
 * goods id, site and position so the matching callback can update that row.
 */
package app.douyin.listeners;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jr.android.ui.douyin.DYVideoActivity;
import com.juzhe.www.R;

public final class DYItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final DYVideoActivity activity;

    public DYItemChildClickListener(DYVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        Intrinsics.checkExpressionValueIsNotNull(view, "view");
        if (view.getId() == R.id.collectIv) {
            // A null item, or a null IsCollect, GoodsId or Site, makes the check throw before any
            // request is sent.
            Boolean isCollect = this.activity.dialogAdapter.getItem(position).IsCollect;
            Intrinsics.checkExpressionValueIsNotNull(isCollect, "dialogAdapter.getItem(position)!!.IsCollect");
            // Example: the row at position 3 with IsCollect true sends a cancel request. The icon
            // changes only when CollectCancelCallback later calls requestCollectCancelSuc(gid, 3).
            if (isCollect) {
                DYVideoPresenter presenter = this.activity.getPresenter();
                String gid = this.activity.dialogAdapter.getItem(position).GoodsId;
                Intrinsics.checkExpressionValueIsNotNull(gid, "dialogAdapter.getItem(position)!!.GoodsId");
                String site = this.activity.dialogAdapter.getItem(position).Site;
                Intrinsics.checkExpressionValueIsNotNull(site, "dialogAdapter.getItem(position)!!.Site");
                // Each field above is read by a fresh getItem(position) call, so all three must
                // come from the same unchanged row.
                presenter.requestCollectCancel(gid, site, position);
            } else {
                DYVideoPresenter presenter = this.activity.getPresenter();
                String gid = this.activity.dialogAdapter.getItem(position).GoodsId;
                Intrinsics.checkExpressionValueIsNotNull(gid, "dialogAdapter.getItem(position)!!.GoodsId");
                String site = this.activity.dialogAdapter.getItem(position).Site;
                Intrinsics.checkExpressionValueIsNotNull(site, "dialogAdapter.getItem(position)!!.Site");
                presenter.requestCollect(gid, site, position);
            }
        }
    }
}
