/*
 * Holds two-level categories: each top entry lists ChildBean children, and top ids are strings
 * while child ids are ints.
 */
package com.jr.android.newModel;

import java.util.List;

public class SuperCategoryModel {
    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {
        public String category_id;
        public String name;
        public String site;
        public String image;
        /**
         * Defaults to false and exists only on the top-level entry; ChildBean has no such flag.
         */
        public boolean isCheck;
        public List<ChildBean> child;

        public static class ChildBean {
            public int category_id;
            public String name;
            public String site;
            public String image;
        }
    }
}
