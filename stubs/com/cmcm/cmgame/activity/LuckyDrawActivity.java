// Stand-in for the cmgame game SDK (not rebuilt; its servers are not used): the lucky draw web page (the "key_target_url" extra).
package com.cmcm.cmgame.activity;

import android.util.Log;

public class LuckyDrawActivity extends WebPageActivity {
    /** Script bridge of the page; it offers the page nothing. */
    public static class LuckyDrawJs {
        public final LuckyDrawActivity activity;

        public LuckyDrawJs(LuckyDrawActivity activity) {
            this.activity = activity;
        }
    }

    public boolean pageLoaded;

    /** A draw needs the SDK's server: it is not started. */
    public static void startLuckyDraw(LuckyDrawActivity activity, int source) {
        Log.i("gamesdk_LuckyDraw", "lucky draw not available, source " + source);
    }

    public static void onPageLoaded(LuckyDrawActivity activity) {
        activity.pageLoaded = true;
    }

    @Override
    protected void onPageLoaded() {
        onPageLoaded(this);
    }
}
