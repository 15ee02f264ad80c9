/*
 * Opens the detail screen for a tapped oil item. It passes the item, a fuel-type label and the
 * grade text with '#' appended.
 */
package app.oil.preferential;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jr.android.newModel.OilPreferential;
import com.jr.android.ui.oilPreferential.OilDetailActivity;
import com.jr.android.ui.oilPreferential.OilPreferentialActivity;

public final class OilItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final OilPreferentialActivity activity;

    public OilItemClickListener(OilPreferentialActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The item is looked up in the activity's own adapter, not in the adapter argument. A null
        // item opens nothing.
        OilPreferential item = this.activity.getOilAdapter().getItem(position);
        if (item != null) {
            // A grade select of 0 maps to "gasoline" and any other value to "diesel"; a cyriTo of
            // "92" is sent as "92#".
            OilDetailActivity.Companion.action(activity, item, activity.getOilGoodsSelect() != 0 ? "柴油" : "汽油", activity.getCyriTo() + '#');
        }

    }
}
