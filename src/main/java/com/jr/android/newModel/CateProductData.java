package com.jr.android.newModel;

/**
 * 充值商品分类；hasSelect 只在本地用来标记选中项。
 */
public class CateProductData {
    public String id;
    public String name;
    public boolean hasSelect;

    public String getName() {
        return name;
    }

    public boolean getHasSelect() {
        return hasSelect;
    }

    public void setHasSelect(boolean hasSelect) {
        this.hasSelect = hasSelect;
    }
}
