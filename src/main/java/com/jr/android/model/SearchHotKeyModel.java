package com.jr.android.model;

import java.util.List;

/**
 * 搜索页的热门关键词。
 */
public class SearchHotKeyModel {
    public int code;
    public String msg;
    /**
     * No initializer, so this stays null unless the response sets it.
     */
    public List<String> data;
}
