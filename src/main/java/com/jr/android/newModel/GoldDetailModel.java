package com.jr.android.newModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 金币明细（分页，每页 20 条）：user_gold 当前金币，frozen_gold 冻结金币。
 */
public class GoldDetailModel {
    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {
        public String user_gold;
        public String frozen_gold;
        /**
         * Starts empty. user_gold and frozen_gold are Strings and are null when absent.
         */
        public List<GoldDetailItem> list = new ArrayList<>();
    }
}
