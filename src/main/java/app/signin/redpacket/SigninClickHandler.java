/*
 * Click callback for views on the sign-in red-packet screen that dispatches on the clicked view's
 * id. The back icon leaves through onBackPressed, and the exchange text opens the gold detail
 * screen for this activity. A click on any other view is ignored.
 */
package app.signin.redpacket;

import android.view.View;

import com.jr.android.ui.signinRedpacket.GoldDetailActivity;
import com.jr.android.ui.signinRedpacket.SigninRedpacketActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SigninClickHandler extends Lambda implements Function1 {
    public final SigninRedpacketActivity activity;

    public SigninClickHandler(SigninRedpacketActivity signinRedpacketActivity) {
        super(1);
        this.activity = signinRedpacketActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object view) {
        invoke((View) view);
        return Unit.INSTANCE;
    }

    public final void invoke(View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        int id = view.getId();
        if (id == com.juzhe.www.R.id.backIv) {
            this.activity.onBackPressed();
        } else if (id == com.juzhe.www.R.id.exchangeTv) {
            GoldDetailActivity.Companion.action(this.activity);
        }
    }
}
