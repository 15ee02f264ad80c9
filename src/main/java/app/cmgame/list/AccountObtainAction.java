/*
 * Reacts to a one-string callback by logging the received account string. It then passes that same
 * string to the game list activity's initGame, so the activity is set up with the obtained value.
 */
package app.cmgame.list;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.jr.android.ui.cmGame.CmGameListActivity;

import static app.log.Logger2.e;

public final class AccountObtainAction extends Lambda implements Function1 {

    public final CmGameListActivity activity;

    public AccountObtainAction(CmGameListActivity activity) {
        super(1);
        this.activity = activity;
    }

    // Untyped Function1 entry point; forwards to the String overload.
    @Override
    public Object invoke(Object o) {
        invoke((String) o);
        return Unit.INSTANCE;
    }

    public final void invoke(String it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        // Logs before initializing, so the value shows in the log even if initGame throws.
        e("obtainGameAccount:" + it);
        activity.initGame(it);
    }
}
