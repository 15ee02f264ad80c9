/*
 * Drives the send-code label on BindAliPayVerifyActivity during the resend countdown. onNext greys
 * the label and shows the remaining seconds. onAccept restores the label's clickability, colour
 * and text when the countdown ends. The Object overloads unbox Number values for the Consumer
 * interface.
 */
package app.ui.safety.bind;

import android.graphics.Color;
import android.widget.TextView;

import com.jr.android.ui.setting.safety.BindAliPayVerifyActivity;

import app.ResourceIds;
import lib.core.async.listener.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class SmsCountdownListener implements Consumer {

    public final BindAliPayVerifyActivity activity;

    public SmsCountdownListener(BindAliPayVerifyActivity activity) {
        this.activity = activity;
    }

    // countdown finished: the code can be requested again
    public void onAccept(long second) {
        ((TextView) activity.findViewById(ResourceIds.sendSmsCodeTv)).setClickable(true);
        ((TextView) activity.findViewById(ResourceIds.sendSmsCodeTv))
                .setTextColor(Color.parseColor("#F50E34"));
        TextView sendSmsCodeTv = (TextView) activity.findViewById(ResourceIds.sendSmsCodeTv);

        Intrinsics.checkExpressionValueIsNotNull(sendSmsCodeTv, "sendSmsCodeTv");
        sendSmsCodeTv.setText("获取验证码");
    }

    @Override
    public void onAccept(Object o) {
        // Any Number works, since it is converted with longValue, but a non-Number throws
        // ClassCastException.
        onAccept(((Number) o).longValue());
    }

    // countdown tick, value in milliseconds
    public void onNext(long second) {
        ((TextView) activity.findViewById(ResourceIds.sendSmsCodeTv))
                .setTextColor(Color.parseColor("#999999"));

        TextView sendSmsCodeTv = (TextView) activity.findViewById(ResourceIds.sendSmsCodeTv);
        Intrinsics.checkExpressionValueIsNotNull(sendSmsCodeTv, "sendSmsCodeTv");
        // Integer division truncates, so 59999 ms shows as 59 s and 999 ms shows as 0 s.
        sendSmsCodeTv.setText("重试" + (second / 1000) + " s");
    }

    @Override
    public void onNext(Object o) {
        onNext(((Number) o).longValue());
    }
}
