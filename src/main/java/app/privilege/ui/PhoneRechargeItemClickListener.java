/*
 * Handles taps on the phone-recharge price list: it moves the single selection to the tapped
 * price, stores that price as the activity's selected price and redraws. A position indexes the
 * adapter and the activity's price list the same way because the adapter is filled from that list.
 */
package app.privilege.ui;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jr.android.newModel.PhoneRecharge;
import com.jr.android.ui.privilege.PhoneRechargeActivity;

import java.util.Iterator;

public final class PhoneRechargeItemClickListener implements BaseQuickAdapter.OnItemClickListener {
  public final PhoneRechargeActivity activity;

  public PhoneRechargeItemClickListener(PhoneRechargeActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    if ((PhoneRecharge) activity.getPriceAdapter().getItem(position) != null) {
      // Only the clicked price stays selected
      Iterator<PhoneRecharge> iterator = activity.getPriceList().iterator();
      while (iterator.hasNext()) {
        // Example: with item 0 selected and item 2 tapped, every flag is cleared first, then only
        // item 2 is set.
        iterator.next().setHasSelect(false);
      }
      ((PhoneRecharge) activity.getPriceList().get(position)).setHasSelect(true);
      activity.setSelectPriceData((PhoneRecharge) activity.getPriceList().get(position));
      activity.setData();
      activity.getPriceAdapter().replaceData(activity.getPriceList());
    }
  }
}
