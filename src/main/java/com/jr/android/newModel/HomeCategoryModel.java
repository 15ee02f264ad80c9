/*
 * Holds home categories, each with a string category_id, a name and a site.
 */
package com.jr.android.newModel;

import java.util.ArrayList;
import java.util.List;

public class HomeCategoryModel {
    public int code;
    public String msg;
    /**
     * Starts as an empty ArrayList, so iterating before any assignment finds no items instead of
     * throwing.
     */
    public List<DataBean> data = new ArrayList<>();

    public static class DataBean {
        public String category_id;
        public String name;
        public String site;
    }
}
