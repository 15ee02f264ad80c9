package com.jr.android.newModel;

/**
 * 种草达人的一篇内容。
 */
public class FGTListItem {
    /**
     * Every field is a String and stays null when its key is absent.
     */
    public String id;
    public String name;
    public String shorttitle;
    public String image;
    public String talent_name;
    public String head_img;
}
