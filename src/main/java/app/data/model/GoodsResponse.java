/*
 * Serializable goods-detail reply holding a status code, a message and one GoodsItem. Prices stay
 * strings, while coupon and commission are boxed Doubles and so may be null.
 */
package app.data.model;

import java.io.Serializable;

/**
 * 商品详情模型
 **/
public class GoodsResponse implements Serializable {
    public int code;
    public String msg;
    public static class GoodsItem implements Serializable {
        public String Site;
        public String GoodsId;
        public String Title;
        public String PicLogo;
        public String Price;
        public String EndPrice;
        public Double CouponMoney;
        public Double Commission;
    }
    public GoodsItem data;
}
