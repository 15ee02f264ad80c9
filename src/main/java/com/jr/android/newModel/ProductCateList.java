package com.jr.android.newModel;

import java.util.List;

/**
 * 特权充值页：分类（cate_product_list）和当前分类下的面额（product_list）。
 */
public class ProductCateList {
    public List<CateProductData> cate_product_list;
    /**
     * Neither list has a default, so both may be null when omitted.
     */
    public List<ProductData> product_list;

    public List<CateProductData> getCate_product_list() {
        return cate_product_list;
    }

    public List<ProductData> getProduct_list() {
        return product_list;
    }
}
