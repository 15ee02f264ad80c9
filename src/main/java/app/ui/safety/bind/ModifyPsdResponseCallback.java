/*
 * Handles the server reply to a password change on ModifyPsdActivity. The outcome is reported
 * through toasts, and modifySuc is called only on success.
 */
package app.ui.safety.bind;

import com.jr.android.BaseActivity;
import com.jr.android.ui.setting.safety.ModifyPsdActivity;

import app.data.model.ResultStatus;
import app.upload.listener.ResponseCallback;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 修改密码回调
 */
public final class ModifyPsdResponseCallback extends ResponseCallback<ResultStatus> {

  public final ModifyPsdActivity activity;

  public ModifyPsdResponseCallback(ModifyPsdActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResponse(@Nullable ResultStatus value) {
    // There are three outcomes. A null body toasts "修改失败". A code equal to BaseActivity's SUC
    // calls modifySuc and then toasts "修改成功". Any other code toasts the server's msg text.
    if (null != value) {
      if (value.code == BaseActivity.Companion.getSUC()) {
        activity.modifySuc();
        activity.toast("修改成功");
      } else {
        activity.toast(value.msg);
      }
    } else {
      activity.toast("修改失败");
    }
  }

  /**
   * A transport failure only checks e for null and leaves the screen unchanged.
   */
  @Override public void onFailure(@NotNull Throwable e, boolean canceled) {
    Intrinsics.checkParameterIsNotNull(e, "e");
  }
}
