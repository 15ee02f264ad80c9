/*
 * Click handler for the account-cancellation screen. The back view triggers normal back handling.
 * The confirm button opens the activity's confirmation dialog with a prompt and a right-button
 * label, and passes show() a LogoutSearchResetCallback that holds this listener.
 */
package app.setting.callbacks;

import android.view.View;

import com.jr.android.ui.setting.ShowLogoutActivity;
import com.juzhe.www.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LogoutClickListener extends Lambda implements Function1 {
    public final ShowLogoutActivity activity;

    public LogoutClickListener(ShowLogoutActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object o) {
        invoke((View) o);
        return Unit.INSTANCE;
    }

    public final void invoke(View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        // Any other view id is ignored.
        switch (view.getId()) {
            case R.id.backIv:
                activity.onBackPressed();
                break;
            case R.id.confirmBtn:
                activity.isOkDialog().default_("确定注销账号？").setBtnRight("注销").show(new LogoutSearchResetCallback(this));
                break;
        }
    }
}
