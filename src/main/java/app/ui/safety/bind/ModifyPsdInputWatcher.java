/*
 * Watches one input of ModifyPsdActivity. It enables the confirm button once the changed text, the
 * mobile field and the new-password field are all non-empty and a code has already been requested.
 */
package app.ui.safety.bind;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.TextView;

import app.ResourceIds;
import app.quavavo.util.StringUtils;

import com.jr.android.ui.setting.safety.ModifyPsdActivity;

import org.alnotia.core.widgets.EditTextClear;

/**
 * 输入变化时检查确认按钮是否可用
 */
public final class ModifyPsdInputWatcher implements TextWatcher {

  public final ModifyPsdActivity activity;

  public ModifyPsdInputWatcher(ModifyPsdActivity activity) {
    this.activity = activity;
  }

  @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }

  @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

  }

  @Override public void afterTextChanged(Editable s) {
    // All four conditions must hold. The watcher only ever enables the button, so clearing a field
    // afterwards does not disable it here. String.valueOf turns a null Editable into the text
    // "null", which counts as non-empty.
    if (!StringUtils.INSTANCE.isEmpty(String.valueOf(s)) &&
        !StringUtils.INSTANCE.isEmpty(
            ((TextView) activity.findViewById(ResourceIds.inputMobile)).getText().toString()) &&
        !StringUtils.INSTANCE.isEmpty(
            ((EditTextClear) activity.findViewById(ResourceIds.newPsdEt)).getTextStr())
        && activity.isSendSmsCode) {

      ((Button) activity.findViewById(ResourceIds.confirmBtn)).setEnabled(true);
    }
  }
}
