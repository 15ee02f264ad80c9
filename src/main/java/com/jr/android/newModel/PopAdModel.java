package com.jr.android.newModel;

import app.data.model.AppConfig;
import java.util.List;

/**
 * 首页弹窗广告。
 */
public class PopAdModel {
    public int code;
    public String msg;
    public DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * data and list can each be null, so check both levels before showing a popup.
         */
        public List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            public String name;
            /**
             * path and route arrive independently, and either may be null.
             */
            public String path;
            public AppConfig route;

            public String getPath() {
                return path;
            }

            public AppConfig getRoute() {
                return route;
            }
        }
    }
}
