package com.jr.android.newModel;

/**
 * 邀请分享页。
 */
public class ShareInvite2Model {
    public int code;
    public String msg;
    /**
     * Null when the response omits data. Check code first.
     */
    public ShareInvite2 data;

    public int getCode() {
        return code;
    }
}
