/*
 * Countdown consumer for ModifyPsdActivity's send-code label. Ticks show the remaining seconds
 * without changing the text colour. The final onAccept call makes the label clickable and enabled,
 * turns it red, and resets it to "获取验证码". The Object overloads unbox Number arguments into the
 * long versions.
 */
package app.ui.safety.bind;

import android.graphics.Color;
import android.widget.TextView;

import app.ResourceIds;

import com.jr.android.ui.setting.safety.ModifyPsdActivity;

import lib.core.async.listener.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class ModifyPsdCountdown implements Consumer {

  public final ModifyPsdActivity activity;

  public ModifyPsdCountdown(ModifyPsdActivity activity) {
    this.activity = activity;
  }

  public void onNext(long t) {
    TextView tv = activity.findViewById(ResourceIds.sendSmsCodeTv);
    Intrinsics.checkExpressionValueIsNotNull(tv, "sendSmsCodeTv");
    // Integer division by 1000: t = 59000 gives "重试59 s", and t = 999 gives "重试0 s".
    tv.setText("重试" + t / 1000 + " s");
  }

  @Override
  public void onNext(Object o) {
    onNext(((Number) o).longValue());
  }

  /**
   * count is not used.
   */
  public void onAccept(long count) {
    TextView tv = activity.findViewById(ResourceIds.sendSmsCodeTv);
    Intrinsics.checkExpressionValueIsNotNull(tv, "sendSmsCodeTv");
    tv.setClickable(true);
    // Enabled as well as clickable, so a label switched off with setEnabled(false) responds to
    // taps again.
    activity.findViewById(ResourceIds.sendSmsCodeTv)
        .setEnabled(true);
    ((TextView) activity.findViewById(ResourceIds.sendSmsCodeTv))
        .setTextColor(Color.parseColor("#F50E34"));
    tv = activity.findViewById(ResourceIds.sendSmsCodeTv);
    Intrinsics.checkExpressionValueIsNotNull(tv, "sendSmsCodeTv");
    tv.setText("获取验证码");
  }

  @Override
  public void onAccept(Object o) {
    onAccept(((Number) o).longValue());
  }
}
