/*
 * Drives ModifyMobileActivity's send-code label during an SMS countdown. Each onNext tick greys
 * the label and shows the remaining seconds. The final onAccept call makes the label clickable
 * again and restores its red colour and the "获取验证码" text. The Object overloads unbox Number
 * arguments into the long versions.
 */
package app.ui.safety.bind;

import android.graphics.Color;
import android.widget.TextView;

import app.ResourceIds;

import com.jr.android.ui.setting.safety.ModifyMobileActivity;

import lib.core.async.listener.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class ModifyMobileCountdown implements Consumer {

  public final ModifyMobileActivity activity;

  public ModifyMobileCountdown(ModifyMobileActivity activity) {
    this.activity = activity;
  }

  /**
   * t is divided by 1000 with integer division, so t = 45999 shows "重试45 s" and t = 999 shows "重试0
   * s".
   */
  public void onNext(long t) {
    TextView sendSmsCodeTv = activity.findViewById(ResourceIds.sendSmsCodeTv);
    sendSmsCodeTv.setTextColor(Color.parseColor("#999999"));
    sendSmsCodeTv.setText("重试" + t / 1000 + " s");
  }

  @Override
  public void onNext(Object o) {
    onNext(((Number) o).longValue());
  }

  /**
   * count is not used; the call only resets the label's state.
   */
  public void onAccept(long count) {
    TextView tv = activity.findViewById(ResourceIds.sendSmsCodeTv);
    Intrinsics.checkExpressionValueIsNotNull(tv, "sendSmsCodeTv");
    tv.setClickable(true);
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
