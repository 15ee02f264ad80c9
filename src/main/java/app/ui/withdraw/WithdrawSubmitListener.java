/*
 * Submit handler for the withdrawal screen: when the activity's check passes, it sends the
 * withdraw request with WithdrawSuccessHandler and WithdrawErrorHandler as the result callbacks.
 */
package app.ui.withdraw;

import android.view.View;

import com.jr.android.ui.tiXian.WithdrawActivity;
import com.jr.android.utils.HttpRequestUtils;

public final class WithdrawSubmitListener implements View.OnClickListener {

    public WithdrawSubmitListener(final WithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View it) {
        // When check fails, nothing is sent and this listener shows no message.
        if (activity.check()) {
            // The amount is sent as text from tiXianValue, together with the chosen type.
            HttpRequestUtils.INSTANCE.withdraw(activity, activity.getType(), String.valueOf(activity.tiXianValue()), new WithdrawSuccessHandler(this), new WithdrawErrorHandler(this));
        }
    }

    public final WithdrawActivity activity;
}
