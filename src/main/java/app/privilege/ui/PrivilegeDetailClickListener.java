/*
 * Click handler for the privilege detail screen. The price row opens the payment-way dialog with a
 * PrivilegeOrderAction built from this listener, the plus and minus buttons step the quantity and
 * rewrite the total price, the back icon goes back and the order button opens the order list. The
 * count view's text is the only quantity state: each tap parses it, changes it and writes it back.
 */
package app.privilege.ui;

import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.TextView;

import app.ResourceIds;
import app.filter.DensityUtils;

import com.jr.android.newModel.ProductData;
import com.jr.android.ui.oilPreferential.OilOrderActivity;
import com.jr.android.ui.privilege.PrivilegeDetailActivity;
import com.jr.android.utils.PayDialog;
import com.juzhe.www.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PrivilegeDetailClickListener extends Lambda implements Function1 {
  public final PrivilegeDetailActivity activity;

  public PrivilegeDetailClickListener(PrivilegeDetailActivity activity) {
    super(1);
    this.activity = activity;
  }

  @Override
  public Object invoke(Object arg) {
    invoke((View)arg);
    return Unit.INSTANCE;
  }

  public final void invoke(View view) {
    Intrinsics.checkParameterIsNotNull(view, "view");
    switch (view.getId()) {
      case R.id.priceLl: {
        ProductData itemData = activity.getItemData();
        if (itemData != null)
          if (Integer.parseInt(itemData.getProduct_type()) > 0) {
            PayDialog.INSTANCE.showPayWay(activity, new PrivilegeOrderAction(PrivilegeDetailClickListener.this));
          } else {
            activity.toast("后台没有编辑产品类型，请稍后");
          }
        break;
      }
      case R.id.addTv: {
        ProductData itemData = activity.getItemData();
        if (itemData != null) {
          int count;
          int max;
          TextView countTv = (TextView)activity.findViewById(ResourceIds.countTv);
          Intrinsics.checkExpressionValueIsNotNull(countTv, "countTv");
          count = Integer.parseInt(countTv.getText().toString());
          max = Integer.parseInt(itemData.getLimit_count());
          // The quantity grows only while it is below the item's limit count. Example: with limit
          // "3" and count 3, the count stays 3 and nothing is redrawn.
          if(count < max){
            count++;
            TextView updatedCountTv = (TextView)activity.findViewById(ResourceIds.countTv);
            Intrinsics.checkExpressionValueIsNotNull(updatedCountTv, "countTv");
            updatedCountTv.setText((CharSequence)String.valueOf(count));
            TextView priceTv = (TextView)activity.findViewById(ResourceIds.price2Tv);
            Intrinsics.checkExpressionValueIsNotNull(priceTv, "price2Tv");
            SpannableStringBuilder sp = new SpannableStringBuilder();
            sp.append((CharSequence)"\uffe5");
            // The total is the end price times the count, formatted by numberSplit and prefixed
            // with the fullwidth currency sign.
            sp.append((CharSequence)String.valueOf(DensityUtils.INSTANCE.numberSplit(Double.parseDouble(itemData.getEnd_price())*(double) (count))));
            RelativeSizeSpan sizeSpan = new RelativeSizeSpan(2.0F);
            // The span starts where the formatted number starts, so only the number is doubled in
            // size and the sign keeps its normal size. Example: "￥19.8" has length 5 and the
            // number has length 4, so the span runs from 1 to 5. Flag 33 is
            // SPAN_EXCLUSIVE_EXCLUSIVE.
            int start = sp.length()-DensityUtils.INSTANCE.numberSplit(Double.parseDouble(itemData.getEnd_price())*(double) (count)).length();
            sp.setSpan(sizeSpan, start, sp.length(), 33);
            priceTv.setText((CharSequence)sp);
          }
        }
        break;
      }
      case R.id.reduceTv: {
        ProductData itemData = activity.getItemData();
        if (itemData != null) {
          TextView countTv = (TextView)activity.findViewById(ResourceIds.countTv);
          Intrinsics.checkExpressionValueIsNotNull(countTv, "countTv");
          int count = Integer.parseInt(countTv.getText().toString());
          // The count never drops below 1; at 1 a tap leaves both the count and the price
          // unchanged.
          if(count > 1){
            --count;
            TextView updatedCountTv = (TextView)activity.findViewById(ResourceIds.countTv);
            Intrinsics.checkExpressionValueIsNotNull(updatedCountTv, "countTv");
            updatedCountTv.setText((CharSequence)String.valueOf(count));
            TextView priceTv = (TextView)activity.findViewById(ResourceIds.price2Tv);
            Intrinsics.checkExpressionValueIsNotNull(priceTv, "price2Tv");
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            spannableStringBuilder.append((CharSequence)"\uffe5");
            // The price text is built as in the add branch, but from the decreased count.
            spannableStringBuilder.append((CharSequence)String.valueOf(DensityUtils.INSTANCE.numberSplit(Double.parseDouble(itemData.getEnd_price())*(double) (count))));
            RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(2.0F);
            int length = spannableStringBuilder.length()-DensityUtils.INSTANCE.numberSplit(Double.parseDouble(itemData.getEnd_price())*(double) (count)).length();
            spannableStringBuilder.setSpan(relativeSizeSpan, length, spannableStringBuilder.length(), 33);
            priceTv.setText((CharSequence)spannableStringBuilder);
          }
        }
        break;
      }
      case R.id.backIv:
        activity.onBackPressed();
        break;
      case R.id.orderTv:
        // Opens the order list, passing a title string and the value 2 to OilOrderActivity.
        OilOrderActivity.Companion.action(activity, "我的订单", 2);
        break;
      default:
        break;
    }
  }
}
