/*
 * Result handler for the screen that option 3 of LoginOptionLambda opens, and it reaches the
 * activity through two owner links.
 */
package app.login.invite;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class MobileResultLambda extends Lambda implements Function2 {
    public final LoginOptionLambda owner;

    public MobileResultLambda(LoginOptionLambda loginOptionLambda) {
        super(2);
        this.owner = loginOptionLambda;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        invoke(((Number) o).intValue(), (Intent) o1);
        return Unit.INSTANCE;
    }

    public final void invoke(int i, Intent intent) {
        // Only -1 (RESULT_OK) triggers loginWx, and any other code, such as a cancel, is ignored
        // along with the intent.
        if (i == -1) {
            this.owner.owner.activity.loginWx();
        }
    }
}
