// Stand-in for the cmgame game SDK share module: sharing is not available here (shares do nothing). A share request; to() does nothing since no share target is available.
package com.cmcm.cmgame.sharelib;

import android.content.Context;
import android.util.Log;

public class CmShare {
    public enum SHARE_TYPE {
        SEND_WEB
    }

    public enum SHARE_MEDIA {
        WEIXIN,
        WEIXIN_CIRCLE,
        QQ,
        QZONE
    }

    private int action;
    private String gameId;
    private SHARE_MEDIA media;

    public CmShare with(Context context) {
        return this;
    }

    public CmShare action(int action) {
        this.action = action;
        return this;
    }

    public CmShare gameId(String gameId) {
        this.gameId = gameId;
        return this;
    }

    public CmShare extParam(String extParam) {
        return this;
    }

    public CmShare type(SHARE_TYPE type) {
        return this;
    }

    public CmShare media(SHARE_MEDIA media) {
        this.media = media;
        return this;
    }

    public void to() {
        Log.i("CmShare", "share of " + gameId + " to " + media + " not available");
    }
}
