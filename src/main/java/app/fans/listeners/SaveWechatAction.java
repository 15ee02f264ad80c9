/*
 * Save button handler for the wechat dialog. It reads the wechatEtc field from the view holder. If
 * StringUtils.isEmpty judges the text empty, it shows a toast and stops. Otherwise it passes the
 * text to the activity's saveWechat.
 */
package app.fans.listeners;

import android.view.View;
import android.widget.EditText;

import com.jr.android.ui.fans.FansActivity;
import com.juzhe.www.R;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import app.quavavo.util.StringUtils;
import app.quick.view.ViewHolder;

public final class SaveWechatAction extends Lambda implements Function2 {

    public final DialogSetupAction owner;

    public SaveWechatAction(DialogSetupAction dialogSetupAction) {
        super(2);
        this.owner = dialogSetupAction;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((View) obj, (ViewHolder) obj2);
        return Unit.INSTANCE;
    }

    public final void invoke(View view, ViewHolder viewHolder) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(viewHolder, "vh");
        StringUtils stringUtils = StringUtils.INSTANCE;
        EditText editText = viewHolder.getEditText(R.id.wechatEtc);
        // A holder without the wechatEtc field ends in a NullPointerException rather than a toast.
        if (editText != null) {
            if (stringUtils.isEmpty(editText.getText().toString())) {
                // The toast asks for a valid ID. Nothing here dismisses the dialog, so the user
                // can correct the field and press save again.
                this.owner.activity.toast("请输入正确的微信号");
                return;
            }
            FansActivity fansActivity = this.owner.activity;
            // The field is fetched again for saving, so the saved text is read from the same view
            // after the emptiness check.
            EditText editText2 = viewHolder.getEditText(R.id.wechatEtc);
            if (editText2 != null) {
                fansActivity.saveWechat(editText2.getText().toString());
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }
}
