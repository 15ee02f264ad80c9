package com.jr.android.newModel;

import app.data.model.AppConfig;
import java.io.Serializable;

/**
 * 商品列表里的一项。价格、佣金都是字符串，计算前要先解析。
 */
public class GoodsList implements Serializable {
    /**
     * Serializable so a whole item can go into an Intent or Bundle. Every field type, including
     * AppConfig, must stay serializable, or writing the object fails.
     */
    public String site;
    public String goodsId;
    public String title;
    public String shortTitle;
    public String picLogo;
    /**
     * price, endPrice, couponMoney and commission are decimal strings. Parse them before
     * arithmetic, and expect null or empty values.
     */
    public String price;
    public String endPrice;
    public String couponMoney;
    public String couponTotal;
    public String couponSurplus;
    public String commission;
    public String monthSale;
    public String shopType;
    public String shopName;
    /**
     * 有视频时传给详情页播放
     */
    public String videoUrl;
    /**
     * 1 为广告位：按 route 跳转而不是打开商品详情。
     */
    public int isAd;
    /**
     * name, path and route serve ad slots. route is what an isAd == 1 entry follows instead of
     * opening goods details.
     */
    public String name;
    public String path;
    public AppConfig route;

    public String getSite() {
        return site;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getTitle() {
        return title;
    }

    public String getShortTitle() {
        return shortTitle;
    }

    public String getPicLogo() {
        return picLogo;
    }

    public String getPrice() {
        return price;
    }

    public String getEndPrice() {
        return endPrice;
    }

    public String getCouponMoney() {
        return couponMoney;
    }

    public String getCouponTotal() {
        return couponTotal;
    }

    public String getCouponSurplus() {
        return couponSurplus;
    }

    public String getCommission() {
        return commission;
    }

    public String getMonthSale() {
        return monthSale;
    }

    public String getShopType() {
        return shopType;
    }

    public String getShopName() {
        return shopName;
    }

    /**
     * A missing isAd leaves the int at 0, so an item counts as regular goods unless the server
     * sends 1.
     */
    public int getIsAd() {
        return isAd;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public AppConfig getRoute() {
        return route;
    }
}
