/*
 * Text watcher on BindWechatActivity that enables modifyBtn as soon as the edited text is
 * non-empty. No other field or flag is consulted.
 */
package app.ui.safety.bind;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;

import com.jr.android.ui.setting.safety.BindWechatActivity;

import app.ResourceIds;
import app.quavavo.util.StringUtils;
import kotlin.jvm.internal.Intrinsics;

public final class WechatInputWatcher implements TextWatcher {

    public final BindWechatActivity activity;

    public WechatInputWatcher(BindWechatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        String modifyStr = String.valueOf(s);
        // An emptied field returns early, so clearing the text leaves modifyBtn enabled if an
        // earlier edit enabled it.
        if(StringUtils.INSTANCE.isEmpty(modifyStr)) return;
        Button modifyBtn = (Button) activity.findViewById(ResourceIds.modifyBtn);
        // Throws if modifyBtn is missing from the layout.
        Intrinsics.checkExpressionValueIsNotNull(modifyBtn, "modifyBtn");
        modifyBtn.setEnabled(true);
    }
}
