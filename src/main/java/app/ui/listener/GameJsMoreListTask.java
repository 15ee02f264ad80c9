/*
 * Runnable holding a list position; when run, it gets the host of the interface's GameJs and asks
 * it to show the more-list dialog at that position.
 */
package app.ui.listener;

import com.cmcm.cmgame.activity.GameJs;

public class GameJsMoreListTask implements Runnable {

    public final GameJs.GameJsInterface jsInterface;

    public final int position;

    public GameJsMoreListTask(GameJs.GameJsInterface interf, int pos) {
        jsInterface = interf;
        position = pos;
    }

    @Override
    public void run() {
        GameJs.getHost(jsInterface.getGameJs()).showMoreListDialog(position);
    }

}
