/*
 * Part of the working replacement for the app's own server (see app.server.StubServer): discounted
 * fuel — the stations of seed/oil_stations.json that sell the asked grade (oil_no "92" sells "92#"),
 * with their lowest price and cut, distance from the caller's position when it is sent, sorted
 * nearest first (sort 0) or cheapest first; a station's fuels, grades and pumps; a fuel order for
 * one pump, kept unpaid for the caller in oil_orders and answered with the cashier page to pay on;
 * and the caller's fuel orders.
 */
package app.server.routes;

import app.server.ApiRequest;
import app.server.StubData;
import app.server.StubServer;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class OilRoutes {

    private OilRoutes() {
    }

    public static void register(StubServer server) {
        server.route("oil_card/oil_card_list", OilRoutes::stations);
        server.route("oil_card/oil_card_details", OilRoutes::details);
        server.route("oil_card/add_order", OilRoutes::addOrder);
        server.route("oil_card/order_list", OilRoutes::orders);
    }

    /** The grade named oil_no ("92") at [station], or null. */
    private static JsonObject grade(JsonObject station, String oilNo) {
        for (JsonElement fuel : station.getAsJsonArray("oils")) {
            for (JsonElement g : fuel.getAsJsonObject().getAsJsonArray("list")) {
                if (g.getAsJsonObject().get("oilName").getAsString().equals(oilNo + "#")) return g.getAsJsonObject();
            }
        }
        return null;
    }

    public static Map<String, Object> stations(ApiRequest request) {
        List<JsonObject> list = new ArrayList<>();
        boolean located = !request.param("latitude").isEmpty() && !request.param("longitude").isEmpty();
        for (JsonObject station : request.data.table("oil_stations")) {
            JsonObject grade = grade(station, request.param("oil_no"));
            if (grade == null) continue;
            JsonObject item = station.deepCopy();
            item.remove("oils");
            item.add("price_min", grade.get("priceYfq"));
            item.addProperty("price_jump", new BigDecimal(grade.get("priceOfficial").getAsString())
                    .subtract(new BigDecimal(grade.get("priceYfq").getAsString())).toPlainString());
            item.addProperty("range", located ? String.format(Locale.US, "%.1f", km(request, station)) : "");
            list.add(item);
        }
        Comparator<JsonObject> order = "0".equals(request.param("sort")) || request.param("sort").isEmpty()
                ? Comparator.comparing(s -> s.get("range").getAsString().isEmpty() ? 0 : Double.parseDouble(s.get("range").getAsString()))
                : Comparator.comparing(s -> new BigDecimal(s.get("price_min").getAsString()));
        Collections.sort(list, order);
        return StubServer.ok("获取成功", StubData.page(list, request.param("page"), 10));
    }

    /** Great-circle distance in km from the caller's latitude/longitude to [station]. */
    private static double km(ApiRequest request, JsonObject station) {
        double lat1 = Math.toRadians(Double.parseDouble(request.param("latitude")));
        double lat2 = Math.toRadians(station.get("gasAddressLatitude").getAsDouble());
        double dLng = Math.toRadians(station.get("gasAddressLongitude").getAsDouble() - Double.parseDouble(request.param("longitude")));
        double a = Math.pow(Math.sin((lat2 - lat1) / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.asin(Math.sqrt(a));
    }

    public static Map<String, Object> details(ApiRequest request) {
        JsonObject station = request.data.find("oil_stations", "gasId", request.param("gas_id"));
        if (station == null) return StubServer.fail(-1, "加油站不存在");
        JsonObject data = new JsonObject();
        data.add("list", station.getAsJsonArray("oils").deepCopy());
        return StubServer.ok("获取成功", data);
    }

    public static Map<String, Object> addOrder(ApiRequest request) {
        JsonObject user = request.user();
        if (user == null) return StubServer.notLoggedIn();
        JsonObject station = request.data.find("oil_stations", "gasId", request.param("gas_id"));
        if (station == null) return StubServer.fail(-1, "加油站不存在");
        String gun = request.param("gun_no");
        for (JsonElement fuel : station.getAsJsonArray("oils")) {
            for (JsonElement g : fuel.getAsJsonObject().getAsJsonArray("list")) {
                for (JsonElement n : g.getAsJsonObject().getAsJsonArray("gunNos")) {
                    if (!n.getAsJsonObject().get("gunNo").getAsString().equals(gun)) continue;
                    JsonObject order = new JsonObject();
                    order.addProperty("user_id", user.get("id").getAsString());
                    order.addProperty("orderId", "OIL" + System.nanoTime());
                    order.addProperty("gasId", station.get("gasId").getAsString());
                    order.addProperty("orderStatusName", "待支付");
                    order.addProperty("amountGun", gun);
                    order.addProperty("oilNo", g.getAsJsonObject().get("oilName").getAsString());
                    order.addProperty("litre", "");
                    order.addProperty("payTime", "");
                    order.addProperty("created_at", PrivilegeRoutes.now());
                    request.data.insert("oil_orders", order);
                    return StubServer.ok("下单成功", "http://pay.app.example/oil/cashier?order_id=" + order.get("orderId").getAsString());
                }
            }
        }
        return StubServer.fail(0, "请选择油枪");
    }

    public static Map<String, Object> orders(ApiRequest request) {
        JsonObject user = request.user();
        if (user == null) return StubServer.notLoggedIn();
        List<JsonObject> orders = new ArrayList<>(PrivilegeRoutes.ordersOf(request, "oil_orders", user));
        Collections.reverse(orders);
        String size = request.param("size");
        return StubServer.ok("获取成功", StubData.page(orders, request.param("page"), size.isEmpty() ? 10 : Integer.parseInt(size)));
    }
}
