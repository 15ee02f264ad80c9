/*
 * Sends each touch on the game view to three places: the startup reporter, the activity's touch
 * handler when one exists, and the state tracker along with the current game id.
 */
package app.ui.listener;

import android.view.MotionEvent;
import android.view.View;

import app.game.GameStartupReporter;
import app.gamestate.GameStateTracker;

import com.cmcm.cmgame.activity.H5GameActivity;

public class H5GameTouchListener implements View.OnTouchListener {

    public final H5GameActivity activity;

    public H5GameTouchListener(H5GameActivity ctx) {
        activity = ctx;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        GameStartupReporter.getInstance().onMotionEvent(motionEvent);
        if (H5GameActivity.getTouchHandler(activity) != null) {
            H5GameActivity.getTouchHandler(activity).onScreenTouch(motionEvent);
        }
        GameStateTracker.getInstance().onTouch(motionEvent, activity.getGameId());
        // Returning false leaves the event unconsumed, so the view still handles the touch itself.
        return false;
    }
}
