package com.jr.android.newModel;

import app.data.model.AppConfig;
import java.util.ArrayList;
import java.util.List;

/**
 * 特权页轮播。
 */
public class TequanAdvModel {
    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {
        public TequanBean tequan;

        public static class TequanBean {
            /**
             * Starts empty so a banner with no entries can render. data and tequan can still be
             * null.
             */
            public List<ListBean> list = new ArrayList<>();

            public static class ListBean {
                public String name;
                public String path;
                public AppConfig route;
            }
        }
    }
}
