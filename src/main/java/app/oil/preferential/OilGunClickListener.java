/*
 * Marks the tapped oil gun as selected and re-submits the same gun list so the adapter redraws
 * with the new selection; prices and the other lists are untouched.
 */
package app.oil.preferential;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jr.android.ui.oilPreferential.OilDetailActivity;

public final class OilGunClickListener implements BaseQuickAdapter.OnItemClickListener{

    public final OilDetailActivity activity;

    public OilGunClickListener(OilDetailActivity activity){
        this.activity = activity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter,View view,int position) {

        activity.setOilGunSelect(position);
        activity.getOilGunAdapter().replaceData(activity.getOilGunData());

    }
}
