/*
 * Holds a reply with api and v strings, a ret list of strings, and data carrying pcDescContent,
 * sellerId, anchors and item properties.
 */
package com.jr.android.newModel;

import java.util.List;

public class TaobaoPicModel {
    public String api;
    public String v;
    public DataBean data;
    public List<String> ret;

    public static class DataBean {
        public String pcDescContent;
        public String sellerId;
        public List<AnchorsBean> anchors;

        public List<ItemPropertiesBean> itemProperties;

        /**
         * ItemPropertiesBean and AnchorsBean have the same name and value fields, but they are
         * separate types and can't be swapped.
         */
        public static class ItemPropertiesBean {
            public String name;
            public String value;
        }

        public static class AnchorsBean {

            public String name;
            public String value;

        }
    }
}
