package com.jr.android.newModel;

import com.jr.android.model.HomeModel;
import java.util.ArrayList;
import java.util.List;

/**
 * 各频道页的轮播图和广告位。
 */
public class BannerAd {
    /**
     * Both lists start empty, so the getters return an empty list rather than null unless a list
     * is set to null.
     */
    public List<HomeModel.DataBean.CarouselBean> carousel = new ArrayList<>();
    public List<HomeModel.DataBean.AdBean> ad = new ArrayList<>();

    public List<HomeModel.DataBean.CarouselBean> getCarousel() {
        return carousel;
    }

    public List<HomeModel.DataBean.AdBean> getAd() {
        return ad;
    }
}
