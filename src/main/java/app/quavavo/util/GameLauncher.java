/*
 * Opens a game in the paid or the regular H5 activity depending on its type, and offers a
 * one-second click guard kept in a static timestamp.
 */
package app.quavavo.util;

import com.cmcm.cmgame.activity.H5GameActivity;
import com.cmcm.cmgame.activity.H5PayGameActivity;
import com.cmcm.cmgame.gamedata.bean.GameInfo;

import app.gamedata.request.AccountManager;
import app.report.event.ItemReporter;

/**
 * 游戏启动
 */
public class GameLauncher {

    public static long lastClickTime = 0;

    /**
     * 启动游戏
     */
    public static void launchGame(GameInfo info, ItemReporter.ReportItem item) {
        if (info == null) {
            return;
        }
        // 付费游戏
        if (info.getType() == 2) {
            // Type 2 goes to the paid activity without syncAccount; every other type syncs the
            // account first.
            H5PayGameActivity.show(SdkGlobals.getAppContext(), info, item);
        } else {
            AccountManager.getInstance().syncAccount();
            H5GameActivity.show(SdkGlobals.getAppContext(), info, item);
        }
    }

    /**
     * The current click is recorded even when it is rejected, so clicks that keep coming less than
     * a second apart keep returning true. The first call returns false because lastClickTime
     * starts at 0.
     */
    public static boolean isRapidClick() {
        long clickTime = System.currentTimeMillis();
        boolean fastClick = (clickTime - lastClickTime) <= 1000L;
        lastClickTime = clickTime;
        return fastClick;
    }
}
