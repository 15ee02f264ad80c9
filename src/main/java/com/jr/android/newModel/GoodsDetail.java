package com.jr.android.newModel;

import app.data.model.AppConfig;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 商品详情；分享页通过 Intent 以 Serializable 拿到它。价格是字符串，分享/自购预估收益是数字。
 */
public class GoodsDetail implements Serializable {
    public String site;
    public String goodsId;
    public String title;
    public String picLogo;
    /**
     * Starts empty, but picList below has no initializer, so check that list for null as well as
     * for empty.
     */
    public List<String> smallImages = new ArrayList<>();
    /**
     * 详情图，为空时另行请求
     */
    public List<String> picList;
    public String price;
    public String endPrice;
    public String couponMoney;
    public String couponurl;
    /**
     * 优惠券起止时间（时间戳）
     */
    public long couponStartTime;
    public long couponEndTime;
    public String monthSale;
    public String shopType;
    public String shopName;
    public String shopIcon;
    public String shopUrl;
    /**
     * 店铺评分文字（描述、服务、物流），前三个字是分数
     */
    public String descTxt;
    public String servTxt;
    public String avgTxt;
    /**
     * 商品视频，为空时只显示图片
     */
    public String videoUrl;
    /**
     * 评级入口的跳转
     */
    public RouterBean router;
    /**
     * shareGet and selfGet are doubles, so an absent value reads as 0.0 rather than null, unlike
     * the price strings.
     */
    public double shareGet;
    public double selfGet;
    public String commissionPlus;
    public String detailCommissionLessPlus;
    public String gold;
    /**
     * A boxed Boolean, so unlike a primitive it can hold null. The initializer makes false the
     * value when nothing sets it.
     */
    public Boolean isCollect = false;
    /**
     * 推荐语
     */
    public String suggest;
    public String shareUrl;
    /**
     * 转链后的推广链接，分享前写入
     */
    public String goodsUrl;

    public String getGoodsId() {
        return goodsId;
    }

    public String getTitle() {
        return title;
    }

    public String getPicLogo() {
        return picLogo;
    }

    public String getSite() {
        return site;
    }

    public String getPrice() {
        return price;
    }

    public String getEndPrice() {
        return endPrice;
    }

    public double getShareGet() {
        return shareGet;
    }

    public String getSuggest() {
        return suggest;
    }

    public String getGoodsUrl() {
        return goodsUrl;
    }

    public void setGoodsUrl(String goodsUrl) {
        this.goodsUrl = goodsUrl;
    }

    /**
     * Must stay Serializable, because GoodsDetail is passed as Serializable and a field whose type
     * is not Serializable makes writing it throw.
     */
    public static class RouterBean implements Serializable {
        public AppConfig route;
    }
}
