/*
 * Part of the working replacement for the app's own server (see app.server.StubServer): the home
 * tab and its channels. home/index answers the home page record (seed/home_index.json: banners,
 * menu grid, special ads, the goods tabs whose route data names a column); products/list pages the
 * goods of a column (seed/columns.json), products/talent the talent picks; goods/categoryHaodanke answers the super categories
 * (seed/categories.json), or with cat_id that category's groups of subcategories; goods/category
 * the top categories; goods/goods_list pages a category's goods of a site, sorted by order_by/sort;
 * goods/home_hot pages a category's goods by sales in the hot-list shape. Goods come from table "goods". The channels
 * reached by route are in ChannelRoutes.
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
import java.util.List;
import java.util.Map;

public final class HomeRoutes {

    private HomeRoutes() {
    }

    public static void register(StubServer server) {
        server.route("home/index", HomeRoutes::index);
        server.route("products/list", HomeRoutes::productList);
        server.route("products/talent", HomeRoutes::talentPicks);
        server.route("goods/categoryHaodanke", HomeRoutes::superCategories);
        server.route("goods/category", HomeRoutes::categories);
        server.route("goods/goods_list", HomeRoutes::goodsList);
        server.route("goods/home_hot", HomeRoutes::hotList);
        ChannelRoutes.register(server);
    }

    public static Map<String, Object> index(ApiRequest request) {
        return StubServer.ok("获取成功", request.data.table("home_index").get(0));
    }

    /** products/list: column_id (and column_second_id when given), page; GoodsListModel with next_page. */
    public static Map<String, Object> productList(ApiRequest request) {
        List<JsonObject> goods = new ArrayList<>();
        for (JsonObject column : request.data.table("columns")) {
            if (!column.get("column_id").getAsString().equals(request.param("column_id"))) continue;
            String second = request.param("column_second_id");
            if (!second.isEmpty() && !second.equals(column.get("column_second_id").getAsString())) continue;
            for (JsonElement id : column.getAsJsonArray("goods_ids")) {
                JsonObject g = request.data.find("goods", "id", id.getAsString());
                if (g != null) goods.add(g);
            }
        }
        return pageAnswer(request, sorted(request, goods), "page", 10);
    }

    /** products/talent: the talent picks of talentcat (seed/talent_picks.json), page and size; FGTListModel, split by kind. */
    public static Map<String, Object> talentPicks(ApiRequest request) {
        List<JsonObject> picks = new ArrayList<>();
        for (JsonObject p : request.data.table("talent_picks")) {
            if (p.get("talentcat").getAsString().equals(request.param("talentcat"))) picks.add(p);
        }
        Map<String, Object> answer = pageAnswer(request, picks, "page", 10);
        JsonObject data = new JsonObject();
        for (String kind : new String[]{"clickdata", "newdata", "topdata"}) data.add(kind, new JsonArray());
        for (JsonElement p : (JsonArray) answer.get("data")) {
            data.getAsJsonArray(p.getAsJsonObject().get("kind").getAsString() + "data").add(p);
        }
        answer.put("data", data);
        return answer;
    }

    /** Without cat_id the super categories; with it that category's groups, each with its child list. */
    public static Map<String, Object> superCategories(ApiRequest request) {
        JsonArray out = new JsonArray();
        String catId = request.param("cat_id");
        for (JsonObject c : request.data.table("categories")) {
            if (catId.isEmpty()) {
                JsonObject top = c.deepCopy();
                top.remove("groups");
                top.add("child", new JsonArray());
                out.add(top);
            } else if (c.get("category_id").getAsString().equals(catId)) {
                out = c.getAsJsonArray("groups").deepCopy();
            }
        }
        return StubServer.ok("获取成功", out);
    }

    /** HomeCategoryModel: the top categories (category_id, name, site). */
    public static Map<String, Object> categories(ApiRequest request) {
        JsonArray out = new JsonArray();
        for (JsonObject c : request.data.table("categories")) {
            JsonObject top = new JsonObject();
            for (String key : new String[]{"category_id", "name", "site"}) top.add(key, c.get(key));
            out.add(top);
        }
        return StubServer.ok("获取成功", out);
    }

    /** goods/goods_list: category_id and site (none: all), order_by, sort, page; GoodsListModel. */
    public static Map<String, Object> goodsList(ApiRequest request) {
        List<JsonObject> goods = new ArrayList<>();
        for (JsonObject g : inCategory(request, request.param("category_id"))) {
            if (request.param("site").isEmpty() || request.param("site").equals(g.get("site").getAsString())) goods.add(g);
        }
        return pageAnswer(request, sorted(request, goods), "page", 10);
    }

    /** goods/home_hot: cid (0 or none: all), min_id (or page) the page, back (or page_size) its size; HaodankuModel, by sales. */
    public static Map<String, Object> hotList(ApiRequest request) {
        String cid = request.param("cid");
        List<JsonObject> goods = inCategory(request, cid.equals("0") ? "" : cid);
        goods.sort(byNumber("monthSale").reversed());
        String page = request.param(request.param("min_id").isEmpty() ? "page" : "min_id");
        String back = request.param(request.param("back").isEmpty() ? "page_size" : "back");
        int size = back.isEmpty() ? 20 : Integer.parseInt(back);
        JsonObject data = new JsonObject();
        data.add("data", capitalized(StubData.page(goods, page, size)));
        data.addProperty("next_page", (page.isEmpty() ? 1 : Integer.parseInt(page)) + 1);
        return StubServer.ok("获取成功", data);
    }

    // ---- shared by the channels ----

    static List<JsonObject> inCategory(ApiRequest request, String categoryId) {
        List<JsonObject> goods = new ArrayList<>();
        for (JsonObject g : request.data.table("goods")) {
            if (categoryId.isEmpty() || categoryId.equals(g.get("category_id").getAsString())) goods.add(g);
        }
        return goods;
    }

    /** order_by: sale (monthSale), new (id), price (endPrice), commission; sort asc/desc (desc when none). */
    static List<JsonObject> sorted(ApiRequest request, List<JsonObject> goods) {
        Comparator<JsonObject> order;
        switch (request.param("order_by")) {
            case "sale": order = byNumber("monthSale"); break;
            case "new": order = byNumber("id"); break;
            case "price": order = byNumber("endPrice"); break;
            case "commission": order = byNumber("commission"); break;
            default: return goods;
        }
        goods.sort(request.param("sort").equals("asc") ? order : order.reversed());
        return goods;
    }

    static Comparator<JsonObject> byNumber(String key) {
        return Comparator.comparingDouble(g -> g.has(key) ? Double.parseDouble(g.get(key).getAsString()) : 0);
    }

    /** A page of [records] (page param [pageKey], page_size, size or [size] a page) with next_page beside data. */
    static Map<String, Object> pageAnswer(ApiRequest request, List<JsonObject> records, String pageKey, int size) {
        String page = request.param(pageKey);
        String pageSize = request.param(request.param("page_size").isEmpty() ? "size" : "page_size");
        if (!pageSize.isEmpty()) size = Integer.parseInt(pageSize);
        Map<String, Object> answer = StubServer.ok("获取成功", StubData.page(records, page, size));
        answer.put("next_page", String.valueOf((page.isEmpty() ? 1 : Integer.parseInt(page)) + 1));
        return answer;
    }

    /** Goods records in the capitalised keys of GoodsModel.DataBean (goodsId -> GoodsId). */
    static JsonArray capitalized(JsonArray goods) {
        JsonArray out = new JsonArray();
        for (JsonElement e : goods) {
            JsonObject g = new JsonObject();
            for (Map.Entry<String, JsonElement> field : e.getAsJsonObject().entrySet()) {
                g.add(Character.toUpperCase(field.getKey().charAt(0)) + field.getKey().substring(1), field.getValue());
            }
            out.add(g);
        }
        return out;
    }
}
