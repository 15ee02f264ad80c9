package com.jr.android.newModel;

import java.util.List;

/**
 * 充值商品分类；hasSelect 只在本地用来标记选中项。
 */
public class CateProductData {
    public String id;
    public String name;
    /**
     * Not in the response, so it is false after parsing until the screen marks a selection.
     */
    public boolean hasSelect;
    public List<ProductData> child;

    public String getName() {
        return name;
    }

    public boolean getHasSelect() {
        return hasSelect;
    }

    public void setHasSelect(boolean hasSelect) {
        this.hasSelect = hasSelect;
    }

    public List<ProductData> getChild() {
        return child;
    }
}
