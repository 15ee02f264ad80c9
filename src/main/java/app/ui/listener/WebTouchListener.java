/*
 * Passes each touch on the game page to GameStartupReporter, to the activity's screen callback
 * when one is set, and to GameStateTracker with the current game id.
 */
package app.ui.listener;

import android.view.MotionEvent;
import android.view.View;

import com.cmcm.cmgame.activity.H5PayGameActivity;

import app.game.GameStartupReporter;
import app.gamestate.GameStateTracker;

public class WebTouchListener implements View.OnTouchListener {

    public final H5PayGameActivity activity;

    public WebTouchListener(H5PayGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        GameStartupReporter.getInstance()
                .onMotionEvent(event);
        if (H5PayGameActivity.getScreenCallback(this.activity) != null) {
            H5PayGameActivity.getScreenCallback(this.activity)
                    .onScreenTouch(event);
        }
        GameStateTracker.getInstance()
                .onTouch(event, this.activity.getGameId());
        // Returning false leaves the event unconsumed, so the view still handles the touch itself.
        return false;
    }
}
