/*
 * Holds a code, a message and a list of entries, each only a kw string.
 */
package com.jr.android.newModel;

import java.util.List;

public class SearchLXModel {
    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {
        public String kw;
    }
}
