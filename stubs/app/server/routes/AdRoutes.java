/*
 * Part of the working replacement for the app's own server (see app.server.StubServer): the ad
 * switches — ad/ad_open_off (CheckAdModel: data "on" shows the splash ad) and home/home_tan_ad
 * (PopAdModel: data.list of {name, path, route}, the table pop_ads).
 */
package app.server.routes;

import app.server.ApiRequest;
import app.server.StubServer;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Map;

public final class AdRoutes {

    private AdRoutes() {
    }

    public static Map<String, Object> openAdSwitch(ApiRequest request) {
        return StubServer.ok("获取成功", request.data.setting("open_ad"));
    }

    public static Map<String, Object> homePopAd(ApiRequest request) {
        JsonObject data = new JsonObject();
        JsonArray list = new JsonArray();
        for (JsonObject ad : request.data.table("pop_ads")) list.add(ad.deepCopy());
        data.add("list", list);
        return StubServer.ok("获取成功", data);
    }
}
