package app.oil.preferential;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jr.android.ui.oilPreferential.OilDetailActivity;

public final class CyriToClickListener implements BaseQuickAdapter.OnItemClickListener{

    public final OilDetailActivity activity;

    public CyriToClickListener(OilDetailActivity activity){
        this.activity = activity;
    }

    // selecting an oil number resets the gun selection to the first one
    @Override
    public final void onItemClick(BaseQuickAdapter adapter,View view,int position) {

        activity.setCyriToSelect(position);
        activity.getCyriToAdapter().replaceData(activity.getCyriToData());
        activity.setOilGunSelect(0);
        // The gun list is rebuilt from the selected oil number before its adapter is refreshed.
        activity.setOilGunData(activity.getCyriToData().get(activity.getCyriToSelect()).getGunNos());
        activity.getOilGunAdapter().replaceData(activity.getOilGunData());
        activity.setPrice(activity.getCyriToData().get(activity.getCyriToSelect()).getPriceOfficial(),
                activity.getCyriToData().get(activity.getCyriToSelect()).getPriceGun(),
                activity.getCyriToData().get(activity.getCyriToSelect()).getPriceYfq());

    }
}
