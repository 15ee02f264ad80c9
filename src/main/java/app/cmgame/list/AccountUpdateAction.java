/*
 * Reacts to a ResultStatus callback after an account update by logging its message. It takes no
 * other action and holds no state.
 */
package app.cmgame.list;

import app.data.model.ResultStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import static app.log.Logger2.e;

public final class AccountUpdateAction extends Lambda implements Function1 {

    /**
     * Shared instance; the class has no fields, so one object serves every caller.
     */
    public static final AccountUpdateAction INSTANCE = new AccountUpdateAction();

    public AccountUpdateAction() {
        super(1);
    }

    // Untyped Function1 entry point; forwards to the typed overload.
    @Override
    public Object invoke(Object o) {
        invoke((ResultStatus) o);
        return Unit.INSTANCE;
    }

    public final void invoke(ResultStatus it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        // Only msg is read; any other ResultStatus data is ignored.
        e("updateGameAccount it:" + it.msg);
    }
}
