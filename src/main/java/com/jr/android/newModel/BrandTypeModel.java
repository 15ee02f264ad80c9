/*
 * Holds brand categories, each an int category_id and a name; the status text is in message, not
 * msg.
 */
package com.jr.android.newModel;

import java.util.List;

public class BrandTypeModel {
    public int code;
    public String message;
    public List<DataBean> data;

    public static class DataBean {
        public int category_id;
        public String name;
    }
}
