/*
 * Search defaults: haodanku site, a sample keyword, descending sort, coupon flag "0".
 */
package app.data.model;

/**
 * 商品搜索业务相关
 **/
public class SearchParams {
    public String site = "haodanku";

    public String keyword = "连衣裙";

    public String order_by = "";

    public String sort = "desc";

    public String coupon = "0";
}
