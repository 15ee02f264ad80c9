package com.jr.android.model;

import java.io.Serializable;

/**
 * 用户信息（self_center/get_userinfo），App 缓存的就是这一份。
 */
public class UserModel {
    public int code;
    public String msg;
    public DataBean data;

    /**
     * Most values are Strings and read as null when their key is absent, while the booleans read
     * as false and the int counts read as 0.
     */
    public static class DataBean {
        public String id;
        public String nickname;
        public String avatar;
        public String phone;
        public String sex;
        public String job;
        public String created_at;
        public String invite_code;
        public String level_id;
        public LevelInfoBean level_info;
        public String real_name;
        public String alipay_account;
        public String wx_account;
        public String wx_nickname;
        public String weixin_no;
        public String tb_rid;
        public String tb_rid_name;
        /**
         * Switch states for the settings screen; the app writes them back after a change.
         */
        public boolean is_privacy;
        public boolean is_news;
        /**
         * "1" for a city area manager.
         */
        public String is_city_area_manager;
        public String province;
        public String city;
        public String area;
        public String area_start_time;
        public String area_end_time;
        public RefererParentBean referer_parent;
        /**
         * tutor reuses RefererParentBean, so the inviter and the tutor carry the same three
         * fields.
         */
        public RefererParentBean tutor;
        public PayInfo pay_info;
        public NoticeBean notice;
        public IncomeBean income;

        public static class LevelInfoBean {
            public String name;
            public String icon;
        }

        /**
         * The inviter or tutor shown in the contact dialogs.
         */
        public static class RefererParentBean {
            public String name;
            public String coverurl;
            /**
             * weChatNumber is camelCase, unlike the other keys; the field must keep that spelling
             * to be filled.
             */
            public String weChatNumber;
        }

        public static class PayInfo {
            /**
             * 1 once the activation card has been shown.
             */
            public int is_view;
            public int join_count;
            public String pay_money;
            /**
             * 用户协议地址
             */
            public String pay_km_url;
        }

        public static class NoticeBean {
            public String title;
            public String h5url;
        }

        /**
         * IncomeBean and EstimateBean are Serializable, so income can be passed on its own.
         * DataBean is not, so the whole user cannot.
         */
        public static class IncomeBean implements Serializable {
            public String amount;
            public EstimateBean today;
            public EstimateBean yesterday;
            public EstimateBean month;
            public EstimateBean lastmonth;

            public static class EstimateBean implements Serializable {
                public String estimate;
            }
        }
    }
}
