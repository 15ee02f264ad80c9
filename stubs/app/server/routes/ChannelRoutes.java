/*
 * Part of the working replacement for the app's own server (see app.server.StubServer): the
 * channels the home menus and banners open by route. home/jp and home/taobao answer a channel's
 * page (seed/channels.json by type: banners, menu, ads); home/goods_ad the picture ad of a goods
 * list (seed/goods_ads.json by children_id); goods/jd_querygoods a site's goods and
 * goods/tanmao_supermaket the Tmall goods (cid 0: all, else that category), both sorted and paged
 * in GoodsModel's keys; app/pinduoduo/recommendList the Pinduoduo goods; duomai/* the Duomai
 * shops (seed/duomai_shops.json) by type or name; goods/home_douyin the goods with a video (seed/douyin_videos.json);
 * home/super_navigation the flash-sale brand types (table brand_types) and entries; kfc/kfcsign and
 * kuaidian/* the signed-in caller's web page addresses (seed/channels.json, type "web").
 */
package app.server.routes;

import app.server.ApiRequest;
import app.server.StubData;
import app.server.StubServer;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ChannelRoutes {

    private ChannelRoutes() {
    }

    public static void register(StubServer server) {
        server.route("home/jp", ChannelRoutes::channel);
        server.route("home/taobao", request -> channelOf(request, "taobao"));
        server.route("home/goods_ad", ChannelRoutes::goodsAd);
        server.route("goods/jd_querygoods", ChannelRoutes::siteGoods);
        server.route("goods/tanmao_supermaket", ChannelRoutes::tmallGoods);
        server.route("app/pinduoduo/recommendList", ChannelRoutes::pinduoduo);
        server.route("duomai/duomai_goods_cate", ChannelRoutes::duomaiTypes);
        server.route("duomai/duomai_goods_type", ChannelRoutes::duomaiShops);
        server.route("duomai/duomaisearch", ChannelRoutes::duomaiShops);
        server.route("goods/home_douyin", ChannelRoutes::douyin);
        server.route("home/super_navigation", ChannelRoutes::superNavigation);
        server.route("kfc/kfcsign", request -> webUrl(request, "kfc_url", false));
        server.route("kuaidian/get_user_center_url", request -> webUrl(request, "charge_center_url", true));
        server.route("kuaidian/get_station_list_url", request -> webUrl(request, "charge_station_url", true));
        server.route("kuaidian/get_start_charge_url", request -> webUrl(request, "charge_start_url", true));
    }

    public static Map<String, Object> channel(ApiRequest request) {
        return channelOf(request, request.param("type"));
    }

    private static Map<String, Object> channelOf(ApiRequest request, String type) {
        JsonObject channel = request.data.find("channels", "type", type);
        if (channel == null) return StubServer.fail(0, "暂无数据");
        return StubServer.ok("获取成功", channel);
    }

    public static Map<String, Object> goodsAd(ApiRequest request) {
        JsonObject ad = request.data.find("goods_ads", "children_id", request.param("children_id"));
        if (ad == null) return StubServer.fail(0, "暂无广告");
        return StubServer.ok("获取成功", ad);
    }

    /** goods/jd_querygoods: the goods of [site] (and of the JD channel eliteId, when one is given), sorted, paged (GoodsModel). */
    public static Map<String, Object> siteGoods(ApiRequest request) {
        String elite = request.param("eliteId");
        List<JsonObject> goods = new ArrayList<>();
        for (JsonObject g : request.data.table("goods")) {
            if (!g.get("site").getAsString().equals(request.param("site"))) continue;
            if (elite.isEmpty() || elite.equals(GoodsRoutes.text(g, "eliteId"))) goods.add(g);
        }
        return goodsPage(request, HomeRoutes.sorted(request, goods));
    }

    public static Map<String, Object> tmallGoods(ApiRequest request) {
        String cid = request.param("cid");
        List<JsonObject> goods = new ArrayList<>();
        for (JsonObject g : HomeRoutes.inCategory(request, cid.equals("0") ? "" : cid)) {
            if (g.get("shopType").getAsString().equals("天猫")) goods.add(g);
        }
        return goodsPage(request, HomeRoutes.sorted(request, goods));
    }

    /** app/pinduoduo/recommendList: the Pinduoduo goods by sales, lastPage the page (GoodsListModel). */
    public static Map<String, Object> pinduoduo(ApiRequest request) {
        List<JsonObject> goods = new ArrayList<>();
        for (JsonObject g : request.data.table("goods")) if (g.get("site").getAsString().equals("pdd")) goods.add(g);
        goods.sort(HomeRoutes.byNumber("monthSale").reversed());
        return HomeRoutes.pageAnswer(request, goods, "lastPage", 10);
    }

    public static Map<String, Object> duomaiTypes(ApiRequest request) {
        Map<String, JsonObject> types = new LinkedHashMap<>();
        for (JsonObject shop : request.data.table("duomai_shops")) {
            JsonObject type = new JsonObject();
            type.add("id", shop.get("type"));
            type.add("name", shop.get("type_name"));
            types.putIfAbsent(shop.get("type").getAsString(), type);
        }
        JsonArray out = new JsonArray();
        for (JsonObject t : types.values()) out.add(t);
        return StubServer.ok("获取成功", out);
    }

    /** duomai_goods_type (type) and duomaisearch (keyword in the name): DuomaiDataModel, paged. */
    public static Map<String, Object> duomaiShops(ApiRequest request) {
        List<JsonObject> shops = new ArrayList<>();
        for (JsonObject shop : request.data.table("duomai_shops")) {
            boolean match = request.path.endsWith("duomaisearch")
                    ? shop.get("name").getAsString().contains(request.param("keyword").trim())
                    : shop.get("type").getAsString().equals(request.param("type"));
            if (match) shops.add(shop);
        }
        int size = request.param("page_size").isEmpty() ? 20 : Integer.parseInt(request.param("page_size"));
        JsonObject data = new JsonObject();
        data.add("items", StubData.page(shops, request.param("page"), size));
        return StubServer.ok("获取成功", data);
    }

    /** goods/home_douyin: the goods with a video (seed/douyin_videos.json), category_id 0 or none: all; HaodankuModel. */
    public static Map<String, Object> douyin(ApiRequest request) {
        String cid = request.param("category_id");
        JsonArray goods = new JsonArray();
        for (JsonObject video : request.data.table("douyin_videos")) {
            JsonObject g = request.data.find("goods", "id", video.get("goods_id").getAsString());
            if (g == null || !(cid.isEmpty() || cid.equals("0") || cid.equals(g.get("category_id").getAsString()))) continue;
            JsonObject item = HomeRoutes.capitalized(single(g)).get(0).getAsJsonObject();
            for (Map.Entry<String, JsonElement> field : video.entrySet()) item.add(field.getKey(), field.getValue());
            goods.add(item);
        }
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement e : goods) items.add(e.getAsJsonObject());
        String page = request.param("page");
        int size = request.param("page_size").isEmpty() ? 20 : Integer.parseInt(request.param("page_size"));
        JsonObject data = new JsonObject();
        data.add("data", StubData.page(items, page, size));
        data.addProperty("next_page", (page.isEmpty() ? 1 : Integer.parseInt(page)) + 1);
        return StubServer.ok("获取成功", data);
    }

    private static JsonArray single(JsonObject record) {
        JsonArray one = new JsonArray();
        one.add(record);
        return one;
    }

    /** home/super_navigation: the brand types (table brand_types) over the flash-sale tabs and the entry lists by their group (seed/super_navigation.json). */
    public static Map<String, Object> superNavigation(ApiRequest request) {
        JsonObject data = new JsonObject();
        JsonArray types = new JsonArray();
        for (JsonObject type : request.data.table("brand_types")) types.add(type);
        data.add("brand_type", types);
        for (String list : new String[]{"super_in", "card_coupon", "taobao", "super_fun"}) data.add(list, new JsonArray());
        for (JsonObject entry : request.data.table("super_navigation")) data.getAsJsonArray(entry.get("group").getAsString()).add(entry);
        return StubServer.ok("获取成功", data);
    }

    /** A web page address for the caller: [key] of the "web" channel with the caller's id and a per-request seq. */
    private static Map<String, Object> webUrl(ApiRequest request, String key, boolean model) {
        JsonObject user = request.user();
        if (user == null) return StubServer.notLoggedIn();
        JsonObject web = request.data.find("channels", "type", "web");
        String url = web.get(key).getAsString() + "?user_id=" + user.get("id").getAsString();
        if (!request.param("code").isEmpty()) url += "&code=" + request.param("code");
        if (!request.param("latstr").isEmpty()) url += "&lat=" + request.param("latstr") + "&lng=" + request.param("lngstr");
        if (!model) return StubServer.ok("获取成功", url);
        JsonObject data = new JsonObject();
        data.addProperty("url", url);
        data.addProperty("seq", String.valueOf(request.data.insert("charge_visits", new JsonObject()).get("id").getAsString()));
        return StubServer.ok("获取成功", data);
    }

    private static Map<String, Object> goodsPage(ApiRequest request, List<JsonObject> goods) {
        int size = request.param("page_size").isEmpty() ? 10 : Integer.parseInt(request.param("page_size"));
        return StubServer.ok("获取成功", HomeRoutes.capitalized(StubData.page(goods, request.param("page"), size)));
    }
}
