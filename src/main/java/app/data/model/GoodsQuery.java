/*
 * Goods-detail query parameters; site defaults to haodanku and videoUrl to empty.
 */
package app.data.model;

/** *
 * 商品详情查询参数
 **/
public class GoodsQuery {
    public String site = "haodanku";
    public String goodsId;
    public String videoUrl = "";
}
