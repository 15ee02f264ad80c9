/*
 * Handles a tap on a ranking row. It takes the Bank at that position from the rank adapter's data,
 * logs it and opens the privilege list screen with its category name, category id and goods type
 * id.
 */
package app.privilege.ui;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jr.android.newModel.Bank;
import com.jr.android.ui.privilege.PriviegeCenterFragment;
import com.jr.android.ui.privilege.PrivilegeListActivity;

import app.log.Logger2;

import kotlin.jvm.internal.Intrinsics;

public final class RankItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes the adapter's data list directly, so it must be in range; only a
        // null element is skipped.
        Bank item = (Bank) this.fragment.getPrivieveRankAdapter().getData().get(position);
        if (item != null) {
            Logger2.e("item:" + item);
            PrivilegeListActivity.Companion navigator = PrivilegeListActivity.Companion;
            Context ctx = this.fragment.getContext();
            // A fragment with no context throws here.
            if (ctx == null) {
                Intrinsics.throwNpe();
            }

            Intrinsics.checkExpressionValueIsNotNull(ctx, "context!!");
            navigator.action(ctx,
                    item.getCate_name() == null ? "人气特权榜单" : item.getCate_name(),
                    item.getCate_id(), item.getGoods_type_id());
        }
    }

    public RankItemClickListener(PriviegeCenterFragment fragment) {
        this.fragment = fragment;
    }

    public final PriviegeCenterFragment fragment;
}
