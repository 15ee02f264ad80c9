package com.jr.android.ui.jd;

import static app.server.MainLooper.waitUntil;

import app.server.HomeRoute;

import com.jr.android.ui.pdd.PddActivity;
import com.jr.android.ui.taobao.TaoBaoActivity;
import com.jr.android.ui.wph.WphActivity;

import org.junit.Test;

/** The platform channels: each shows its page and its goods of the first tab (精选: the Pinduoduo recommendations). */
public class PlatformChannelsTest extends HomeRoute {

    @Test
    public void channelsShowTheirPlatformsGoods() {
        JDActivity jd = open(JDActivity.class);
        // The jd channel shows only jd goods of category 1, its first tab.
        int jdGoods = goods(g -> g.get("site").getAsString().equals("jd") && g.get("category_id").getAsString().equals("1"));
        waitUntil(() -> server.count("home/jp") == 1 && jd.goodsAdapter.getData().size() == jdGoods);

        int pddGoods = goods(g -> g.get("site").getAsString().equals("pdd"));
        PddActivity pdd = open(PddActivity.class);
        waitUntil(() -> server.count("app/pinduoduo/recommendList") == 1 && pdd.goodsAdapter.getData().size() == pddGoods);
        WphActivity wph = open(WphActivity.class);
        // The wph channel uses the same recommendation endpoint as pdd, so the count reaches 2 and
        // it shows the same goods.
        waitUntil(() -> server.count("app/pinduoduo/recommendList") == 2 && wph.getGoodsAdapter().getData().size() == pddGoods);

        // Counted before opening because earlier channels may already have sent goods_list
        // requests; the taobao page must add exactly one.
        int lists = server.count("goods/goods_list");
        open(TaoBaoActivity.class);
        waitUntil(() -> server.count("home/taobao") == 1 && server.count("goods/goods_list") == lists + 1);
    }
}
