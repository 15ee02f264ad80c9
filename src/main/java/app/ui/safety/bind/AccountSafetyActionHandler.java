/*
 * Maps an action string and its Intent to a call on AccountSafetyActivity. "bind_alipay_success"
 * re-runs onInitLayout, and "BC:authSuc" starts requestBindTb. The boolean result tells the caller
 * whether the action was recognised.
 */
package app.ui.safety.bind;

import android.content.Intent;

import com.jr.android.ui.setting.safety.AccountSafetyActivity;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class AccountSafetyActionHandler extends Lambda implements Function2 {
  public final AccountSafetyActivity activity;

  public AccountSafetyActionHandler(AccountSafetyActivity accountSafetyActivity) {
    super(2);
    this.activity = accountSafetyActivity;
  }

  @Override
  public Object invoke(Object o, Object o1) {
    // The typed overload's boolean is boxed and returned as the generic result.
    return invoke((String) o, (Intent) o1);
  }

  public final boolean invoke(@NotNull String action, @NotNull Intent intent) {
    Intrinsics.checkParameterIsNotNull(action, "action");
    Intrinsics.checkParameterIsNotNull(intent, "intent");
    // The hashCode switch picks a candidate case cheaply. The equals check inside each case
    // confirms the exact string, so a colliding hash falls through to break and returns false.
    switch (action.hashCode()) {
      case -1155526832:
        if (action.equals("bind_alipay_success")) {
          this.activity.onInitLayout();
          return true;
        }
        break;
      case 726862144:
        if (action.equals("BC:authSuc")) {
          this.activity.requestBindTb();
          return true;
        }
        break;
    }
    // Unknown actions return false and leave the activity untouched.
    return false;
  }
}
