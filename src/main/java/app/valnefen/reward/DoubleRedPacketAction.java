/*
 * Click action that claims a red packet at a multiplied count. It multiplies the item's times by
 * its multiplier and sends the product, with the item id, to the same claim request as the plain
 * claim. On success a toast is shown and the host dialog is dismissed. On error only a retry toast
 * is shown.
 */
package app.valnefen.reward;

import android.content.DialogInterface;
import android.view.View;

import app.quick.view.ViewHolder;

import com.jr.android.newModel.ZjData;
import com.jr.android.ui.valnefen.yyyPlus.EarnFragment;
import com.jr.android.utils.HttpRequestUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DoubleRedPacketAction extends Lambda<Unit> implements Function2<View, ViewHolder, Unit> {

  public final ZjData zjData;

  public final EarnFragment fragment;

  public final ViewHolder holder;

  public final DialogInterface dialog;

  public final boolean doubled;

  public final ZjData bonusData;

  public DoubleRedPacketAction(ZjData zjData, EarnFragment fragment, ViewHolder holder,
      DialogInterface dialog, boolean doubled, ZjData bonusData) {
    super(2);
    this.zjData = zjData;
    this.fragment = fragment;
    this.holder = holder;
    this.dialog = dialog;
    this.doubled = doubled;
    this.bonusData = bonusData;
  }

  @Override
  public Unit invoke(View view, ViewHolder vh) {
    if (view == null) {
      Intrinsics.checkParameterIsNotNull(view, "view");
    }
    if (vh == null) {
      Intrinsics.checkParameterIsNotNull(vh, "vh");
    }
    // a multiplier of zero or less counts as one
    String num = String.valueOf(
        Integer.parseInt(zjData.getTimes()) * (zjData.getBei() <= 0 ? 1 : zjData.getBei()));
    // For times "5" and bei 3 the count sent is "15". With bei 0 or -2 it stays "5". A times value
    // that is not an integer makes parseInt throw before any request.
    HttpRequestUtils.INSTANCE.obtainGoldRedPacket(String.valueOf(zjData.getId()), num,
        new DoubleSuccessAction(this), new DoubleErrorHandler(this));
    return Unit.INSTANCE;
  }
}
