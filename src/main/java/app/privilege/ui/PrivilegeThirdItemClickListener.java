/*
 * Item click listener that ignores the item and position and opens PriviegeFragment's activation
 * dialog, like the first and second item listeners.
 */
package app.privilege.ui;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jr.android.ui.privilege.PriviegeFragment;

public final class PrivilegeThirdItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final PriviegeFragment fragment;

    public PrivilegeThirdItemClickListener(PriviegeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        this.fragment.showActivationDialog();
    }
}
