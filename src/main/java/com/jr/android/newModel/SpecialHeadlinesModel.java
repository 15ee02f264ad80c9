package com.jr.android.newModel;

import com.jr.android.model.HomeModel;
import java.util.List;

/**
 * 首页「专题 + 头条」一行：专题图片和滚动头条。
 */
public class SpecialHeadlinesModel {
    public List<HomeModel.DataBean.AdBean.ListBeanX> special;
    public List<HomeModel.DataBean.HotBean> headlines;

    /**
     * Built locally from HomeModel data. Both lists are stored by reference, as given.
     */
    public SpecialHeadlinesModel(List<HomeModel.DataBean.AdBean.ListBeanX> special,
            List<HomeModel.DataBean.HotBean> headlines) {
        this.special = special;
        this.headlines = headlines;
    }
}
