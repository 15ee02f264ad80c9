/*
 * Part of the working replacement for the app's own server (see app.server.StubServer): the
 * caller's promotion orders (seed/orders.json: OrderModel.DataBean.ItemsBean's fields beside
 * user_id, status and commission_type) — order/order_list (paged, filtered by status list,
 * commission type, site, the order's attr and date key), order/find_order and order/retrieve_order (a lost order nobody
 * holds is shown, then claimed for the caller; an unknown one is not found) and order/order_extends (EarningData summed from the orders).
 */
package app.server.routes;

import app.server.ApiRequest;
import app.server.StubData;
import app.server.StubServer;

import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class OrderRoutes {

    /** status 6: settled; 2 and 4: paid, waiting to settle. */
    private static final List<String> SETTLED = Arrays.asList("6");
    private static final List<String> PENDING = Arrays.asList("2", "4");

    private OrderRoutes() {
    }

    public static Map<String, Object> list(ApiRequest request) {
        JsonObject user = request.user();
        if (user == null) return StubServer.notLoggedIn();
        String status = request.param("status");
        List<String> statuses = status.isEmpty() || status.equals("0") ? null : Arrays.asList(status.split(","));
        String type = request.param("commission_type");
        String site = request.param("site");
        String attr = request.param("attr");
        LocalDate[] range = range(request.param("date"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject order : ordersOf(request, user)) {
            if (statuses != null && !statuses.contains(SelfCenterRoutes.string(order, "status"))) continue;
            if (!type.isEmpty() && !type.equals(SelfCenterRoutes.string(order, "commission_type"))) continue;
            if (!site.isEmpty() && !site.equals(SelfCenterRoutes.string(order, "site"))) continue;
            if (!attr.isEmpty() && !attr.equals(SelfCenterRoutes.string(order, "attr"))) continue;
            if (range != null && !within(order, range)) continue;
            found.add(order);
        }
        JsonObject data = new JsonObject();
        data.add("items", StubData.page(found, request.param("page"), pageSize(request)));
        return StubServer.ok("获取成功", data);
    }

    /** A lost order by its number: one nobody holds, or the caller's own; else not found. */
    public static Map<String, Object> find(ApiRequest request) {
        JsonObject user = request.user();
        if (user == null) return StubServer.notLoggedIn();
        JsonObject order = claimable(request, user);
        return order == null ? StubServer.fail(0, "未找到该订单") : StubServer.ok("查询成功", order);
    }

    /** Confirms a found order: it becomes the caller's own. */
    public static Map<String, Object> retrieve(ApiRequest request) {
        JsonObject user = request.user();
        if (user == null) return StubServer.notLoggedIn();
        JsonObject order = claimable(request, user);
        if (order == null) return StubServer.fail(0, "未找到该订单");
        order.addProperty("user_id", user.get("id").getAsString());
        order.addProperty("commission_type", "1");
        return StubServer.ok("找回成功", null);
    }

    private static JsonObject claimable(ApiRequest request, JsonObject user) {
        JsonObject order = request.data.find("orders", "order_id", request.param("order_id").trim());
        String owner = order == null ? "" : SelfCenterRoutes.string(order, "user_id");
        return order != null && (owner.isEmpty() || owner.equals(user.get("id").getAsString())) ? order : null;
    }

    public static Map<String, Object> earnings(ApiRequest request) {
        JsonObject user = request.user();
        if (user == null) return StubServer.notLoggedIn();
        List<JsonObject> orders = ordersOf(request, user);
        LocalDate today = LocalDate.now();
        JsonObject data = new JsonObject();
        data.addProperty("this_month", sum(orders, today.withDayOfMonth(1), today, null));
        data.addProperty("up_month", sum(orders, today.minusMonths(1).withDayOfMonth(1), today.withDayOfMonth(1).minusDays(1), null));
        data.addProperty("all_month", sum(orders, LocalDate.MIN, LocalDate.MAX, null));
        data.addProperty("settlement_all", sum(orders, LocalDate.MIN, LocalDate.MAX, SETTLED));
        data.add("today", day(orders, today));
        data.add("yestoday", day(orders, today.minusDays(1)));
        return StubServer.ok("获取成功", data);
    }

    private static JsonObject day(List<JsonObject> orders, LocalDate date) {
        JsonObject day = new JsonObject();
        int count = 0;
        for (JsonObject order : orders) if (date(order).equals(date) && !invalid(order)) count++;
        day.addProperty("order_count", String.valueOf(count));
        for (String kind : new String[]{"estimate", "settlement"}) {
            List<String> statuses = kind.equals("settlement") ? SETTLED : null;
            day.addProperty(kind + "_money", sum(orders, date, date, statuses));
            day.addProperty(kind + "_order_money", sum(of(orders, "1"), date, date, statuses));
            day.addProperty(kind + "_team_money", sum(of(orders, "2"), date, date, statuses));
        }
        return day;
    }

    /** The orders of commission type [type]: "1" the user's own, "2" the team's. */
    private static List<JsonObject> of(List<JsonObject> orders, String type) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject order : orders) if (type.equals(SelfCenterRoutes.string(order, "commission_type"))) found.add(order);
        return found;
    }

    private static String sum(List<JsonObject> orders, LocalDate from, LocalDate to, List<String> statuses) {
        double total = 0;
        for (JsonObject order : orders) {
            if (invalid(order) || statuses != null && !statuses.contains(SelfCenterRoutes.string(order, "status"))) continue;
            if (within(order, new LocalDate[]{from, to})) total += Double.parseDouble(SelfCenterRoutes.string(order, "estimate_money"));
        }
        return String.format(Locale.ROOT, "%.2f", total);
    }

    private static boolean invalid(JsonObject order) {
        String status = SelfCenterRoutes.string(order, "status");
        return !SETTLED.contains(status) && !PENDING.contains(status);
    }

    private static List<JsonObject> ordersOf(ApiRequest request, JsonObject user) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject order : request.data.table("orders")) {
            if (user.get("id").getAsString().equals(SelfCenterRoutes.string(order, "user_id"))) mine.add(order);
        }
        return mine;
    }

    private static LocalDate date(JsonObject order) {
        return LocalDate.parse(SelfCenterRoutes.string(order, "created_at").substring(0, 10));
    }

    private static boolean within(JsonObject order, LocalDate[] range) {
        LocalDate date = date(order);
        return !date.isBefore(range[0]) && !date.isAfter(range[1]);
    }

    /** The filter pop-up's date keys as [first day, last day]; null for none. */
    private static LocalDate[] range(String key) {
        LocalDate today = LocalDate.now();
        switch (key) {
            case "today": return new LocalDate[]{today, today};
            case "yesterday": return new LocalDate[]{today.minusDays(1), today.minusDays(1)};
            case "three_day": return new LocalDate[]{today.minusDays(2), today};
            case "week": return new LocalDate[]{today.with(DayOfWeek.MONDAY), today};
            case "this_month": return new LocalDate[]{today.withDayOfMonth(1), today};
            case "last_month": return new LocalDate[]{today.minusMonths(1).withDayOfMonth(1), today.withDayOfMonth(1).minusDays(1)};
            case "three_month": return new LocalDate[]{today.minusMonths(3), today};
            case "six_month": return new LocalDate[]{today.minusMonths(6), today};
            case "this_year": return new LocalDate[]{today.withDayOfYear(1), today};
            default: return null;
        }
    }

    static int pageSize(ApiRequest request) {
        return request.param("page_size").isEmpty() ? 10 : Integer.parseInt(request.param("page_size"));
    }
}
