package com.jr.android.newModel;

/**
 * 详情页右上角弹出菜单的一项：1 首页、2 主页、3 搜索、4 收藏、5 …
 */
public class MenuModel {
    public int id;
    public String name;
    /**
     * icon is an int, unlike the URL strings elsewhere. The no-arg constructor leaves id and icon
     * at 0.
     */
    public int icon;

    public MenuModel() {
    }

    public MenuModel(int id, String name, int icon) {
        this.id = id;
        this.name = name;
        this.icon = icon;
    }
}
