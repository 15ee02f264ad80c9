/*
 * Result handler tied directly to a LoginViewClickHandler, and when the launched screen returns -1
 * it starts loginWx on the handler's activity.
 */
package app.login.invite;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class WxResultLambda extends Lambda implements Function2 {
    public final LoginViewClickHandler owner;

    public WxResultLambda(LoginViewClickHandler loginViewClickHandler) {
        super(2);
        this.owner = loginViewClickHandler;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        invoke(((Number) o).intValue(), (Intent) o1);
        return Unit.INSTANCE;
    }

    public final void invoke(int i, Intent intent) {
        // Any other result code, and the returned intent, are dropped without effect.
        if (i == -1) {
            this.owner.activity.loginWx();
        }
    }
}
