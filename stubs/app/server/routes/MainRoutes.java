/*
 * Part of the working replacement for the app's own server (see app.server.StubServer): the main
 * screen's paths — home/cate_font_color (HomeCategoryPlusModel: data.list of the home categories
 * {category_id, name, site} and data.column_cate, the tabs' colours and menu image), and
 * upgrade/app.apk, standing for the host of the APK an upgrade names (its body is the download).
 */
package app.server.routes;

import app.server.ApiRequest;
import app.server.StubServer;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

public final class MainRoutes {

    private MainRoutes() {
    }

    public static void register(StubServer server) {
        server.route("home/cate_font_color", MainRoutes::homeCategories);
        server.route("upgrade/app.apk", MainRoutes::upgradeApk);
    }

    public static Map<String, Object> homeCategories(ApiRequest request) {
        JsonArray list = new JsonArray();
        for (JsonObject category : request.data.table("home_categories")) list.add(category.deepCopy());
        JsonObject data = new JsonObject();
        data.add("list", list);
        List<JsonObject> colours = request.data.table("home_column_cate");
        data.add("column_cate", colours.isEmpty() ? null : colours.get(0).deepCopy());
        return StubServer.ok("获取成功", data);
    }

    public static Map<String, Object> upgradeApk(ApiRequest request) {
        JsonObject data = new JsonObject();
        data.addProperty("version_name", "2.0.0");
        return StubServer.ok("下载", data);
    }
}
