/*
 * Countdown consumer for PhoneVerifyActivity's send-code label. Each tick greys the label and
 * shows the remaining seconds. The final onAccept call makes the label clickable again, turns it
 * red, and restores "获取验证码". The Object overloads unbox Number arguments into the long versions.
 */
package app.ui.safety.bind;

import android.graphics.Color;
import android.widget.TextView;

import app.ResourceIds;

import com.jr.android.ui.setting.safety.PhoneVerifyActivity;

import lib.core.async.listener.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class PhoneVerifyCountdown implements Consumer {

  public final PhoneVerifyActivity activity;

  public PhoneVerifyCountdown(PhoneVerifyActivity activity) {
    this.activity = activity;
  }

  public void onNext(long t) {
    TextView sendSmsCodeTv = activity.findViewById(ResourceIds.sendSmsCodeTv);
    sendSmsCodeTv.setTextColor(Color.parseColor("#999999"));
    // Integer division by 1000: t = 30500 shows "重试30 s".
    sendSmsCodeTv.setText("重试" + t / 1000 + " s");
  }

  @Override
  public void onNext(Object o) {
    onNext(((Number) o).longValue());
  }

  /**
   * count is not used; only the label's state is reset.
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
