/*
 * Keeps ModifyPsdActivity's password-visibility icon in step with the watched input. Empty text
 * hides the icon with GONE, so it takes no layout space, and any text shows it. When text is
 * present, the watcher also enables confirm if the mobile field and the code field are filled and
 * a code has been requested.
 */
package app.ui.safety.bind;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.ResourceIds;
import app.quavavo.util.StringUtils;

import com.jr.android.ui.setting.safety.ModifyPsdActivity;

import org.alnotia.core.widgets.EditTextClear;

/**
 * 密码可视性处理
 */
public final class ModifyPsdVisibilityWatcher implements TextWatcher {

  public final ModifyPsdActivity activity;

  public ModifyPsdVisibilityWatcher(ModifyPsdActivity activity) {
    this.activity = activity;
  }

  @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }

  @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

  }

  @Override public void afterTextChanged(Editable s) {
    // String.valueOf on a null Editable yields "null", which is non-empty and so takes the else
    // branch.
    if (StringUtils.INSTANCE.isEmpty(String.valueOf(s))) {
      ImageView psdVisibleIv = activity.findViewById(ResourceIds.psdVisibleIv);
      psdVisibleIv.setVisibility(View.GONE);
    } else {
      // Same enabling rule as ModifyPsdInputWatcher, but it checks the SMS code field instead of
      // the new-password field. It never disables confirm.
      if (!StringUtils.INSTANCE.isEmpty(
          ((TextView) activity.findViewById(ResourceIds.inputMobile)).getText().toString()) &&
          !StringUtils.INSTANCE.isEmpty(
              ((EditTextClear) activity.findViewById(ResourceIds.smsCodeEtc)).getTextStr()) &&
          activity.isSendSmsCode) {

        ((Button) activity.findViewById(ResourceIds.confirmBtn)).setEnabled(true);
      }

      ImageView psdVisibleIv = activity.findViewById(ResourceIds.psdVisibleIv);
      psdVisibleIv.setVisibility(View.VISIBLE);
    }
  }
}
