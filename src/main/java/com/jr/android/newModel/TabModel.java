package com.jr.android.newModel;

/**
 * 固定的分类 tab（id 即分类 cid）。
 */
public class TabModel {
    public int id;
    public String name;

    /**
     * Both fields are set only here, and there are no setters.
     */
    public TabModel(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
