/*
 * Click handler for PhoneVerifyActivity. sendSmsCodeTv requests a code. confirmBtn submits only
 * after a code has been requested and the code field is non-empty, and it toasts the first unmet
 * condition. hintTv and any other view do nothing.
 */
package app.ui.safety.bind;

import android.view.View;

import app.ResourceIds;
import app.quavavo.util.StringUtils;

import com.jr.android.ui.setting.safety.PhoneVerifyActivity;
import com.juzhe.www.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.alnotia.core.widgets.EditTextClear;

/**
 * 监听
 */
public final class PhoneVerifyClickListener extends Lambda implements Function1 {

  public final PhoneVerifyActivity activity;

  public PhoneVerifyClickListener(PhoneVerifyActivity activity) {
    super(1);
    this.activity = activity;
  }

  @Override
  public Object invoke(Object o) {
    invoke((View) o);
    return Unit.INSTANCE;
  }

  public final void invoke(View view) {
    Intrinsics.checkParameterIsNotNull(view, "view");

    switch (view.getId()) {
      case R.id.sendSmsCodeTv:
        // 发送短信
        activity.sendSms();
        break;
      case R.id.confirmBtn:
        // 提交
        if (!activity.isSendSmsCode) {
          activity.toast("请先获取验证码");
          break;
        }

        if (StringUtils.INSTANCE.isEmpty(((EditTextClear) activity.findViewById(
            ResourceIds.smsCodeEtc)).getTextStr())) {
          activity.toast("请输入验证码");
          break;
        }

        activity.submit();
        break;
      // Taps on the hint view are consumed with no action.
      case R.id.hintTv:
        break;
      default:
        break;
    }
  }
}
