/*
 * Click action that claims a gold red packet at its base count. It sends the item id and times
 * value to the claim request and passes two callbacks, each built with this action so they can
 * reach its fragment and dialog. On success the fragment shows a toast and the dialog is
 * dismissed. On error only a retry toast is shown.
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

public final class ClaimRedPacketAction extends Lambda<Unit> implements Function2<View, ViewHolder, Unit> {

  public final ZjData zjData;

  public final EarnFragment fragment;

  public final ViewHolder holder;

  public final DialogInterface dialog;

  public final boolean doubled;

  public final ZjData bonusData;

  public ClaimRedPacketAction(ZjData zjData, EarnFragment fragment, ViewHolder holder,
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
    // A null view or holder makes the Kotlin null check throw, so no request is sent.
    if (view == null) {
      Intrinsics.checkParameterIsNotNull(view, "view");
    }
    if (vh == null) {
      Intrinsics.checkParameterIsNotNull(vh, "vh");
    }
    // The times value is sent unmultiplied, as the string String.valueOf gives. The doubled action
    // differs only in multiplying it first.
    HttpRequestUtils.INSTANCE.obtainGoldRedPacket(String.valueOf(zjData.getId()),
        String.valueOf(zjData.getTimes()), new ClaimSuccessAction(this),
        new ClaimErrorHandler(this));
    return Unit.INSTANCE;
  }
}
