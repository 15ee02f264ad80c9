/*
 * Forwards a click on a child view inside a list row to the center activity's onPurchaseItem,
 * passing only the row's adapter position. The adapter and the clicked view are ignored, so any
 * child click reported here leads to the same purchase call.
 */
package app.signin.redpacket;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jr.android.ui.signinRedpacket.IncreaseCenterActivity;

public final class IncreaseCenterItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final IncreaseCenterActivity activity;

    public IncreaseCenterItemClickListener(IncreaseCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        this.activity.onPurchaseItem(position);
    }
}
