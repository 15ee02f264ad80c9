/*
 * One-argument click lambda for ModifyMobileActivity that dispatches on view id. Confirm runs a
 * chain of checks on number length, whether a code was requested and whether a code was entered,
 * and calls modifyMobile only when all of them pass. The send view calls sendSms, and any other id
 * is ignored.
 */
package app.ui.safety.bind;

import android.view.View;

import com.juzhe.www.R;
import com.jr.android.ui.setting.safety.ModifyMobileActivity;

import app.ResourceIds;
import app.quavavo.util.StringUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.alnotia.core.widgets.EditTextClear;
import org.alnotia.core.widgets.EditTextMobile;

public final class ModifyMobileClickHandler extends Lambda implements Function1 {

    public final ModifyMobileActivity activity;

    public ModifyMobileClickHandler(ModifyMobileActivity activity) {
        super(1);
        this.activity = activity;
    }

    public void invoke(View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        switch (view.getId()) {
            case R.id.confirmBtn:
                // Throws if the inputMobile view is missing, then tests in order. For example, a
                // 10-character entry fails the length test and shows a toast without reaching the
                // SMS checks, while an 11-character entry with isSendSmsCode false stops at the
                // second check.
                Intrinsics.checkExpressionValueIsNotNull(
                        ((EditTextMobile) activity.findViewById(ResourceIds.inputMobile)),
                        "inputMobile");
                // a mobile number needs at least 11 digits
                if (((EditTextMobile) activity.findViewById(ResourceIds.inputMobile))
                                .getTextStr()
                                .length()
                        < 11) activity.toast("请输入正确的号码");
                else if (!activity.isSendSmsCode) activity.toast("请先获取验证码");
                else if (StringUtils.INSTANCE.isEmpty(
                        ((EditTextClear) activity.findViewById(ResourceIds.smsCodeEtc)).getTextStr()))
                    activity.toast("请输入验证码");
                else activity.modifyMobile();

                break;

            case R.id.sendSmsCodeTv:
                activity.sendSms();
                break;
        }
    }

    /**
     * Function1 bridge that casts the argument to View and returns Unit.
     */
    @Override
    public Object invoke(Object o) {
        invoke((View) o);
        return Unit.INSTANCE;
    }
}
