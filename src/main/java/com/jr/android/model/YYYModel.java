package com.jr.android.model;

import java.util.ArrayList;
import java.util.List;

/**
 * 摇一摇抽奖记录（分页）；抽奖结果也用 DataBean 返回。type 1 积分、2 现金、3 礼品。
 */
public class YYYModel {
    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {
        /**
         * Starts empty, so a reply without log_list still gives an empty list.
         */
        public List<LogListBean> log_list = new ArrayList<>();

        public static class LogListBean {
            public String id;
            /**
             * An int, so a missing type reads as 0, which is none of 1, 2 or 3.
             */
            public int type;
            public String times;
            public String name;
            public String date;
            public String goods_title;
            public String goods_img;
            /**
             * 领取规则
             */
            public String giftrule;
            /**
             * 0 未领取
             */
            public int is_buy;
        }
    }
}
