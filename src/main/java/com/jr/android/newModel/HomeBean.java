package com.jr.android.newModel;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.jr.android.model.HomeModel;
import java.util.List;

/**
 * 首页列表的一行。itemType：0 轮播/广告位（ad 或 carousel），2 菜单，3 专题+头条，4 分类 tab。
 */
public class HomeBean implements MultiItemEntity {
    /**
     * The values skip 1. The multi-type adapter needs a layout registered for each of 0, 2, 3 and
     * 4 that it receives.
     */
    public static final int TYPE_BANNER = 0;
    public static final int TYPE_MENU = 2;
    public static final int TYPE_HEADLINES = 3;
    public static final int TYPE_FUNC = 4;

    public int itemType;
    public List<HomeModel.DataBean.AdBean> ad;
    public List<HomeModel.DataBean.MenuBean> menu;
    public List<HomeModel.DataBean.CarouselBean> carousel;
    public SpecialHeadlinesModel headlines;
    public List<HomeModel.DataBean.HotBean> func;

    /**
     * Only the fields matching itemType need to be set, and the rest can be null. Banner rows use
     * ad or carousel.
     */
    public HomeBean(int itemType, List<HomeModel.DataBean.AdBean> ad, List<HomeModel.DataBean.MenuBean> menu,
            List<HomeModel.DataBean.CarouselBean> carousel, SpecialHeadlinesModel headlines,
            List<HomeModel.DataBean.HotBean> func) {
        this.itemType = itemType;
        this.ad = ad;
        this.menu = menu;
        this.carousel = carousel;
        this.headlines = headlines;
        this.func = func;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
