/*
 * Updates the login screen's code label while a code send is timing out. Each onNext tick shows a
 * retry message with the remaining seconds. onAccept clears the activity's send flag and restores
 * the label as an enabled, clickable get-code button in the accent colour. The Object overloads
 * unbox any Number and forward to the long versions.
 */
package app.login.callbacks;

import android.graphics.Color;
import android.widget.TextView;

import app.ResourceIds;

import lib.core.async.listener.Consumer;

import kotlin.jvm.internal.Intrinsics;

import com.jr.android.ui.login.mobile.LoginMobileActivity2;

public final class LoginCountdownObserver implements Consumer {

    public final LoginMobileActivity2 activity;

    public LoginCountdownObserver(LoginMobileActivity2 loginMobileActivity2) {
        super();
        this.activity = loginMobileActivity2;

    }

    public void onAccept(long aLong) {
        // Clearing the send flag first hands control of the label back to the phone text watcher,
        // which skips it while the flag is set.
        this.activity.setSend(false);
        TextView textView = (TextView) this.activity.findViewById(ResourceIds.msgCodeTv);
        Intrinsics.checkExpressionValueIsNotNull(textView, "msgCodeTv");
        textView.setEnabled(true);
        TextView textView2 = (TextView) this.activity.findViewById(ResourceIds.msgCodeTv);
        Intrinsics.checkExpressionValueIsNotNull(textView2, "msgCodeTv");
        textView2.setClickable(true);
        ((TextView) this.activity.findViewById(ResourceIds.msgCodeTv)).setTextColor(Color.parseColor("#F50E34"));
        TextView textView3 = (TextView) this.activity.findViewById(ResourceIds.msgCodeTv);
        Intrinsics.checkExpressionValueIsNotNull(textView3, "msgCodeTv");
        textView3.setText("获取验证码");
    }

    // Unboxes the countdown value for the typed overload.
    @Override
    public void onAccept(Object o) {
        onAccept(((Number) o).longValue());
    }

    public void onNext(long interval) {
        TextView textView = (TextView) this.activity.findViewById(ResourceIds.msgCodeTv);
        Intrinsics.checkExpressionValueIsNotNull(textView, "msgCodeTv");
        // The value is divided by 1000 with integer division, so 45999 shows as 45.
        textView.setText("重试" + (interval / 1000) + " s");
    }

    @Override
    public void onNext(Object o) {
        onNext(((Number) o).longValue());
    }
}
