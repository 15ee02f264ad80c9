package com.jr.android.newModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 邀请分享页（self_center/invite_share_v2）：累计邀请数和按分类分组的海报。
 */
public class ShareInvite2 {
    /**
     * invite_count is a string. The lists start empty, so a bare response shows no posters.
     */
    public String invite_count;
    public List<ClassifyBean> list = new ArrayList<>();

    public static class ClassifyBean {
        public String classify;
        public List<ShareInviteItem2> list = new ArrayList<>();
    }
}
