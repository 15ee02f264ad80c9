/*
 * Reacts to a successful play-time report by logging it and broadcasting a game_success event. It
 * then closes the game list activity.
 */
package app.cmgame.list;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.jr.android.ui.cmGame.CmGameListActivity;

import app.event.EventBus;

import static app.log.Logger2.e;

public final class GameTimeSuccessAction extends Lambda implements Function1 {

    public final CmGameListActivity activity;

    public GameTimeSuccessAction(CmGameListActivity activity) {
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
        e("gamePlayTimeCallback suc:");
        // The event is posted before finish() so listeners are told even as this screen goes away.
        EventBus.INSTANCE.send("game_success");
        activity.finish();
    }
}
