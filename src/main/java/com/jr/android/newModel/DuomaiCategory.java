package com.jr.android.newModel;

/**
 * 多麦商城分类；check 只在本地标记当前选中的分类。
 */
public class DuomaiCategory {
    public String id;
    public String name;
    /**
     * Not sent by the server, so it is false after parsing until the screen marks a category.
     */
    public boolean check;

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
