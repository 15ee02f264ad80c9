package com.jr.android.model;

import com.jr.android.model.HomeModel;
import java.util.ArrayList;
import java.util.List;

/**
 * 淘宝频道首页：轮播、菜单、广告位。
 */
public class TaoBaoModel {
    public int code;
    public String msg;
    public DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public List<HomeModel.DataBean.CarouselBean> carousel = new ArrayList<>();
        public List<HomeModel.DataBean.MenuBean> menu = new ArrayList<>();
        public List<HomeModel.DataBean.AdBean> ad = new ArrayList<>();

        public List<HomeModel.DataBean.CarouselBean> getCarousel() {
            return carousel;
        }

        public List<HomeModel.DataBean.MenuBean> getMenu() {
            return menu;
        }

        public List<HomeModel.DataBean.AdBean> getAd() {
            return ad;
        }
    }
}
