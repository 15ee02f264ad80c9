/*
 * Handles a tap on a goods entry in the oil detail screen by cascading the choice downward. The
 * oil number list is rebuilt from that entry, and its first oil number feeds the gun list and the
 * prices. Each adapter is redrawn after its selection index is set.
 */
package app.oil.preferential;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jr.android.newModel.CyriToData;
import com.jr.android.ui.oilPreferential.OilDetailActivity;

public final class OilGoodsClickListener implements BaseQuickAdapter.OnItemClickListener{

    public final OilDetailActivity activity;

    public OilGoodsClickListener(OilDetailActivity activity){
        this.activity = activity;
    }

    // selecting a goods entry resets the oil number and gun selection to the first one
    @Override
    public final void onItemClick(BaseQuickAdapter adapter,View view,int position) {

        activity.setGoodsSelect(position);
        activity.getGoodsAdapter().replaceData(activity.getGoodsData());
        // Index 0 must exist; a goods entry with an empty list throws IndexOutOfBoundsException at
        // the get below.
        activity.setCyriToSelect(0);
        activity.setCyriToData(activity.getGoodsData().get(activity.getGoodsSelect()).getList());
        activity.getCyriToAdapter().replaceData(activity.getCyriToData());
        CyriToData cyriTo = activity.getGoodsData().get(activity.getGoodsSelect()).getList().get(activity.getCyriToSelect());
        activity.setOilGunSelect(0);
        activity.setOilGunData(cyriTo.getGunNos());
        activity.getOilGunAdapter().replaceData(activity.getOilGunData());
        activity.setPrice(cyriTo.getPriceOfficial(),cyriTo.getPriceGun(),cyriTo.getPriceYfq());

    }
}
