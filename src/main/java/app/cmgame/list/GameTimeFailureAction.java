/*
 * Reacts to a failed play-time report by writing a fixed log line. It keeps no state and is shared
 * as a singleton.
 */
package app.cmgame.list;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import static app.log.Logger2.e;

public final class GameTimeFailureAction extends Lambda implements Function1 {

    public static final GameTimeFailureAction INSTANCE = new GameTimeFailureAction();

    public GameTimeFailureAction() {
        super(1);
    }

    // Untyped Function1 entry point; forwards to the String overload.
    @Override
    public Object invoke(Object o) {
        invoke((String) o);
        return Unit.INSTANCE;
    }

    /**
     * The string passed in is checked for null but not used.
     */
    public final void invoke(String it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        e("gamePlayTimeCallback failed:");
    }

}
