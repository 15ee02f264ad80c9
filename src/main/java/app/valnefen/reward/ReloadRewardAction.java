/*
 * Callback that calls the host fragment's timeDown with false, passing the item, dialog and view
 * holder stored on the LoadRewardAdAction this callback was built with.
 */
package app.valnefen.reward;

import com.jr.android.newModel.ZjData;
import com.jr.android.ui.valnefen.yyyPlus.EarnFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReloadRewardAction extends Lambda<Unit> implements Function0<Unit> {

  public ReloadRewardAction(LoadRewardAdAction host) {
    super(0);
    this.host = host;
  }

  @Override
  public Unit invoke() {
    LoadRewardAdAction localLoadRewardAdAction = this.host;
    EarnFragment localEarnFragment = localLoadRewardAdAction.fragment;
    ZjData localZjData = localLoadRewardAdAction.item;
    // The four values are read through the host each time this runs, so they match that action's
    // fields.
    localEarnFragment.timeDown(false, localZjData, localLoadRewardAdAction.dialog, localLoadRewardAdAction.viewHolder);
    return Unit.INSTANCE;
  }

  public final LoadRewardAdAction host;
}
