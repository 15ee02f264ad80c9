package com.jr.android.newModel;

/**
 * 摇一摇动态里的一条：type "1" 金币、"2" 现金。
 */
public class YYYItem {
    public String name;
    public String avatar;
    public String date;
    /**
     * type is a string: compare with "1" or "2", not with numbers.
     */
    public String type;
    public String times;
}
