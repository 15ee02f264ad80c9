/*
 * Success handler for a verification-code request on ModifyMobileActivity. It copies the message
 * id from the returned CodeModel into the activity, then tells the activity the SMS was sent.
 */
package app.ui.safety.bind;

import com.jr.android.newModel.CodeModel;
import com.jr.android.ui.setting.safety.ModifyMobileActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * 获取验证码成功
 */
public final class ModifyMobileCodeCallback extends Lambda implements Function1 {

  public final ModifyMobileActivity activity;

  public ModifyMobileCodeCallback(ModifyMobileActivity activity) {
    super(1);
    this.activity = activity;
  }

  @Override
  public Object invoke(Object o) {
    // Casts the generic argument to CodeModel and returns Unit, as Kotlin's Function1 contract
    // expects.
    invoke((CodeModel) o);
    return Unit.INSTANCE;
  }

  public final void invoke(CodeModel codeModel) {
    Intrinsics.checkParameterIsNotNull(codeModel, "it");

    activity.setMsgId(codeModel.getData().getMsg_id());
    activity.sendSmsSuc();
  }
}
