/*
 * For any option index, opens LoginMobileActivity2 and hands its result to WxLoginResult, which
 * calls loginWx on the owner's activity when the code is -1.
 */
package app.login.invite;

import com.jr.android.ui.login.mobile.LoginMobileActivity2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MobileLoginLambda extends Lambda implements Function1 {
    public final LoginViewClickHandler owner;

    public MobileLoginLambda(LoginViewClickHandler loginViewClickHandler) {
        super(1);
        this.owner = loginViewClickHandler;
    }

    @Override
    public Object invoke(Object o) {
        invoke(((Number) o).intValue());
        return Unit.INSTANCE;
    }

    /**
     * The index i is ignored, so every option takes the same path.
     */
    public final void invoke(int i) {
        this.owner.activity.startActivity(LoginMobileActivity2.class).navigation(new WxLoginResult(this));
    }
}
