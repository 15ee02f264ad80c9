/*
 * Click listener on BindWechatActivity that passes the inputWechatEtc text to bindWechat when it
 * is non-empty, and otherwise shows a toast.
 */
package app.ui.safety.bind;

import android.view.View;

import com.jr.android.ui.setting.safety.BindWechatActivity;

import app.ResourceIds;
import app.quavavo.util.StringUtils;
import org.alnotia.core.widgets.EditTextClear;

public final class WechatBindClickListener implements View.OnClickListener {

    public final BindWechatActivity activity;

    public WechatBindClickListener(BindWechatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (!StringUtils.INSTANCE.isEmpty(
                ((EditTextClear) activity.findViewById(ResourceIds.inputWechatEtc)).getTextStr())) {
            // The field is read again here rather than reused from the check, so the text passed
            // is whatever the view holds at this moment.
            activity.bindWechat(
                    ((EditTextClear) activity.findViewById(ResourceIds.inputWechatEtc))
                            .getTextStr());
        } else {
            activity.toast("请输入正确的微信号");
        }
    }
}
