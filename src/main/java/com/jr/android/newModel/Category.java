package com.jr.android.newModel;

/**
 * 特权分类（tab）。
 */
public class Category {
    /**
     * id is a String, so compare tabs with equals(), not ==.
     */
    public String id;
    public String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
