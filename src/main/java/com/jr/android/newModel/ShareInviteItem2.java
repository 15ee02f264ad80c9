package com.jr.android.newModel;

/**
 * 一张邀请海报：背景图 fileurl，二维码内容 url，邀请码。
 */
public class ShareInviteItem2 {
    public String fileurl;
    /**
     * invite_code and word may be null. Handle both before drawing the poster.
     */
    public String url;
    public String invite_code;
    public String word;

    public String getFileurl() {
        return fileurl;
    }

    public String getWord() {
        return word;
    }
}
