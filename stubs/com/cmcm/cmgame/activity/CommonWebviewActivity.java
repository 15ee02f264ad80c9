// Stand-in for the cmgame game SDK (not rebuilt; its servers are not used): a plain web page (the "key_target_url" extra).
package com.cmcm.cmgame.activity;

import android.app.Activity;

public class CommonWebviewActivity extends WebPageActivity {
    /** Script bridge of the page; it offers the page nothing. */
    public static class CommonGameJs {
        public final Activity activity;

        public CommonGameJs(Activity activity) {
            this.activity = activity;
        }
    }
}
