package com.jr.android.model;

import com.jr.android.model.HomeModel;
import java.util.List;

/**
 * 「我的」页广告位和菜单：两组广告、两组菜单和 center 菜单。
 */
public class ADModel {
    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {
        /**
         * Items reuse HomeModel's AdBean and MenuBean, so changes to those classes change this
         * reply too.
         */
        public List<HomeModel.DataBean.AdBean> ad1;
        public List<HomeModel.DataBean.AdBean> ad2;
        public List<HomeModel.DataBean.MenuBean> menu1;
        public List<HomeModel.DataBean.MenuBean> menu2;
        public List<HomeModel.DataBean.MenuBean> center;
    }
}
