/*
 * One-argument click lambda for BindAliPayVerifyActivity that dispatches on the clicked view's id.
 * The confirm button runs its checks before calling bindAliPay, and the send view calls sendSms.
 * Clicks on hintTv and on any other id do nothing.
 */
package app.ui.safety.bind;

import android.view.View;

import com.juzhe.www.R;
import com.jr.android.ui.setting.safety.BindAliPayVerifyActivity;

import app.ResourceIds;
import app.quavavo.util.StringUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.alnotia.core.widgets.EditTextClear;

public final class AliPayVerifyClickHandler extends Lambda implements Function1 {

    public final BindAliPayVerifyActivity activity;

    public AliPayVerifyClickHandler(BindAliPayVerifyActivity activity) {
        super(1);
        this.activity = activity;
    }

    public void invoke(View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        switch (view.getId()) {
            case R.id.confirmBtn:
                // The checks run in order and stop at the first failure, so bindAliPay runs only
                // when isSendSmsCode is true and smsCodeEtc is non-empty.
                if (!activity.isSendSmsCode)
                    activity.toast("请先获取验证码");
                else if (StringUtils.INSTANCE.isEmpty(
                        ((EditTextClear) activity.findViewById(ResourceIds.smsCodeEtc)).getTextStr()))
                    activity.toast("请输入验证码");
                else
                    activity.bindAliPay();
                break;

            case R.id.sendSmsCodeTv:
                activity.sendSms();
                break;

            case R.id.hintTv:
                // the hint text needs no action
                break;
        }
    }

    /**
     * This is the generic Function1 entry point. It casts the argument to View, so any other type
     * throws ClassCastException, and it returns Unit.
     */
    @Override
    public Object invoke(Object o) {
        invoke((View) o);
        return Unit.INSTANCE;
    }
}
