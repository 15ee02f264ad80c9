// Stand-in for the cmgame game SDK (not rebuilt; its servers are not used): the feedback web page (the "key_target_url"
// extra). Five quick taps (the app's listener counts them) open nothing extra here.
package com.cmcm.cmgame.activity;

import android.util.Log;

public class FeedBackWebActivity extends WebPageActivity {
    /** Script bridge of the page; it offers the page nothing. */
    public static class GameJsInterface {
        public final FeedBackWebActivity activity;

        public GameJsInterface(FeedBackWebActivity activity) {
            this.activity = activity;
        }
    }

    public long lastClickTime;
    public long clickInterval = 500;
    public int clickCount;

    public static long getLastClickTime(FeedBackWebActivity activity) {
        return activity.lastClickTime;
    }

    public static void setLastClickTime(FeedBackWebActivity activity, long time) {
        activity.lastClickTime = time;
    }

    public static long getClickInterval(FeedBackWebActivity activity) {
        return activity.clickInterval;
    }

    public static void incrementClickCount(FeedBackWebActivity activity) {
        activity.clickCount++;
    }

    public static int getClickCount(FeedBackWebActivity activity) {
        return activity.clickCount;
    }

    public static void setClickCount(FeedBackWebActivity activity, int count) {
        activity.clickCount = count;
    }

    /** The debug switches behind the rapid taps are not available. */
    public static void onRapidClicksReached(FeedBackWebActivity activity) {
        Log.i("gamesdk_feedback", "debug options not available");
    }

    public static void reloadPage(FeedBackWebActivity activity) {
        activity.webView.reload();
    }
}
