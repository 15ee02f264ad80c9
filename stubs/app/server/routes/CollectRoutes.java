/*
 * Part of the working replacement for the app's own server (see app.server.StubServer): each
 * user's favourites (table "collects") and footprints (table "footprints", left by the goods
 * detail a signed-in user opens), records {id, user_id, site, product_id}. collect/add_collect
 * (itemid, site), collect/uncollect (the records' ids, comma-separated, or goods_id and site), api/user/iscollect
 * (itemid), collect/collect_list and footprint/footprint_list (CollectModel / FooterModel: items
 * newest first, a page at a time; the favourites also their coupon total), footprint/unfootprint
 * (ids) and footprint/clearfootprint. Without a signed-in caller all answer -400.
 */
package app.server.routes;

import static app.server.routes.GoodsRoutes.text;

import app.server.ApiRequest;
import app.server.StubData;
import app.server.StubServer;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class CollectRoutes {

    private CollectRoutes() {
    }

    static void register(StubServer server) {
        server.route("collect/add_collect", CollectRoutes::add)
                .route("collect/uncollect", CollectRoutes::remove)
                .route("api/user/iscollect", CollectRoutes::isCollected)
                .route("collect/collect_list", request -> list(request, "collects"))
                .route("footprint/footprint_list", request -> list(request, "footprints"))
                .route("footprint/unfootprint", CollectRoutes::removeFootprint)
                .route("footprint/clearfootprint", CollectRoutes::clearFootprints);
    }

    private static List<JsonObject> of(ApiRequest request, String table, String userId) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject r : request.data.table(table)) if (text(r, "user_id").equals(userId)) mine.add(0, r);
        return mine;
    }

    private static JsonObject find(ApiRequest request, String table, String userId, JsonObject goods) {
        for (JsonObject r : of(request, table, userId)) {
            if (text(r, "product_id").equals(text(goods, "goodsId")) && text(r, "site").equals(text(goods, "site"))) return r;
        }
        return null;
    }

    static JsonObject collected(ApiRequest request, String userId, JsonObject goods) {
        return find(request, "collects", userId, goods);
    }

    private static JsonObject record(ApiRequest request, String table, String userId, JsonObject goods) {
        JsonObject r = new JsonObject();
        r.addProperty("user_id", userId);
        r.addProperty("site", text(goods, "site"));
        r.addProperty("product_id", text(goods, "goodsId"));
        return request.data.insert(table, r);
    }

    /** The goods viewed last comes first: an earlier footprint of the same goods goes. */
    static void leaveFootprint(ApiRequest request, String userId, JsonObject goods) {
        request.data.table("footprints").remove(find(request, "footprints", userId, goods));
        record(request, "footprints", userId, goods);
    }

    public static Map<String, Object> add(ApiRequest request) {
        JsonObject user = request.user();
        if (user == null) return StubServer.notLoggedIn();
        JsonObject goods = GoodsRoutes.goods(request, request.param("itemid"));
        if (goods == null || !text(goods, "site").equals(request.param("site"))) return StubServer.fail(0, "商品不存在");
        if (collected(request, GoodsRoutes.userId(user), goods) == null) record(request, "collects", GoodsRoutes.userId(user), goods);
        return StubServer.ok("收藏成功", null);
    }

    public static Map<String, Object> remove(ApiRequest request) {
        JsonObject user = request.user();
        if (user == null) return StubServer.notLoggedIn();
        String userId = GoodsRoutes.userId(user);
        List<JsonObject> records = new ArrayList<>();
        if (!request.param("id").isEmpty()) {
            for (String id : request.param("id").split(",")) {
                for (JsonObject r : of(request, "collects", userId)) if (text(r, "id").equals(id)) records.add(r);
            }
        } else {
            JsonObject goods = GoodsRoutes.goods(request, request.param("goods_id"));
            if (goods != null && text(goods, "site").equals(request.param("site"))) {
                JsonObject record = collected(request, userId, goods);
                if (record != null) records.add(record);
            }
        }
        if (records.isEmpty()) return StubServer.fail(0, "未收藏该商品");
        request.data.table("collects").removeAll(records);
        return StubServer.ok("取消收藏成功", null);
    }

    public static Map<String, Object> isCollected(ApiRequest request) {
        JsonObject user = request.user();
        if (user == null) return StubServer.notLoggedIn();
        for (JsonObject r : of(request, "collects", GoodsRoutes.userId(user))) {
            if (text(r, "product_id").equals(request.param("itemid"))) return StubServer.ok("已收藏", null);
        }
        return StubServer.fail(0, "未收藏");
    }

    /** The user's records of [table] as CollectModel/FooterModel items, with the goods' fields. */
    private static Map<String, Object> list(ApiRequest request, String table) {
        JsonObject user = request.user();
        if (user == null) return StubServer.notLoggedIn();
        List<JsonObject> items = new ArrayList<>();
        BigDecimal couponTotal = BigDecimal.ZERO;
        for (JsonObject r : of(request, table, GoodsRoutes.userId(user))) {
            JsonObject goods = GoodsRoutes.goods(request, text(r, "product_id"));
            if (goods == null) continue;
            JsonObject item = new JsonObject();
            item.addProperty("id", text(r, "id"));
            item.addProperty("site", text(r, "site"));
            item.addProperty("product_id", text(r, "product_id"));
            item.addProperty("goodsTitle", text(goods, "title"));
            String[][] keys = {{"PicLogo", "picLogo"}, {"ShopType", "shopType"}, {"Price", "price"}, {"EndPrice", "endPrice"},
                    {"CouponMoney", "couponMoney"}, {"CouponUrl", "couponurl"}, {"MonthSale", "monthSale"}, {"Commission", "commission"}};
            for (String[] k : keys) item.addProperty(k[0], text(goods, k[1]));
            couponTotal = couponTotal.add(new BigDecimal(text(goods, "couponMoney")));
            items.add(item);
        }
        JsonArray page = StubData.page(items, request.param("page"), GoodsRoutes.pageSize(request, 10));
        JsonObject data = new JsonObject();
        if (table.equals("collects")) data.addProperty("coupon_total", couponTotal.toPlainString());
        data.add("items", page);
        return StubServer.ok("获取成功", data);
    }

    public static Map<String, Object> removeFootprint(ApiRequest request) {
        JsonObject user = request.user();
        if (user == null) return StubServer.notLoggedIn();
        for (String id : request.param("id").split(",")) {
            for (JsonObject r : of(request, "footprints", GoodsRoutes.userId(user))) {
                if (text(r, "id").equals(id)) request.data.table("footprints").remove(r);
            }
        }
        return StubServer.ok("删除成功", null);
    }

    public static Map<String, Object> clearFootprints(ApiRequest request) {
        JsonObject user = request.user();
        if (user == null) return StubServer.notLoggedIn();
        request.data.table("footprints").removeAll(of(request, "footprints", GoodsRoutes.userId(user)));
        return StubServer.ok("清空成功", null);
    }
}
