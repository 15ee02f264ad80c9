/*
 * Reacts to a one-string callback by starting the game list activity's game setup with an empty
 * string, whatever string arrived. It holds the activity it acts on.
 */
package app.cmgame.list;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.jr.android.ui.cmGame.CmGameListActivity;

public final class AccountEmptyAction extends Lambda implements Function1 {

    public final CmGameListActivity activity;

    public AccountEmptyAction(CmGameListActivity activity) {
        super(1);
        this.activity = activity;
    }

    // Untyped Function1 entry point; forwards to the String overload.
    @Override
    public Object invoke(Object o) {
        invoke((String) o);
        return Unit.INSTANCE;
    }

    /**
     * Rejects a null argument through the Kotlin parameter check. It then discards the value and
     * always calls initGame with an empty string.
     */
    public final void invoke(String it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        activity.initGame("");
    }

}
