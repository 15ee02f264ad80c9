/*
 * Single click handler for ModifyPsdActivity that dispatches on the clicked view's id: back, send
 * code, password visibility, or confirm. Confirm runs its checks in a fixed order and stops at the
 * first failure with a toast. A code must have been requested, the code field must be non-empty,
 * and the new password must be non-empty and 6 to 32 characters long. Only then is modifyPsd
 * called.
 */
package app.ui.safety.bind;

import android.view.View;

import app.ResourceIds;
import app.quavavo.util.StringUtils;

import com.jr.android.ui.setting.safety.ModifyPsdActivity;
import com.juzhe.www.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.alnotia.core.widgets.EditTextClear;

/**
 * 监听
 */
public final class ModifyPsdClickListener extends Lambda implements Function1 {
  public final ModifyPsdActivity activity;

  public ModifyPsdClickListener(ModifyPsdActivity activity) {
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
      case R.id.backIv:
        activity.onBackPressed();
        break;
      case R.id.sendSmsCodeTv:
        activity.sendSms();
        break;
      case R.id.psdVisibleIv:
        // true is passed on every tap of the icon.
        activity.visible(true);
        break;
      case R.id.confirmBtn:
        // Checked first, so "请先获取验证码" is shown even when the fields are also empty.
        if (!activity.isSendSmsCode) {
          activity.toast("请先获取验证码");
          break;
        }

        if (StringUtils.INSTANCE.isEmpty(((EditTextClear) activity.findViewById(
            ResourceIds.smsCodeEtc)).getTextStr())) {
          activity.toast("请输入验证码");
          break;
        }

        if (StringUtils.INSTANCE.isEmpty(
            ((EditTextClear) activity.findViewById(ResourceIds.newPsdEt)).getTextStr())) {
          activity.toast("请输入新密码");
          break;
        }

        // Both bounds are inclusive: lengths 6 and 32 pass, while 5 and 33 show "请输入正确新密码". Length
        // counts UTF-16 chars.
        if (((EditTextClear) activity.findViewById(ResourceIds.newPsdEt)).getTextStr().length() < 6 ||
            ((EditTextClear) activity.findViewById(ResourceIds.newPsdEt)).getTextStr().length() > 32) {
          activity.toast("请输入正确新密码");
          break;
        }

        activity.modifyPsd();
        break;
      default:
        // Clicks from any other view are ignored.
        break;
    }
  }
}
