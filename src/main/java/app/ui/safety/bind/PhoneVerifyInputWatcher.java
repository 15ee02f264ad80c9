/*
 * Enables PhoneVerifyActivity's confirm button when the watched text becomes non-empty and a code
 * has already been requested.
 */
package app.ui.safety.bind;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;

import app.ResourceIds;
import app.quavavo.util.StringUtils;

import com.jr.android.ui.setting.safety.PhoneVerifyActivity;

/**
 * 验证码输入
 */
public final class PhoneVerifyInputWatcher implements TextWatcher {

  public final PhoneVerifyActivity activity;

  public PhoneVerifyInputWatcher(PhoneVerifyActivity activity) {
    this.activity = activity;
  }

  @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }

  @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

  }

  @Override public void afterTextChanged(Editable s) {
    // The watcher only enables the button. Deleting the text afterwards leaves confirm enabled,
    // and a null Editable becomes the non-empty text "null".
    if (!StringUtils.INSTANCE.isEmpty(String.valueOf(s)) && activity.isSendSmsCode) {
      ((Button) activity.findViewById(ResourceIds.confirmBtn)).setEnabled(true);
    }
  }
}
