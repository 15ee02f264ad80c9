/*
 * Mutable settings preset to site jd, eliteId 10 and sort desc, with order_by and children_id
 * empty.
 */
package com.jr.android.newModel;

public class ClassifyGoodsModel {
    public String site = "jd";
    public String eliteId = "10";
    public String order_by = "";
    public String sort = "desc";
    public String children_id = "";
}
