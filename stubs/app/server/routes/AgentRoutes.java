/*
 * Part of the working replacement for the app's own server (see app.server.StubServer): the
 * regional agent — the caller's agency (seed/area_agents.json) with its figures summed from the
 * orders of its area (seed/area_orders.json): all orders, estimated and settled commission, by
 * today, yesterday, this month and last month, and the subsidy progress; the area's orders filtered
 * by status (order_status "2,4"; "0" is all) and search; and the area a user picks (add_color), kept
 * on the user record. A caller who is no agent is refused.
 */
package app.server.routes;

import app.server.ApiRequest;
import app.server.StubData;
import app.server.StubServer;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AgentRoutes {

    private static final List<String> EARNING = Arrays.asList("2", "4", "6");

    private AgentRoutes() {
    }

    public static void register(StubServer server) {
        server.route("areacolor/get_info", AgentRoutes::info);
        server.route("areacolor/my_order", AgentRoutes::orders);
        server.route("areacolor/add_color", AgentRoutes::addColor);
    }

    private static List<JsonObject> ordersOf(ApiRequest request, JsonObject agent) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : request.data.table("area_orders")) {
            if (o.get("agent_id").getAsString().equals(agent.get("user_id").getAsString())) out.add(o);
        }
        return out;
    }

    public static Map<String, Object> info(ApiRequest request) {
        JsonObject user = request.user();
        if (user == null) return StubServer.notLoggedIn();
        JsonObject agent = request.data.find("area_agents", "user_id", user.get("id").getAsString());
        if (agent == null) return StubServer.fail(0, "您还不是区域代理");
        List<JsonObject> orders = ordersOf(request, agent);
        List<JsonObject> earning = new ArrayList<>();
        List<JsonObject> settled = new ArrayList<>();
        for (JsonObject o : orders) {
            String status = o.get("order_status").getAsString();
            if (EARNING.contains(status)) earning.add(o);
            if (status.equals("6")) settled.add(o);
        }
        JsonObject basic = new JsonObject();
        basic.add("area_name", agent.get("area_name"));
        basic.addProperty("clolr_count", String.valueOf(orders.size()));
        basic.addProperty("pre_all_money", sum(earning).toPlainString());
        basic.addProperty("settle_all_money", sum(settled).toPlainString());
        JsonObject data = new JsonObject();
        data.add("basic", basic);
        data.add("pre_money", periods(earning, false));
        data.add("settle_money", periods(settled, false));
        data.add("color_people", periods(orders, true));
        JsonObject subsidy = periods(settled, false);
        subsidy.add("words", agent.get("words"));
        subsidy.addProperty("money", sum(settled).doubleValue());
        subsidy.add("all_money", agent.get("all_money"));
        data.add("subsidy", subsidy);
        return StubServer.ok("获取成功", data);
    }

    /** today / last_day / month / last_month of [orders] by paid time: commission, or buyers when [people]. */
    private static JsonObject periods(List<JsonObject> orders, boolean people) {
        LocalDate today = LocalDate.now();
        String[][] spans = {{"today", today.toString()}, {"last_day", today.minusDays(1).toString()},
                {"month", YearMonth.now().toString()}, {"last_month", YearMonth.now().minusMonths(1).toString()}};
        JsonObject out = new JsonObject();
        for (String[] span : spans) {
            List<JsonObject> in = new ArrayList<>();
            for (JsonObject o : orders) if (o.get("order_paid_time").getAsString().startsWith(span[1])) in.add(o);
            Set<String> buyers = new HashSet<>();
            for (JsonObject o : in) buyers.add(o.get("buyer_phone").getAsString());
            out.addProperty(span[0], people ? String.valueOf(buyers.size()) : sum(in).toPlainString());
        }
        return out;
    }

    private static BigDecimal sum(List<JsonObject> orders) {
        BigDecimal total = new BigDecimal("0.00");
        for (JsonObject o : orders) total = total.add(new BigDecimal(o.get("area_money").getAsString()));
        return total;
    }

    public static Map<String, Object> orders(ApiRequest request) {
        JsonObject user = request.user();
        if (user == null) return StubServer.notLoggedIn();
        JsonObject agent = request.data.find("area_agents", "user_id", user.get("id").getAsString());
        if (agent == null) return StubServer.fail(0, "您还不是区域代理");
        List<String> statuses = Arrays.asList(request.param("order_status").split(","));
        String search = request.param("search").trim();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : ordersOf(request, agent)) {
            if (!statuses.contains("0") && !statuses.contains(o.get("order_status").getAsString())) continue;
            if (!search.isEmpty() && !o.get("goods_name").getAsString().contains(search) && !o.get("order_id").getAsString().contains(search)) continue;
            out.add(o);
        }
        return StubServer.ok("获取成功", StubData.page(out, request.param("page"), 10));
    }

    /** The area the caller picked (city, area) or was located in (localtion "lng,lat"), kept for 30 days. */
    public static Map<String, Object> addColor(ApiRequest request) {
        JsonObject user = request.user();
        if (user == null) return StubServer.notLoggedIn();
        if (!request.param("area").isEmpty()) {
            user.addProperty("city", request.param("city"));
            user.addProperty("area", request.param("area"));
        } else if (request.param("localtion").split(",").length == 2) {
            user.addProperty("location", request.param("localtion"));
        } else {
            return StubServer.fail(0, "定位失败");
        }
        user.addProperty("area_start_time", PrivilegeRoutes.now());
        user.addProperty("area_end_time", LocalDate.now().plusDays(30) + " 00:00:00");
        return StubServer.ok("添加成功", "");
    }
}
