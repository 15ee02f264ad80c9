/*
 * Drives the later-on button during a countdown. Each tick shows the remaining seconds in its
 * label, and the final accept call re-enables the button and restores its plain label and color.
 * It implements a Consumer whose Object-typed methods unbox a Number and forward to the long
 * overloads.
 */
package app.login.invite;

import android.widget.TextView;

import app.ResourceIds;
import com.jr.android.ui.login.BindInviteCodeActivity;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;
import lib.core.async.listener.Consumer;

public final class LaterOnCountdown implements Consumer {
    public final BindInviteCodeActivity activity;

    public LaterOnCountdown(BindInviteCodeActivity bindInviteCodeActivity) {
        this.activity = bindInviteCodeActivity;
    }

    /**
     * Receives remaining milliseconds, and integer division drops the remainder, so 4500 shows 4
     * and 999 shows 0.
     */
    public void onNext(long millis) {
        TextView textView = (TextView) this.activity.findViewById(ResourceIds.laterOnTv);
        Intrinsics.checkExpressionValueIsNotNull(textView, "laterOnTv");
        StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
        // The format has a single %d, and Arrays.copyOf only copies the one-element argument
        // array.
        String format = String.format("稍后填写(%d)", Arrays.copyOf(new Object[]{Long.valueOf(millis / 1000)}, 1));
        Intrinsics.checkExpressionValueIsNotNull(format, "java.lang.String.format(format, *args)");
        textView.setText(format);
    }

    @Override
    public void onNext(Object o) {
        // A value that is not a Number throws ClassCastException here.
        onNext(((Number) o).longValue());
    }

    /**
     * Ends the countdown, and the millis argument is ignored.
     */
    public void onAccept(long millis) {
        TextView textView = (TextView) this.activity.findViewById(ResourceIds.laterOnTv);
        Intrinsics.checkExpressionValueIsNotNull(textView, "laterOnTv");
        // Clickable and enabled are both set so the view accepts taps again, and each step looks
        // the view up anew through laterOnTv.
        textView.setClickable(true);
        TextView textView2 = (TextView) this.activity.findViewById(ResourceIds.laterOnTv);
        Intrinsics.checkExpressionValueIsNotNull(textView2, "laterOnTv");
        textView2.setEnabled(true);
        TextView textView3 = (TextView) this.activity.findViewById(ResourceIds.laterOnTv);
        Intrinsics.checkExpressionValueIsNotNull(textView3, "laterOnTv");
        // Removes the seconds suffix from the label.
        textView3.setText("稍后填写");
        ((TextView) this.activity.findViewById(ResourceIds.laterOnTv)).setTextColor(-16777216);
    }

    @Override
    public void onAccept(Object o) {
        onAccept(((Number) o).longValue());
    }
}
