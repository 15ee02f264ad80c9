/*
 * Dialog-binding callback. Given the unbind dialog and its ViewHolder, it registers one
 * UnbindDialogClickListener for both the cancel and confirm buttons. It passes itself to the
 * listener so the listener can reach the AccountSafetyClick parent and that parent's activity.
 */
package app.ui.safety.bind;

import android.app.Dialog;

import com.juzhe.www.R;

import app.quick.view.ViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class UnbindDialogBinder extends Lambda implements Function2 {
  public final AccountSafetyClick parent;

  public UnbindDialogBinder(AccountSafetyClick parent) {
    super(2);
    this.parent = parent;
  }

  @Override
  public Object invoke(Object o, Object o1) {
    invoke((Dialog) o, (ViewHolder) o1);
    return Unit.INSTANCE;
  }

  public final void invoke(@NotNull Dialog dialog, @NotNull ViewHolder holder) {
    Intrinsics.checkParameterIsNotNull(dialog, "dialog");
    Intrinsics.checkParameterIsNotNull(holder, "holder");
    // The listener captures this dialog, so both the cancel button and a later successful reply
    // can dismiss it.
    holder.setOnClick(new UnbindDialogClickListener(this, dialog), R.id.unbindCancelBtn, R.id.unbindSureBtn);
  }
}
