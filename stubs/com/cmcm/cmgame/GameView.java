// Stand-in for the cmgame game SDK (not rebuilt; its servers are not used): the game list view, a plain view here: the game
// list comes from the SDK's servers, which are not used, so inflate() adds nothing.
package com.cmcm.cmgame;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;


public class GameView extends FrameLayout {
    /** Whether the network was up when last seen; null before the first check. */
    private static Boolean networkState;

    private Activity activity;

    /** The interstitial ad the app's game code shows over this view. */
    private game.ad.interaction.ListTemplateAd interactionAd;

    public GameView(Context context) {
        super(context);
    }

    public GameView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void inflate(Activity activity) {
        this.activity = activity;
    }

    public static Boolean getNetworkState() {
        return networkState;
    }

    public static void setNetworkState(boolean available) {
        networkState = available;
    }

    /** The list would be fetched again here; there is none to fetch. */
    public static void onNetworkRestored(GameView view) {
        view.requestLayout();
    }

    public static void setInteractionAd(GameView view, game.ad.interaction.ListTemplateAd ad) {
        view.interactionAd = ad;
    }

    public static game.ad.interaction.ListTemplateAd getInteractionAd(GameView view) {
        return view.interactionAd;
    }
}
