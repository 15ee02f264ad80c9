/*
 * Success handler for a verification-code request on PhoneVerifyActivity. It saves the returned
 * message id into the activity, then reports that the SMS was sent.
 */
package app.ui.safety.bind;

import com.jr.android.newModel.CodeModel;
import com.jr.android.ui.setting.safety.PhoneVerifyActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * 获取验证码成功
 */
public final class PhoneVerifyCodeCallback extends Lambda implements Function1 {

  public final PhoneVerifyActivity activity;

  public PhoneVerifyCodeCallback(PhoneVerifyActivity activity) {
    super(1);
    this.activity = activity;
  }

  @Override
  public Object invoke(Object o) {
    // Casts the generic argument to CodeModel and returns Unit for Kotlin's Function1 contract.
    invoke((CodeModel) o);
    return Unit.INSTANCE;
  }

  public final void invoke(CodeModel codeModel) {
    Intrinsics.checkParameterIsNotNull(codeModel, "it");

    activity.setMsgId(codeModel.getData().getMsg_id());
    activity.sendSmsSuc();
  }
}
