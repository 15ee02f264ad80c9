package com.jr.android.newModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 趣钱页：累计金额、可趣钱金额、工作/休息人数、好友列表和上次趣钱时间。
 */
public class ObtainModel {
    public int code;
    public String msg;
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * money and quqian_money are decimal strings. Parse them before comparing or summing.
         */
        public String money;
        public String quqian_money;
        public TotalBean total;
        /**
         * Starts empty so the friend grid can be padded with filler ObtainItem cells even when the
         * server sends none.
         */
        public List<ObtainItem> list = new ArrayList<>();
        /**
         * 上次趣钱时间戳
         */
        public long last_quqian_time;

        public String getMoney() {
            return money;
        }

        public String getQuqian_money() {
            return quqian_money;
        }

        public TotalBean getTotal() {
            return total;
        }

        public List<ObtainItem> getList() {
            return list;
        }

        /**
         * A missing timestamp reads as 0, which must not be taken as a real last collection time.
         */
        public long getLast_quqian_time() {
            return last_quqian_time;
        }

        public static class TotalBean {
            /**
             * tasking and restting default to 0 when absent.
             */
            public int tasking;
            public int restting;

            public int getTasking() {
                return tasking;
            }

            public int getRestting() {
                return restting;
            }
        }
    }
}
