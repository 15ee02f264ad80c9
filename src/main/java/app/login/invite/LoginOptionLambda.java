/*
 * Maps a chosen login-option index to an action: indices 2 and 3 do something, while 0, 1 and any
 * other value return without effect.
 */
package app.login.invite;

import com.jr.android.ui.login.mobile.LoginMobileActivity2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LoginOptionLambda extends Lambda implements Function1 {
    public final LoginViewClickHandler owner;

    public LoginOptionLambda(LoginViewClickHandler loginViewClickHandler) {
        super(1);
        this.owner = loginViewClickHandler;
    }

    @Override
    public Object invoke(Object o) {
        invoke(((Number) o).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(int i) {
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i == 3) {
                        // Option 3 opens LoginMobileActivity2, and through MobileResultLambda it
                        // calls loginWx when that screen returns -1.
                        this.owner.activity.startActivity(LoginMobileActivity2.class).navigation(new MobileResultLambda(this));
                        return;
                    }
                    return;
                } else if (this.owner.activity.isLoginSuc()) {
                    this.owner.activity.fetchUserInfo();
                    return;
                } else {
                    this.owner.activity.loginWx();
                    return;
                }
            }
            return;
        }
    }
}
