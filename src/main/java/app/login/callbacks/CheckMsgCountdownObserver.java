/*
 * Keeps the code-check screen's resend label in step with a timer. Each onNext tick shows the
 * remaining whole seconds and makes the label unclickable. onAccept makes the label clickable
 * again and swaps in a prompt to request a new code. The Object overloads unbox any Number and
 * forward to the long versions.
 */
package app.login.callbacks;

import android.widget.TextView;

import app.ResourceIds;

import lib.core.async.listener.Consumer;

import kotlin.jvm.internal.Intrinsics;

import com.jr.android.ui.login.mobile.CheckMsgActivity;

public final class CheckMsgCountdownObserver implements Consumer {

    public final CheckMsgActivity activity;

    public CheckMsgCountdownObserver(CheckMsgActivity checkMsgActivity) {
        super();
        this.activity = checkMsgActivity;

    }

    public void onAccept(long aLong) {
        TextView textView = (TextView) this.activity.findViewById(ResourceIds.msgCodeTv);
        Intrinsics.checkExpressionValueIsNotNull(textView, "msgCodeTv");
        // Re-enabling clicks here is what lets the user ask for another code after the timer.
        textView.setClickable(true);
        TextView textView2 = (TextView) this.activity.findViewById(ResourceIds.msgCodeTv);
        Intrinsics.checkExpressionValueIsNotNull(textView2, "msgCodeTv");
        textView2.setText("重新获取验证码");
    }

    // Unboxes the countdown value for the typed overload.
    @Override
    public void onAccept(Object o) {
        onAccept(((Number) o).longValue());
    }

    public void onNext(long interval) {
        TextView textView = (TextView) this.activity.findViewById(ResourceIds.msgCodeTv);
        Intrinsics.checkExpressionValueIsNotNull(textView, "msgCodeTv");
        textView.setClickable(false);
        TextView textView2 = (TextView) this.activity.findViewById(ResourceIds.msgCodeTv);
        Intrinsics.checkExpressionValueIsNotNull(textView2, "msgCodeTv");
        // The value is divided by 1000 with integer division, so 59500 shows as 59 and anything
        // under 1000 shows as 0.
        textView2.setText(String.valueOf(interval / 1000) + " s可重新获取验证码");
    }

    @Override
    public void onNext(Object o) {
        onNext(((Number) o).longValue());
    }
}
