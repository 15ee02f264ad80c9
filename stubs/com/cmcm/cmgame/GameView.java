// Stand-in for the cmgame game SDK (not rebuilt; its servers are not used): the game list view. The list the SDK
// would fetch comes from a data file here (games.json beside this file) and is kept in the SDK's cache as a fetched
// one would be; inflate() shows the recently played row (CmGameRecentPlayView) and a row per game, and a row opens
// the game (H5GameActivity, a blank page here).
package com.cmcm.cmgame;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ad.GameDataCache;

import com.cmcm.cmgame.activity.H5GameActivity;
import com.cmcm.cmgame.gamedata.bean.CmGameSdkInfo;
import com.cmcm.cmgame.gamedata.bean.GameInfo;
import com.cmcm.cmgame.view.CmGameRecentPlayView;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;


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

    /** Shows the games; a click opens the game's page. */
    public void inflate(final Activity activity) {
        this.activity = activity;
        removeAllViews();
        LinearLayout list = new LinearLayout(getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        List<GameInfo> games = games();
        list.addView(new CmGameRecentPlayView(activity));
        for (final GameInfo game : games) {
            TextView row = new TextView(getContext());
            row.setText(game.getName());
            row.setPadding(padding, padding, padding, padding);
            row.setOnClickListener(v -> H5GameActivity.show(activity, game, null));
            list.addView(row);
        }
        addView(list);
    }

    /** The games of the data file, in its order. */
    public static List<GameInfo> games() {
        InputStream in = GameView.class.getClassLoader().getResourceAsStream("com/cmcm/cmgame/games.json");
        if (in == null) return Collections.emptyList();
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            CmGameSdkInfo info = new Gson().fromJson(reader, CmGameSdkInfo.class);
            info.setFromRemote(true);
            GameDataCache.setSdkInfo(info);
            return info.getGameList();
        } catch (IOException e) {
            return Collections.emptyList();
        }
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
