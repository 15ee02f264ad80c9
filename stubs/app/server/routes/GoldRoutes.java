/*
 * Part of the working replacement for the app's own server (see app.server.StubServer): sign-in,
 * gold coins and the value-added centre. A user's coins are the sum of their gold_log records
 * (seed/gold_log.json: user_id, type, num, remarks, created_at), their yuanbao the sum of their
 * yuanbao_log records; each change adds a record. Tasks (seed/gold_tasks.json) and the sign-in
 * (type 5) pay once a day: a second report the same day is refused (-1). Gifts of coins or yuanbao
 * (gold_gifts) leave the giver at once and reach the receiver when they confirm them. The game SDK's
 * account (its restore payload) is kept on the user as youxi_token.
 * Without a logged-in caller every path answers -400. register() adds AdRewardRoutes' paths too.
 */
package app.server.routes;

import app.server.ApiRequest;
import app.server.StubData;
import app.server.StubServer;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class GoldRoutes {

    /** Coins of the sign-in's days 1..7 in a row. */
    private static final int[] SIGN_GOLD = {10, 20, 30, 40, 50, 60, 100};
    /** Coins one yuanbao costs; the coin's guide price is GOLD_RATIO / 10000 yuan. */
    static final String RATIO = "100";
    static final String GOLD_RATIO = "100";

    private GoldRoutes() {
    }

    public static void register(StubServer server) {
        server.route("earn_gold_coins/get_count", GoldRoutes::signinPage)
                .route("earn_gold_coins/add_gold_coins", GoldRoutes::addGold)
                .route("earn_gold_coins/get_gold_detailed", GoldRoutes::goldDetail)
                .route("earn_gold_coins/get_frozen_gold", GoldRoutes::frozenGold)
                .route("earn_gold_coins/value_added_center", GoldRoutes::valueAddCenter)
                .route("earn_gold_coins/exchange_yuanbao", GoldRoutes::exchangeYuanbao)
                .route("earn_gold_coins/get_phone_user", GoldRoutes::phoneUser)
                .route("earn_gold_coins/add_increase", GoldRoutes::addIncrease)
                .route("earn_gold_coins/gift_giving_center", GoldRoutes::giftCenter)
                .route("earn_gold_coins/set_confirm", GoldRoutes::confirmGift)
                .route("earn_gold_coins/gift_increase_record", GoldRoutes::giftRecords);
        server.route("self_center/get_youxi_token", GoldRoutes::gameAccount);
        AdRewardRoutes.register(server);
    }

    // ---- sign-in and tasks ----

    public static Map<String, Object> signinPage(ApiRequest request) {
        JsonObject user = request.user();
        if (user == null) return StubServer.notLoggedIn();
        String id = id(user);
        boolean signed = doneToday(request.data, id, "5");
        int streak = streak(request.data, id);
        int inWeek = signed ? (streak - 1) % 7 + 1 : streak % 7;
        JsonObject page = new JsonObject();
        BigDecimal today = BigDecimal.ZERO;
        for (JsonObject r : logOf(request.data, "gold_log", id)) {
            BigDecimal n = new BigDecimal(r.get("num").getAsString());
            if (r.get("created_at").getAsString().startsWith(today()) && n.signum() > 0) today = today.add(n);
        }
        page.addProperty("todayGold", today.toPlainString());
        JsonArray sign = new JsonArray();
        for (int day = 1; day <= 7; day++) {
            JsonObject d = new JsonObject();
            d.addProperty("day", String.valueOf(day));
            d.addProperty("gold", String.valueOf(SIGN_GOLD[day - 1]));
            d.addProperty("isSign", day <= inWeek);
            sign.add(d);
        }
        page.add("sign", sign);
        JsonArray tasks = new JsonArray();
        int done = 0;
        for (JsonObject t : request.data.table("gold_tasks")) {
            JsonObject task = t.deepCopy();
            boolean success = doneToday(request.data, id, t.get("id").getAsString());
            if (success) done++;
            task.addProperty("isSuccess", success);
            tasks.add(task);
        }
        page.add("task", tasks);
        page.addProperty("taskCount", done);
        page.addProperty("isSign", signed);
        return StubServer.ok("获取成功", page);
    }

    /** type 5 signs in; another type reports that task done. Answers "title:coins". */
    public static Map<String, Object> addGold(ApiRequest request) {
        JsonObject user = request.user();
        if (user == null) return StubServer.notLoggedIn();
        String id = id(user);
        String type = request.param("type");
        if (type.equals("5")) {
            if (doneToday(request.data, id, type)) return StubServer.fail(-1, "今天已经签到过了");
            int day = streak(request.data, id) % 7 + 1;
            String gold = String.valueOf(SIGN_GOLD[day - 1]);
            log(request.data, "gold_log", id, type, gold, "第" + day + "天签到");
            return StubServer.ok("签到成功", "连续签到" + day + "天:" + gold);
        }
        JsonObject task = request.data.find("gold_tasks", "id", type);
        if (task == null) return StubServer.fail(-1, "没有这个任务");
        if (doneToday(request.data, id, type)) return StubServer.fail(-1, "今日任务已完成");
        String gold = task.get("gold").getAsString();
        log(request.data, "gold_log", id, type, gold, task.get("title").getAsString());
        return StubServer.ok("任务完成", task.get("title").getAsString() + ":" + gold);
    }

    /** GET: the game account the caller's game SDK restores (none yet: -1); POST youxi_token: keeps it. */
    public static Map<String, Object> gameAccount(ApiRequest request) {
        JsonObject user = request.user();
        if (user == null) return StubServer.notLoggedIn();
        if (request.method.equals("POST")) {
            if (request.param("youxi_token").isEmpty()) return StubServer.fail(-1, "游戏账号为空");
            user.addProperty("youxi_token", request.param("youxi_token"));
            return StubServer.ok("保存成功", null);
        }
        if (!user.has("youxi_token")) return StubServer.fail(-1, "暂无游戏账号");
        return StubServer.ok("获取成功", user.get("youxi_token").getAsString());
    }

    // ---- gold detail ----

    public static Map<String, Object> goldDetail(ApiRequest request) {
        JsonObject user = request.user();
        if (user == null) return StubServer.notLoggedIn();
        List<JsonObject> log = newestFirst(logOf(request.data, "gold_log", id(user)));
        JsonObject data = new JsonObject();
        data.addProperty("user_gold", balance(request.data, "gold_log", id(user)));
        data.addProperty("frozen_gold", sum(logOf(request.data, "frozen_gold", id(user)), "gold"));
        data.add("list", StubData.page(log, request.param("page"), size(request, 20)));
        return StubServer.ok("获取成功", data);
    }

    public static Map<String, Object> frozenGold(ApiRequest request) {
        JsonObject user = request.user();
        if (user == null) return StubServer.notLoggedIn();
        return StubServer.ok("获取成功",
                StubData.page(logOf(request.data, "frozen_gold", id(user)), request.param("page"), size(request, 10)));
    }

    // ---- value-added centre ----

    public static Map<String, Object> valueAddCenter(ApiRequest request) {
        JsonObject user = request.user();
        if (user == null) return StubServer.notLoggedIn();
        JsonObject center = new JsonObject();
        center.addProperty("user_gold_coin", balance(request.data, "gold_log", id(user)));
        center.addProperty("user_yuan_bao", balance(request.data, "yuanbao_log", id(user)));
        center.addProperty("amount", balance(request.data, "gold_log", id(user)));
        center.addProperty("ratio", RATIO);
        center.addProperty("gold_ratio", GOLD_RATIO);
        center.addProperty("service_charge", "5");
        BigDecimal issued = BigDecimal.ZERO;
        for (JsonObject r : request.data.table("yuanbao_log")) issued = issued.add(positive(r));
        center.addProperty("fx_yb_num", issued.toPlainString());
        center.addProperty("sm_yb_num", issued.subtract(sum(request.data.table("yuanbao_log"))).toPlainString());
        return StubServer.ok("获取成功", center);
    }

    /** num yuanbao for num * RATIO coins. */
    public static Map<String, Object> exchangeYuanbao(ApiRequest request) {
        JsonObject user = request.user();
        if (user == null) return StubServer.notLoggedIn();
        BigDecimal num = number(request.param("num"));
        if (num == null || num.signum() <= 0) return StubServer.fail(-1, "请输入元宝数量");
        BigDecimal cost = num.multiply(new BigDecimal(RATIO));
        if (cost.compareTo(new BigDecimal(balance(request.data, "gold_log", id(user)))) > 0) {
            return StubServer.fail(-1, "金币不足");
        }
        log(request.data, "gold_log", id(user), "exchange", cost.negate().toPlainString(), "兑换元宝");
        log(request.data, "yuanbao_log", id(user), "exchange", num.toPlainString(), "金币兑换");
        return StubServer.ok("兑换成功", num.toPlainString());
    }

    /** The user a gift goes to, found by phone; an unknown phone is refused. */
    public static Map<String, Object> phoneUser(ApiRequest request) {
        JsonObject user = request.user();
        if (user == null) return StubServer.notLoggedIn();
        JsonObject found = request.data.userByPhone(request.param("phone"));
        if (found == null) return StubServer.fail(0, "该手机号未注册");
        if (found == user) return StubServer.fail(0, "不能转赠给自己");
        JsonObject info = new JsonObject();
        info.add("id", found.get("id"));
        info.add("nickname", found.get("nickname"));
        info.add("avatar", found.get("avatar"));
        return StubServer.ok("获取成功", info);
    }

    /** A gift of num coins (type 0) or yuanbao (type 1) at unit_price; it leaves the giver now. */
    public static Map<String, Object> addIncrease(ApiRequest request) {
        JsonObject user = request.user();
        if (user == null) return StubServer.notLoggedIn();
        String table = request.param("type").equals("1") ? "yuanbao_log" : "gold_log";
        JsonObject to = request.data.userById(request.param("accept_user_id"));
        BigDecimal num = number(request.param("num"));
        if (to == null) return StubServer.fail(0, "接收人不存在");
        if (num == null || num.signum() <= 0) return StubServer.fail(0, "请输入转增数量");
        if (num.compareTo(new BigDecimal(balance(request.data, table, id(user)))) > 0) {
            return StubServer.fail(0, table.equals("gold_log") ? "金币不足" : "元宝不足");
        }
        BigDecimal price = number(request.param("unit_price"));
        if (price == null) price = BigDecimal.ZERO;
        log(request.data, table, id(user), "gift", num.negate().toPlainString(), "转赠给" + to.get("nickname").getAsString());
        JsonObject gift = new JsonObject();
        gift.addProperty("user_id", id(user));
        gift.add("user_name", user.get("nickname"));
        gift.add("user_head", user.get("avatar"));
        gift.addProperty("accept_user_id", id(to));
        gift.addProperty("type", request.param("type"));
        gift.addProperty("turn_type", request.param("type").equals("1") ? "元宝转赠" : "金币转赠");
        gift.addProperty("num", num.toPlainString());
        gift.addProperty("buy_price", price.toPlainString());
        gift.addProperty("total_price", price.multiply(num).toPlainString());
        gift.addProperty("pay_title", request.param("type").equals("1") ? "元宝" : "金币");
        gift.addProperty("is_accept", "0");
        gift.addProperty("created_at", now());
        request.data.insert("gold_gifts", gift);
        return StubServer.ok("转赠成功", null);
    }

    /** The gifts waiting for the caller's confirmation. */
    public static Map<String, Object> giftCenter(ApiRequest request) {
        JsonObject user = request.user();
        if (user == null) return StubServer.notLoggedIn();
        List<JsonObject> waiting = new ArrayList<>();
        for (JsonObject g : request.data.table("gold_gifts")) {
            if (g.get("accept_user_id").getAsString().equals(id(user)) && g.get("is_accept").getAsString().equals("0")) {
                waiting.add(g);
            }
        }
        return StubServer.ok("获取成功", StubData.page(waiting, request.param("page"), size(request, 10)));
    }

    public static Map<String, Object> confirmGift(ApiRequest request) {
        JsonObject user = request.user();
        if (user == null) return StubServer.notLoggedIn();
        JsonObject gift = request.data.find("gold_gifts", "id", request.param("id"));
        if (gift == null || !gift.get("accept_user_id").getAsString().equals(id(user))
                || !gift.get("is_accept").getAsString().equals("0")) {
            return StubServer.fail(0, "没有这笔转赠");
        }
        gift.addProperty("is_accept", "1");
        log(request.data, gift.get("type").getAsString().equals("1") ? "yuanbao_log" : "gold_log", id(user), "gift",
                gift.get("num").getAsString(), "收到" + gift.get("user_name").getAsString() + "的转赠");
        return StubServer.ok("确认成功", null);
    }

    /** type 1: the gifts the caller received and confirmed; type 0: the gifts they gave. */
    public static Map<String, Object> giftRecords(ApiRequest request) {
        JsonObject user = request.user();
        if (user == null) return StubServer.notLoggedIn();
        boolean received = request.param("type").equals("1");
        List<JsonObject> records = new ArrayList<>();
        for (JsonObject g : request.data.table("gold_gifts")) {
            boolean mine = received ? g.get("accept_user_id").getAsString().equals(id(user)) && g.get("is_accept").getAsString().equals("1")
                    : g.get("user_id").getAsString().equals(id(user));
            if (!mine) continue;
            JsonObject r = new JsonObject();
            String what = g.get("pay_title").getAsString();
            r.addProperty("title", received ? "收到" + g.get("user_name").getAsString() + "转赠的" + what
                    : "转赠" + what + (g.get("is_accept").getAsString().equals("1") ? "（已确认）" : "（待确认）"));
            r.addProperty("new_num", (received ? "+" : "-") + g.get("num").getAsString());
            r.addProperty("created_at", g.get("created_at").getAsString());
            records.add(r);
        }
        return StubServer.ok("获取成功", StubData.page(newestFirst(records), request.param("page"), size(request, 10)));
    }

    // ---- the records ----

    static String id(JsonObject user) {
        return user.get("id").getAsString();
    }

    static List<JsonObject> logOf(StubData data, String table, String userId) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject r : data.table(table)) if (r.get("user_id").getAsString().equals(userId)) mine.add(r);
        return mine;
    }

    /** Adds a record of [num] (signed) to [table] for the user. */
    static JsonObject log(StubData data, String table, String userId, String type, String num, String remarks) {
        JsonObject r = new JsonObject();
        r.addProperty("user_id", userId);
        r.addProperty("type", type);
        r.addProperty("num", num);
        r.addProperty("remarks", remarks);
        r.addProperty("created_at", now());
        return data.insert(table, r);
    }

    static String balance(StubData data, String table, String userId) {
        return sum(logOf(data, table, userId)).toPlainString();
    }

    private static BigDecimal sum(List<JsonObject> records) {
        return sum(records, "num");
    }

    static BigDecimal sum(List<JsonObject> records, String key) {
        BigDecimal total = BigDecimal.ZERO;
        for (JsonObject r : records) total = total.add(new BigDecimal(r.get(key).getAsString()));
        return total;
    }

    private static BigDecimal positive(JsonObject r) {
        BigDecimal n = new BigDecimal(r.get("num").getAsString());
        return n.signum() > 0 ? n : BigDecimal.ZERO;
    }

    static boolean doneToday(StubData data, String userId, String type) {
        for (JsonObject r : logOf(data, "gold_log", userId)) {
            if (r.get("type").getAsString().equals(type) && r.get("created_at").getAsString().startsWith(today())) return true;
        }
        return false;
    }

    /** Days signed in a row, ending today or, when today is not signed yet, yesterday. */
    private static int streak(StubData data, String userId) {
        Calendar day = Calendar.getInstance();
        if (!doneToday(data, userId, "5")) day.add(Calendar.DAY_OF_MONTH, -1);
        int n = 0;
        while (signedOn(data, userId, date(day.getTime()))) {
            n++;
            day.add(Calendar.DAY_OF_MONTH, -1);
        }
        return n;
    }

    private static boolean signedOn(StubData data, String userId, String date) {
        for (JsonObject r : logOf(data, "gold_log", userId)) {
            if (r.get("type").getAsString().equals("5") && r.get("created_at").getAsString().startsWith(date)) return true;
        }
        return false;
    }

    static List<JsonObject> newestFirst(List<JsonObject> records) {
        return newestFirst(records, "created_at");
    }

    static List<JsonObject> newestFirst(List<JsonObject> records, String dateKey) {
        List<JsonObject> sorted = new ArrayList<>(records);
        sorted.sort((a, b) -> b.get(dateKey).getAsString().compareTo(a.get(dateKey).getAsString()));
        return sorted;
    }

    static int size(ApiRequest request, int fallback) {
        BigDecimal n = number(request.param("size"));
        return n == null ? fallback : n.intValue();
    }

    static BigDecimal number(String s) {
        try {
            return new BigDecimal(s.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static String today() {
        return date(new Date());
    }

    private static String date(Date d) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(d);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }
}
