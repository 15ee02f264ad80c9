/*
 * Clickable span for the privacy-policy link in the dialog built by PrivacyDialogInit, and a tap
 * opens that page in WebActivity under a privacy-policy title.
 */
package app.login.invite;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.jr.android.ui.WebActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PrivacySpan extends ClickableSpan {
    public final PrivacyDialogInit host;

    public PrivacySpan(PrivacyDialogInit privacyDialogInit) {
        this.host = privacyDialogInit;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        Intrinsics.checkParameterIsNotNull(ds, "ds");
        // Replaces ClickableSpan's default link look with a fixed color and no underline.
        ds.setColor(Color.parseColor("#E60C1C"));
        ds.setUnderlineText(false);
    }

    @Override
    public void onClick(View view) {
        Intrinsics.checkParameterIsNotNull(view, "p0");
        // Launches from host.activity, so the span relies on that activity as its context.
        WebActivity.Companion.startAction(host.activity, "隐私政策", "http://api.vendor.example/webapp/privacy");
    }
}
