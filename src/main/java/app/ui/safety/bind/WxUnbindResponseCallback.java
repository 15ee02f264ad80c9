/*
 * Applies the unbind reply. On success it toasts, dismisses the dialog, clears the cached account
 * nickname and account fields in the app's user info, and rebuilds the activity layout. Otherwise
 * it toasts a retry message.
 */
package app.ui.safety.bind;

import com.jr.android.App;
import com.jr.android.BaseActivity;

import app.data.model.ResultStatus;
import app.upload.listener.ResponseCallback;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 微信解绑回调
 */
public final class WxUnbindResponseCallback extends ResponseCallback<ResultStatus> {

  public final UnbindDialogClickListener parent;

  public WxUnbindResponseCallback(UnbindDialogClickListener parent) {
    this.parent = parent;
  }

  @Override
  public void onResponse(@Nullable ResultStatus value) {
    // A null reply and a non-SUC code both take the failure branch. The dialog then stays open, so
    // the user can confirm again.
    if (null != value && value.code == BaseActivity.Companion.getSUC()) {
      parent.parent.parent.activity.toast("解绑成功");
      parent.dialog.dismiss();
      // The cached fields are set to empty strings, not null, before onInitLayout runs.
      App.Companion.getInstance().userInfo().data.wx_nickname = "";
      App.Companion.getInstance().userInfo().data.wx_account = "";
      parent.parent.parent.activity.onInitLayout();
    } else {
      parent.parent.parent.activity.toast("解绑失败，请重试！");
    }
  }

  /**
   * A transport failure shows no toast and leaves the dialog open; only e is checked for null.
   */
  @Override public void onFailure(@NotNull Throwable e, boolean canceled) {
    Intrinsics.checkParameterIsNotNull(e, "e");
  }
}
