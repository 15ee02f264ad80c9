/*
 * Part of the working replacement for the app's own server (see app.server.StubServer): the
 * logged-in user's shipping addresses — address/list (AddressListModel: data is the caller's
 * addresses), address/add and address/update (addressee, phone, province, city, area, detail,
 * label, default "1"/"0"; update also id) and address/delete (id). A new default address clears
 * the flag on the caller's others. Without a logged-in caller all answer -400.
 */
package app.server.routes;

import app.server.ApiRequest;
import app.server.StubServer;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Map;

public final class AddressRoutes {

    private static final String[] FIELDS = {"addressee", "phone", "province", "city", "area", "detail"};

    private AddressRoutes() {
    }

    public static Map<String, Object> list(ApiRequest request) {
        JsonObject user = request.user();
        if (user == null) return StubServer.notLoggedIn();
        JsonArray list = new JsonArray();
        for (JsonObject a : request.data.addressesOf(user.get("id").getAsString())) list.add(view(a));
        return StubServer.ok("获取成功", list);
    }

    public static Map<String, Object> add(ApiRequest request) {
        JsonObject user = request.user();
        if (user == null) return StubServer.notLoggedIn();
        String missing = missingField(request);
        if (missing != null) return StubServer.fail(0, "缺少参数 " + missing);
        JsonObject address = request.data.addAddress(user.get("id").getAsString());
        fill(request, user, address);
        return StubServer.ok("添加成功", view(address));
    }

    public static Map<String, Object> update(ApiRequest request) {
        JsonObject user = request.user();
        if (user == null) return StubServer.notLoggedIn();
        JsonObject address = request.data.addressOf(user.get("id").getAsString(), request.param("id"));
        if (address == null) return StubServer.fail(0, "地址不存在");
        String missing = missingField(request);
        if (missing != null) return StubServer.fail(0, "缺少参数 " + missing);
        fill(request, user, address);
        return StubServer.ok("修改成功", view(address));
    }

    public static Map<String, Object> delete(ApiRequest request) {
        JsonObject user = request.user();
        if (user == null) return StubServer.notLoggedIn();
        if (!request.data.removeAddress(user.get("id").getAsString(), request.param("id"))) {
            return StubServer.fail(0, "地址不存在");
        }
        return StubServer.ok("删除成功", null);
    }

    private static String missingField(ApiRequest request) {
        for (String f : FIELDS) if (request.param(f).trim().isEmpty()) return f;
        return null;
    }

    private static void fill(ApiRequest request, JsonObject user, JsonObject address) {
        for (String f : FIELDS) address.addProperty(f, request.param(f).trim());
        address.addProperty("label", request.param("label").trim());
        boolean isDefault = request.param("default").equals("1");
        if (isDefault) {
            for (JsonObject other : request.data.addressesOf(user.get("id").getAsString())) other.addProperty("default", "0");
        }
        address.addProperty("default", isDefault ? "1" : "0");
    }

    /** The record as the app reads it (AddressList), without the owner. */
    private static JsonObject view(JsonObject address) {
        JsonObject view = address.deepCopy();
        view.remove("user_id");
        return view;
    }
}
