/*
 * Handles taps in the unbind dialog. Cancel dismisses the dialog at once. Confirm sends a request
 * to "self_center/untying_weixin", bound to the account activity, and hands the reply to
 * WxUnbindResponseCallback. The dialog stays open while the request runs; the reply handler closes
 * it only on success.
 */
package app.ui.safety.bind;

import android.app.Dialog;
import android.view.View;

import com.juzhe.www.R;

import app.net.HttpClientHolder.RequestBuilder;
import app.quick.view.ViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class UnbindDialogClickListener extends Lambda implements Function2 {
  public final Dialog dialog;
  public final UnbindDialogBinder parent;

  public UnbindDialogClickListener(UnbindDialogBinder unbindDialogBinder, Dialog dialog) {
    super(2);
    this.parent = unbindDialogBinder;
    this.dialog = dialog;
  }

  @Override
  public Object invoke(Object o, Object o1) {
    invoke((View) o, (ViewHolder) o1);
    return Unit.INSTANCE;
  }

  public final void invoke(@NotNull View view, @NotNull ViewHolder holder) {
    Intrinsics.checkParameterIsNotNull(view, "view");
    Intrinsics.checkParameterIsNotNull(holder, "vh");
    // Views other than the two buttons match no case and do nothing.
    switch (view.getId()) {
      case R.id.unbindCancelBtn:
        this.dialog.dismiss();
        break;
      case R.id.unbindSureBtn:
        // parent.parent.activity walks from UnbindDialogBinder to AccountSafetyClick and then to
        // its activity, which is passed to binder.
        new RequestBuilder("self_center/untying_weixin").binder(this.parent.parent.activity)
            .enqueue(new WxUnbindResponseCallback(this));
        break;
    }
  }
}
