package com.jr.android.model;

import app.data.model.AppConfig;
import com.jr.android.newModel.BrandTypeModel;
import java.util.ArrayList;
import java.util.List;

/**
 * 品牌页导航：品牌分类 tab 和四组入口（超级入口、卡券、淘宝、超级玩乐）。
 */
public class NavigationModel {
    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {
        /**
         * brand_type starts empty. The four entry groups below have no default and are null when
         * the reply leaves them out.
         */
        public List<BrandTypeModel.DataBean> brand_type = new ArrayList<>();
        public List<DataBeanX> super_in;
        public List<DataBeanX> card_coupon;
        public List<DataBeanX> taobao;
        public List<DataBeanX> super_fun;

        public static class DataBeanX {
            public String name;
            public String path;
            public AppConfig route;
        }
    }
}
