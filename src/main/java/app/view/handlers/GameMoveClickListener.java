/*
 * Forwards a click on the floating game-move view to that view's FloatItem, whose click callback
 * does the work.
 */
package app.view.handlers;

import android.view.View;

import com.cmcm.cmgame.view.GameMoveView;

public class GameMoveClickListener implements View.OnClickListener {
    public final GameMoveView moveView;

    public GameMoveClickListener(GameMoveView moveView) {
        this.moveView = moveView;
    }

    @Override
    public void onClick(View view) {
        GameMoveView.floatItemOf(moveView).onClick(view);
    }
}
