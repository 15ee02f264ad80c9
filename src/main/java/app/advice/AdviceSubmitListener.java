/*
 * Click handler for the advice submit button. It reads the content and contact fields from the
 * activity's views and calls requestSubmit only when neither is empty. Otherwise it toasts a
 * prompt for the first empty field and returns without submitting.
 */
package app.advice;

import android.view.View;
import android.widget.EditText;

import app.ResourceIds;

import kotlin.jvm.internal.Intrinsics;

import com.jr.android.ui.advice.AdviceActivity;

import app.quavavo.util.StringUtils;

public final class AdviceSubmitListener implements View.OnClickListener {
    public final AdviceActivity activity;

    public AdviceSubmitListener(final AdviceActivity activity) {
        this.activity = activity;
    }

    // Submits only when both the content and the contact fields are filled in
    @Override
    public final void onClick(View view) {
        final EditText contentEt2 = activity.findViewById(ResourceIds.contentEt);
        Intrinsics.checkExpressionValueIsNotNull(contentEt2, "contentEt");
        // Content is checked before contact, so with both fields empty only the content prompt
        // appears.
        if (StringUtils.INSTANCE.isEmpty(contentEt2.getText().toString())) {
            activity.toast("请输入内容");
            return;
        } else {
            final EditText callEt2 = activity.findViewById(ResourceIds.callEt);
            Intrinsics.checkExpressionValueIsNotNull(callEt2, "callEt");
            if (StringUtils.INSTANCE.isEmpty(callEt2.getText().toString())) {
                activity.toast("请输入联系方式");
                return;
            }

            activity.requestSubmit();
        }
    }
}
