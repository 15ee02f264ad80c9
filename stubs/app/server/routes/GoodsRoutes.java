/*
 * Part of the working replacement for the app's own server (see app.server.StubServer): the goods
 * table (seed/goods.json, keys = the GoodsList/GoodsDetail fields plus category_id and brand_id),
 * its detail (GoodsDetailModel, with the caller's collect flag; a signed-in view leaves a
 * footprint), related and "you also like" lists (GoodsModel), search (goods/goods_search: keyword,
 * site, coupon filter, sort, pages), hot words, search tags and suggestions, the link conversion
 * (turn/goods_turn) and Taobao password (turn/taoword), and the Taobao authorisation state
 * (self_center/taobao_auth, selfsetting/tb_userauth). Favourites and brands: CollectRoutes, BrandRoutes.
 */
package app.server.routes;

import app.server.ApiRequest;
import app.server.StubData;
import app.server.StubServer;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class GoodsRoutes {

    private GoodsRoutes() {
    }

    public static void register(StubServer server) {
        server.route("goods/goods_detail", GoodsRoutes::detail)
                .route("goods/related_suggest", GoodsRoutes::related)
                .route("goods/you_also_like", GoodsRoutes::youAlsoLike)
                .route("goods/goods_search", GoodsRoutes::search)
                .route("goods/home_hot_key", GoodsRoutes::hotKeys)
                .route("goods/get_search_tag", GoodsRoutes::searchTags)
                .route("goods/search_suggestion", GoodsRoutes::suggestion)
                .route("turn/goods_turn", GoodsRoutes::turnLink)
                .route("turn/taoword", GoodsRoutes::taoWord)
                .route("self_center/taobao_auth", GoodsRoutes::taobaoAuth)
                .route("selfsetting/tb_userauth", GoodsRoutes::taobaoBind);
        CollectRoutes.register(server);
        BrandRoutes.register(server);
    }

    static JsonObject goods(ApiRequest request, String goodsId) {
        return request.data.find("goods", "goodsId", goodsId);
    }

    static String userId(JsonObject user) {
        return user.get("id").getAsString();
    }

    static String text(JsonObject record, String key) {
        JsonElement v = record.get(key);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    static double number(JsonObject record, String key) {
        try {
            return Double.parseDouble(text(record, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A goods record under the capitalised keys of GoodsModel / BrandListModel / BrandDetailsModel items. */
    static JsonObject item(JsonObject g) {
        JsonObject item = new JsonObject();
        String[][] keys = {{"Site", "site"}, {"GoodsId", "goodsId"}, {"Title", "title"}, {"ShortTitle", "shortTitle"},
                {"Price", "price"}, {"EndPrice", "endPrice"}, {"CouponMoney", "couponMoney"}, {"CouponSurplus", "couponSurplus"},
                {"Commission", "commission"}, {"CommissionPlus", "commissionPlus"}, {"MaxCommission", "commission"},
                {"PicLogo", "picLogo"}, {"MonthSale", "monthSale"}, {"VideoUrl", "videoUrl"}, {"ShopType", "shopType"},
                {"ShopName", "shopName"}, {"DetailCommissionLessPlus", "detailCommissionLessPlus"}};
        for (String[] k : keys) item.addProperty(k[0], text(g, k[1]));
        item.addProperty("IsCollect", false);
        return item;
    }

    static JsonArray items(List<JsonObject> goods) {
        JsonArray out = new JsonArray();
        for (JsonObject g : goods) out.add(item(g));
        return out;
    }

    public static Map<String, Object> detail(ApiRequest request) {
        JsonObject g = goods(request, request.param("goods_id"));
        if (g == null) return StubServer.fail(0, "商品不存在");
        JsonObject detail = g.deepCopy();
        JsonObject user = request.user();
        detail.addProperty("isCollect", user != null && CollectRoutes.collected(request, userId(user), g) != null);
        if (user != null) CollectRoutes.leaveFootprint(request, userId(user), g);
        return StubServer.ok("获取成功", detail);
    }

    /** Goods of the same category, the goods itself left out. */
    public static Map<String, Object> related(ApiRequest request) {
        JsonObject g = goods(request, request.param("goods_id"));
        if (g == null) return StubServer.fail(0, "商品不存在");
        List<JsonObject> same = new ArrayList<>();
        for (JsonObject other : request.data.table("goods")) {
            if (other != g && text(other, "category_id").equals(text(g, "category_id"))) same.add(other);
        }
        return StubServer.ok("获取成功", items(same));
    }

    /** The site's goods, a page at a time. */
    public static Map<String, Object> youAlsoLike(ApiRequest request) {
        List<JsonObject> site = new ArrayList<>();
        for (JsonObject g : request.data.table("goods")) {
            if (request.param("site").isEmpty() || text(g, "site").equals(request.param("site"))) site.add(g);
        }
        JsonArray page = StubData.page(site, request.param("page"), pageSize(request, 10));
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : page) list.add(e.getAsJsonObject());
        return StubServer.ok("获取成功", items(list));
    }

    static int pageSize(ApiRequest request, int size) {
        return request.param("page_size").isEmpty() ? size : Integer.parseInt(request.param("page_size"));
    }

    /**
     * Goods whose title holds the keyword, of the site asked (and the category, when one is
     * given); coupon "1" keeps goods with a coupon; order_by price / sale / commission with sort
     * asc or desc; GoodsListModel, a page at a time with next_page; -200 (the lists' "no more") past the end.
     * Without keyword and category_id (the free-shipping and rank lists): the site's goods of
     * category cid, min_id the page and back its size, in GoodsModel's keys.
     */
    /** Whether [text] holds every word of [keyword] (the category browser searches "name gender"). */
    static boolean hasWords(String text, String keyword) {
        for (String word : keyword.split("\\s+")) if (!text.contains(word)) return false;
        return true;
    }

    public static Map<String, Object> search(ApiRequest request) {
        String keyword = request.param("keyword").trim();
        boolean list = request.params.containsKey("min_id");   // only the free-shipping and rank lists page by min_id
        String category = request.param(list ? "cid" : "category_id");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject g : request.data.table("goods")) {
            if (!keyword.isEmpty() && !hasWords(text(g, "title"), keyword) && !hasWords(text(g, "shortTitle"), keyword)) continue;
            if (!category.isEmpty() && !category.equals("0") && !text(g, "category_id").equals(category)) continue;
            if (!request.param("site").isEmpty() && !text(g, "site").equals(request.param("site"))) continue;
            if (request.param("coupon").equals("1") && number(g, "couponMoney") <= 0) continue;
            found.add(g);
        }
        String key = request.param("order_by").equals("price") ? "endPrice"
                : request.param("order_by").equals("sale") ? "monthSale"
                : request.param("order_by").equals("commission") ? "commission" : null;
        if (key != null) {
            Comparator<JsonObject> order = Comparator.comparingDouble(g -> number(g, key));
            found.sort(request.param("sort").equals("asc") ? order : order.reversed());
        }
        int size = list && !request.param("back").isEmpty() ? Integer.parseInt(request.param("back")) : pageSize(request, 10);
        String pageParam = request.param(list ? "min_id" : "page");
        int page = pageParam.isEmpty() ? 1 : Integer.parseInt(pageParam);
        JsonArray goods = StubData.page(found, String.valueOf(page), size);
        if (goods.size() == 0) return StubServer.fail(-200, "没有更多数据了");
        Map<String, Object> answer = StubServer.ok("获取成功", list ? HomeRoutes.capitalized(goods) : goods);
        answer.put("next_page", String.valueOf(page + 1));
        return answer;
    }

    public static Map<String, Object> hotKeys(ApiRequest request) {
        JsonArray words = new JsonArray();
        for (JsonObject k : request.data.table("hot_keys")) words.add(text(k, "word"));
        return StubServer.ok("获取成功", words);
    }

    public static Map<String, Object> searchTags(ApiRequest request) {
        JsonArray tags = new JsonArray();
        for (JsonObject t : request.data.table("search_tags")) tags.add(t.deepCopy());
        return StubServer.ok("获取成功", tags);
    }

    /** Hot words and goods short titles that hold what was typed (keyWords). */
    public static Map<String, Object> suggestion(ApiRequest request) {
        String typed = request.param("keyWords").trim();
        Set<String> words = new LinkedHashSet<>();
        if (!typed.isEmpty()) {
            for (JsonObject k : request.data.table("hot_keys")) if (text(k, "word").contains(typed)) words.add(text(k, "word"));
            for (JsonObject g : request.data.table("goods")) if (text(g, "title").contains(typed)) words.add(text(g, "shortTitle"));
        }
        JsonArray list = new JsonArray();
        for (String w : words) {
            JsonObject kw = new JsonObject();
            kw.addProperty("kw", w);
            list.add(kw);
        }
        return StubServer.ok("获取成功", list);
    }

    /**
     * The caller's link to the item named by goods_id and site — a goods, else a circle material's
     * item (seed/faquan.json, by itemid) — the coupon link when there is one, carrying the user's id (ChangeLinkModel).
     */
    public static Map<String, Object> turnLink(ApiRequest request) {
        JsonObject user = request.user();
        if (user == null) return StubServer.notLoggedIn();
        JsonObject g = goods(request, request.param("goods_id"));
        JsonObject material = g != null ? null : request.data.find("faquan", "itemid", request.param("goods_id"));
        if (material != null) {
            g = new JsonObject();
            g.add("site", material.get("site"));
            g.add("goodsId", material.get("itemid"));
            g.add("goodsUrl", material.get("couponurl"));
        }
        if (g == null || !text(g, "site").equals(request.param("site"))) return StubServer.fail(0, "商品不存在，转链失败");
        String coupon = request.param("couponurl");
        String base = coupon.isEmpty() || coupon.equals("null") ? text(g, "goodsUrl") : coupon;
        JsonObject link = new JsonObject();
        link.addProperty("url", base + (base.contains("?") ? "&" : "?") + "uid=" + userId(user));
        link.addProperty("short_url", "http://127.0.0.1/s/" + text(g, "goodsId") + "u" + userId(user));
        link.addProperty("deeplinkUrl", "");
        return StubServer.ok("转链成功", link);
    }

    /** The text a user pastes into Taobao: title, link and a password made from goods and link (TaoWordsModel). */
    public static Map<String, Object> taoWord(ApiRequest request) {
        if (request.param("url").isEmpty()) return StubServer.fail(0, "链接不能为空");
        String password = "JZ" + Integer.toHexString((request.param("goods_id") + request.param("url")).hashCode()).toUpperCase();
        return StubServer.ok("生成成功", request.param("title") + "\n" + request.param("url") + "\n复制这段描述￥" + password + "￥后打开手机淘宝");
    }

    /** code 1 with the relation id once the user has authorised; else 0 with the page to authorise on (AuthTBModel). */
    public static Map<String, Object> taobaoAuth(ApiRequest request) {
        JsonObject user = request.user();
        if (user == null) return StubServer.notLoggedIn();
        JsonObject auth = new JsonObject();
        auth.addProperty("rid", text(user, "tb_rid"));
        auth.addProperty("url", text(user, "tb_rid").isEmpty() ? "http://127.0.0.1/taobao/auth?user_id=" + userId(user) : "");
        return StubServer.envelope(text(user, "tb_rid").isEmpty() ? 0 : 1, text(user, "tb_rid").isEmpty() ? "请先授权淘宝" : "已授权", auth);
    }

    /** Binds the Taobao nickname the Taobao login gave (tb_rid_name); none given is refused. */
    public static Map<String, Object> taobaoBind(ApiRequest request) {
        JsonObject user = request.user();
        if (user == null) return StubServer.notLoggedIn();
        if (request.param("tb_rid_name").isEmpty()) return StubServer.fail(0, "请先登录淘宝");
        user.addProperty("tb_rid_name", request.param("tb_rid_name"));
        return StubServer.ok("绑定成功", null);
    }
}
