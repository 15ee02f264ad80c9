// Stand-in for the cmgame game SDK share module: sharing is not available here (shares do nothing). Share report, written to the log only.
package com.cmcm.cmgame.sharelib;

import android.util.Log;

public class gamemoneysdk_share_info {
    public void reportShareAction(CmShareBean bean, String step) {
        Log.d("gamemoneysdk_share_info", "share " + bean.getGameId() + " action " + bean.getAction() + " step " + step);
    }
}
