/*
 * When the phone-recharge data request succeeds, swaps the category card for the price card and
 * stores the price list on the activity. If that list has entries, it also preselects the first
 * price and fills the phone field, the purchase notice and the usage notice. The activity holds
 * the shared state: the price list, the selected price and the adapter that
 * PhoneRechargeItemClickListener later updates on taps.
 */
package app.privilege.ui;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.ResourceIds;
import app.quavavo.util.StringUtils;
import app.net.callback.JsonCallback;

import com.jr.android.newModel.PhoneRecharge;
import com.jr.android.newModel.PhoneRechargeData;
import com.jr.android.ui.privilege.PhoneRechargeActivity;

import kotlin.jvm.internal.Intrinsics;

import org.alnotia.core.widgets.EditTextClear;

public final class PhoneRechargeDataCallback extends JsonCallback<PhoneRechargeData> {
  public final PhoneRechargeActivity activity;

  public PhoneRechargeDataCallback(PhoneRechargeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void suc(PhoneRechargeData value) {
    Intrinsics.checkParameterIsNotNull(value, "value");
    CardView cateContainer = (CardView) activity.findViewById(ResourceIds.cateContainer);
    Intrinsics.checkExpressionValueIsNotNull(cateContainer, "cateContainer");
    // The price card is shown even when the list turns out empty; in that case nothing below the
    // list check runs, so the notices keep their earlier state.
    cateContainer.setVisibility(View.GONE);
    CardView priceContainer = (CardView) activity.findViewById(ResourceIds.priceContainer);
    Intrinsics.checkExpressionValueIsNotNull(priceContainer, "priceContainer");
    priceContainer.setVisibility(View.VISIBLE);
    activity.setPriceList(value.getList());
    if(activity.getPriceList()!=null && !activity.getPriceList().isEmpty()){
      // Example: for a list of three prices, item 0 becomes the selected price and is flagged
      // hasSelect, so it renders as chosen before any tap.
      activity.setSelectPriceData(activity.getPriceList().get(0));
      PhoneRecharge priceData = activity.getSelectPriceData();
      if (priceData != null) {
        priceData.setHasSelect(true);
      }

      // The adapter is refilled after the flag is set, so the first item appears selected; setData
      // then runs with that selection already in place.
      activity.getPriceAdapter().replaceData(activity.getPriceList());
      activity.setData();
      StringUtils stringUtils = StringUtils.INSTANCE;
      EditTextClear qqEtc = (EditTextClear) activity.findViewById(ResourceIds.qqEtc);
      Intrinsics.checkExpressionValueIsNotNull(qqEtc, "qqEtc");
      // The phone number from the response fills the field only when the field is empty, so a
      // number the user already typed is kept.
      if (stringUtils.isEmpty(qqEtc.getTextStr())) {
        qqEtc.setText(value.getPhone());
      }

      if (!StringUtils.INSTANCE.isEmpty(value.getPay_message())) {
        TextView buyNoticeTv = (TextView) activity.findViewById(ResourceIds.buyNoticeTv);
        Intrinsics.checkExpressionValueIsNotNull(buyNoticeTv, "buyNoticeTv");
        buyNoticeTv.setText(value.getPay_message());
        buyNoticeTv.setVisibility(View.VISIBLE);
      } else {
        TextView buyNoticeTv = (TextView) activity.findViewById(ResourceIds.buyNoticeTv);
        Intrinsics.checkExpressionValueIsNotNull(buyNoticeTv, "buyNoticeTv");
        buyNoticeTv.setVisibility(View.GONE);
      }

      if (!StringUtils.INSTANCE.isEmpty(value.getUse_message())) {
        TextView noticeTv = (TextView) activity.findViewById(ResourceIds.noticeTv);
        Intrinsics.checkExpressionValueIsNotNull(noticeTv, "noticeTv");
        noticeTv.setText(value.getUse_message());
        // The usage notice card is shown only when a use message exists, and hidden otherwise.
        activity.findViewById(ResourceIds.bottom2Container).setVisibility(View.VISIBLE);
      } else {
        CardView bottom2Container = (CardView) activity.findViewById(ResourceIds.bottom2Container);
        Intrinsics.checkExpressionValueIsNotNull(bottom2Container, "bottom2Container");
        bottom2Container.setVisibility(View.GONE);
      }
    }

  }
}
