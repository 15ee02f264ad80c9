/*
 * Callback that writes a shaken marker to the log, then triggers the activity's shake. It fits
 * wherever a no-argument action returning Unit is expected.
 */
package app.valnefen.yyy.ads;

import app.log.Logger2;

import com.jr.android.ui.valnefen.yyy.YYYActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShakeOnceAction extends Lambda<Unit> implements Function0<Unit> {

  public ShakeOnceAction(YYYActivity activity) {
    super(0);
    this.activity = activity;
  }

  @Override
  public Unit invoke() {
    Logger2.log("已摇");
    activity.shake();
    return Unit.INSTANCE;
  }

  public final YYYActivity activity;
}
