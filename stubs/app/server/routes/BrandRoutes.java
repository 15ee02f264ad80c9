/*
 * Part of the working replacement for the app's own server (see app.server.StubServer): brands
 * (seed/brands.json, BrandListModel's brand fields; brandcat is the brand type's category_id) and
 * brand types (seed/brand_types.json). goods/brand_type lists the types, goods/brand_list the
 * brands of category_id (0 or none: all) a page at a time (next_page: the page after; an empty page ends), goods/brand_detail (id)
 * one brand; each brand carries its goods (the goods whose brand_id is the brand's id).
 */
package app.server.routes;

import static app.server.routes.GoodsRoutes.text;

import app.server.ApiRequest;
import app.server.StubData;
import app.server.StubServer;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class BrandRoutes {

    private BrandRoutes() {
    }

    static void register(StubServer server) {
        server.route("goods/brand_type", BrandRoutes::types)
                .route("goods/brand_list", BrandRoutes::list)
                .route("goods/brand_detail", BrandRoutes::detail);
    }

    public static Map<String, Object> types(ApiRequest request) {
        JsonArray types = new JsonArray();
        for (JsonObject t : request.data.table("brand_types")) types.add(t.deepCopy());
        return StubServer.ok("获取成功", types);
    }

    private static JsonObject withGoods(ApiRequest request, JsonObject brand) {
        List<JsonObject> goods = new ArrayList<>();
        for (JsonObject g : request.data.table("goods")) if (text(g, "brand_id").equals(text(brand, "id"))) goods.add(g);
        JsonObject out = brand.deepCopy();
        out.addProperty("Total", goods.size());
        out.add("items", GoodsRoutes.items(goods));
        return out;
    }

    public static Map<String, Object> list(ApiRequest request) {
        String category = request.param("category_id");
        List<JsonObject> brands = new ArrayList<>();
        for (JsonObject b : request.data.table("brands")) {
            if (category.isEmpty() || category.equals("0") || text(b, "brandcat").equals(category)) brands.add(withGoods(request, b));
        }
        int size = GoodsRoutes.pageSize(request, 10);
        int page = request.param("page").isEmpty() ? 1 : Integer.parseInt(request.param("page"));
        JsonObject data = new JsonObject();
        data.addProperty("next_page", page + 1);
        data.add("datas", StubData.page(brands, String.valueOf(page), size));
        return StubServer.ok("获取成功", data);
    }

    public static Map<String, Object> detail(ApiRequest request) {
        JsonObject brand = request.data.find("brands", "id", request.param("id"));
        if (brand == null) return StubServer.fail(0, "品牌不存在");
        return StubServer.ok("获取成功", withGoods(request, brand));
    }
}
