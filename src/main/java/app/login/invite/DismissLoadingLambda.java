/*
 * No-argument callback that hides the owner activity's loading dialog and returns Unit so that it
 * fits Kotlin's Function0.
 */
package app.login.invite;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DismissLoadingLambda extends Lambda implements Function0 {
    public final LoginViewClickHandler owner;

    public DismissLoadingLambda(LoginViewClickHandler loginViewClickHandler) {
        super(0);
        this.owner = loginViewClickHandler;
    }

    @Override
    public Object invoke() {
        dismissLoading();
        return Unit.INSTANCE;
    }

    public final void dismissLoading() {
        // A null loading dialog would throw here.
        this.owner.activity.getLoadingDialog().dismiss();
    }
}
