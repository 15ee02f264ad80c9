package com.jr.android.newModel;

import java.util.List;

/**
 * 摇一摇好友列表（分页，每页 10 个）：my_count 直属好友数，team_count 团队好友数。
 */
public class FriendListModel {
    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {
        /**
         * The counts are Strings; parse them before arithmetic. list is null when absent.
         */
        public String my_count;
        public String team_count;
        public List<FriendItem> list;
    }
}
