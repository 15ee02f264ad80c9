/*
 * Starts the game's interaction ad on the H5GameActivity, either at once or after the delay read
 * from game_interaction_ad_delay_ms. A positive delay posts message 1002 to the activity's handler
 * after that many milliseconds; zero, the default, or a negative value loads the ad immediately.
 */
package app.ui.listener;

import com.cmcm.cmgame.activity.H5GameActivity;

import app.quavavo.util.AdConfigHelper;
import app.log.LogFacade;

public class DelayedInteractionAdTask implements Runnable {


    public final H5GameActivity activity;

    public DelayedInteractionAdTask(H5GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        int delay = AdConfigHelper.getAdConfigTyped("",
                "game_interaction_ad_delay_ms",0, int.class);
        if (delay > 0) {
            LogFacade.info("gamesdk_h5gamepage","setInteractionPosId delayLoadGameInteractionAd: " + delay);
            H5GameActivity.getHandler(this.activity).sendEmptyMessageDelayed(1002, delay);
        } else {
            H5GameActivity.loadGameInteractionAd(this.activity);
        }
    }

}
