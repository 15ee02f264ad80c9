/*
 * Result handler for LoginMobileActivity2 when MobileLoginLambda opens it, and it reaches the
 * activity through owner.owner.
 */
package app.login.invite;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class WxLoginResult extends Lambda implements Function2 {
    public final MobileLoginLambda owner;

    public WxLoginResult(MobileLoginLambda mobileLoginLambda) {
        super(2);
        this.owner = mobileLoginLambda;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        invoke(((Number) o).intValue(), (Intent) o1);
        return Unit.INSTANCE;
    }

    public final void invoke(int i, Intent intent) {
        // Only the result code -1 leads to loginWx, and other codes and the intent are ignored.
        if (i == -1) {
            this.owner.owner.activity.loginWx();
        }
    }
}
