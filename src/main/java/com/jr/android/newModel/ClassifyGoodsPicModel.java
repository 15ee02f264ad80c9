/*
 * Holds one picture entry, with a name, a path and an AppConfig route, wrapped with a code and
 * message.
 */
package com.jr.android.newModel;

import app.data.model.AppConfig;

public class ClassifyGoodsPicModel {
    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {
        public String name;
        public String path;
        public AppConfig route;
    }
}
