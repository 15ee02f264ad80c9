/*
 * Clickable span for the user-agreement link in the dialog built by PrivacyDialogInit, and a tap
 * opens the agreement page in WebActivity under a user-agreement title.
 */
package app.login.invite;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.jr.android.ui.WebActivity;

import kotlin.jvm.internal.Intrinsics;

public final class UserAgreementSpan extends ClickableSpan {
    public final PrivacyDialogInit host;

    public UserAgreementSpan(PrivacyDialogInit privacyDialogInit) {
        this.host = privacyDialogInit;
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        Intrinsics.checkParameterIsNotNull(textPaint, "ds");
        // Uses the same fixed color as the privacy link, with no underline, so both links look
        // alike.
        textPaint.setColor(Color.parseColor("#E60C1C"));
        textPaint.setUnderlineText(false);
    }

    @Override
    public void onClick(View view) {
        Intrinsics.checkParameterIsNotNull(view, "p0");
        // The page is launched from the host's activity.
        WebActivity.Companion.startAction(host.activity, "用户协议", "http://api.vendor.example/webapp/protocol");
    }
}
