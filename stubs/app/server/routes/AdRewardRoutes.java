/*
 * Part of the working replacement for the app's own server (see app.server.StubServer): ad-reward
 * points and red packets. ad_income (seed/ad_income.json: user_id, type 1 cash / 2 points / 3 gold /
 * 4 yuanbao, title, num, created_at) holds what the ads earned; the interactive ad adds points, the
 * exchange turns coins (GoldRoutes' gold_log) into cash or yuanbao. A shake (adshake) spends one of
 * the day's POWER_FULL tries and wins a gold red packet, claimed once through adshake/ad_view. The
 * friends' wallet (quqian_wallet, quqian_friends) fills as friends work; taking it is allowed once an hour.
 * Without a logged-in caller every path answers -400.
 */
package app.server.routes;

import static app.server.routes.GoldRoutes.id;

import app.server.ApiRequest;
import app.server.StubData;
import app.server.StubServer;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class AdRewardRoutes {

    static final String GOLD_PRICE = "0.01";
    static final String GOLD_RATE = "1.5";
    static final int POWER_FULL = 10;
    static final String HUDONG_POINTS = "10";
    static final long QUQIAN_WAIT_SECONDS = 3600;

    private AdRewardRoutes() {
    }

    public static void register(StubServer server) {
        server.route("ad/self_info", AdRewardRoutes::selfInfo)
                .route("ad/exchange_gold", AdRewardRoutes::exchangeGold)
                .route("ad/adincome_list", AdRewardRoutes::incomeList)
                .route("ad/hudong_times", AdRewardRoutes::interactiveAd)
                .route("ad/yuanbaolist", AdRewardRoutes::yuanbaoList)
                .route("adshake/get_list", AdRewardRoutes::shakePage)
                .route("adshake/get_shake", AdRewardRoutes::shake)
                .route("adshake/ad_view", AdRewardRoutes::claimShake)
                .route("quqian/getlist", AdRewardRoutes::wallet)
                .route("quqian/self_wallet", AdRewardRoutes::takeWallet)
                .route("quqian/user_quqian_list", AdRewardRoutes::friends);
    }

    // ---- points ----

    public static Map<String, Object> selfInfo(ApiRequest request) {
        JsonObject user = request.user();
        if (user == null) return StubServer.notLoggedIn();
        String me = id(user);
        String today = GoldRoutes.today();
        String yesterday = yesterday();
        JsonObject info = new JsonObject();
        info.addProperty("today_yuanbao_number", GoldRoutes.balance(request.data, "yuanbao_log", me));
        info.addProperty("yesterday_yuanbao", income(request.data, me, "4", yesterday).toPlainString());
        info.addProperty("today_pre_yuanbao", income(request.data, me, "4", today).toPlainString());
        info.addProperty("up_yuanbao", income(request.data, me, "4", "").toPlainString());
        info.addProperty("gold_surplus", GoldRoutes.balance(request.data, "gold_log", me));
        info.addProperty("gold_price", GOLD_PRICE);
        BigDecimal points = income(request.data, me, "2", today);
        info.addProperty("today_integral_sum", points.toPlainString());
        info.addProperty("yesterday_integral", income(request.data, me, "2", yesterday).toPlainString());
        info.addProperty("now_gold_rate", GOLD_RATE);
        info.addProperty("yesterday_gold_rate", GOLD_RATE);
        info.addProperty("yesterday_gold", income(request.data, me, "3", yesterday).toPlainString());
        info.addProperty("ad_today", String.valueOf(count(request.data, me, today)));
        info.addProperty("ad_yesterday", String.valueOf(count(request.data, me, yesterday)));
        info.addProperty("ad_month", String.valueOf(count(request.data, me, today.substring(0, 7))));
        info.addProperty("integral_self", points.toPlainString());
        info.addProperty("integral_share", "0");
        info.addProperty("area_integral_today", "0");
        int hudong = 0;
        for (JsonObject r : GoldRoutes.logOf(request.data, "ad_income", me)) {
            if (r.get("title").getAsString().equals("互动广告") && r.get("created_at").getAsString().startsWith(today)) hudong++;
        }
        info.addProperty("ad_hudong_times", hudong);
        return StubServer.ok("获取成功", info);
    }

    /** type cash: gold coins for cash at GOLD_PRICE; type yuanbao: one yuanbao for GoldRoutes.RATIO coins. */
    public static Map<String, Object> exchangeGold(ApiRequest request) {
        JsonObject user = request.user();
        if (user == null) return StubServer.notLoggedIn();
        BigDecimal gold = GoldRoutes.number(request.param("gold"));
        if (gold == null || gold.signum() <= 0) return StubServer.fail(-1, "请输入正确的金额");
        boolean yuanbao = request.param("type").equals("yuanbao");
        BigDecimal cost = yuanbao ? gold.multiply(new BigDecimal(GoldRoutes.RATIO)) : gold;
        if (cost.compareTo(new BigDecimal(GoldRoutes.balance(request.data, "gold_log", id(user)))) > 0) {
            return StubServer.fail(-1, "金币不足");
        }
        if (yuanbao) {
            GoldRoutes.log(request.data, "gold_log", id(user), "exchange", cost.negate().toPlainString(), "兑换元宝");
            GoldRoutes.log(request.data, "yuanbao_log", id(user), "exchange", gold.toPlainString(), "金币兑换");
            income(request.data, id(user), "4", "金币兑换元宝", gold.toPlainString());
        } else {
            GoldRoutes.log(request.data, "gold_log", id(user), "exchange", cost.negate().toPlainString(), "兑换现金");
            income(request.data, id(user), "1", "金币兑换现金", cost.multiply(new BigDecimal(GOLD_PRICE)).toPlainString());
        }
        return StubServer.ok("兑换成功", gold.toPlainString());
    }

    public static Map<String, Object> incomeList(ApiRequest request) {
        JsonObject user = request.user();
        if (user == null) return StubServer.notLoggedIn();
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject r : GoldRoutes.logOf(request.data, "ad_income", id(user))) {
            if (r.get("type").getAsString().equals(request.param("type"))
                    && r.get("created_at").getAsString().startsWith(request.param("date"))) list.add(r);
        }
        return StubServer.ok("获取成功", StubData.page(GoldRoutes.newestFirst(list), request.param("page"), 10));
    }

    /** An interactive ad watched to its end: HUDONG_POINTS points. */
    public static Map<String, Object> interactiveAd(ApiRequest request) {
        JsonObject user = request.user();
        if (user == null) return StubServer.notLoggedIn();
        income(request.data, id(user), "2", "互动广告", HUDONG_POINTS);
        return StubServer.ok("获取成功", HUDONG_POINTS);
    }

    /** type 1: the caller's yuanbao records; type 2: everybody's gains, with their names. */
    public static Map<String, Object> yuanbaoList(ApiRequest request) {
        JsonObject user = request.user();
        if (user == null) return StubServer.notLoggedIn();
        boolean mine = !request.param("type").equals("2");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject r : request.data.table("yuanbao_log")) {
            BigDecimal n = new BigDecimal(r.get("num").getAsString());
            if (mine ? !r.get("user_id").getAsString().equals(id(user)) : n.signum() <= 0) continue;
            JsonObject owner = request.data.userById(r.get("user_id").getAsString());
            JsonObject item = new JsonObject();
            item.add("id", r.get("id"));
            item.add("user_id", r.get("user_id"));
            item.addProperty("new_coin", n.toPlainString());
            item.addProperty("date", r.get("created_at").getAsString());
            item.add("changge_type", r.get("type"));
            item.add("nickname", owner == null ? null : owner.get("nickname"));
            item.add("avatar", owner == null ? null : owner.get("avatar"));
            list.add(item);
        }
        return StubServer.ok("获取成功", StubData.page(GoldRoutes.newestFirst(list, "date"), request.param("page"), 10));
    }

    // ---- shake for red packets ----

    public static Map<String, Object> shakePage(ApiRequest request) {
        JsonObject user = request.user();
        if (user == null) return StubServer.notLoggedIn();
        JsonObject page = new JsonObject();
        page.addProperty("power_surplus", POWER_FULL - shakesToday(request.data, id(user)));
        page.addProperty("power_full", POWER_FULL);
        page.addProperty("bigred_time", 0);
        JsonArray log = new JsonArray();
        for (JsonObject s : GoldRoutes.newestFirst(request.data.table("shake_log"), "date")) {
            JsonObject item = new JsonObject();
            item.add("name", s.get("name"));
            item.add("avatar", s.get("avatar"));
            item.add("date", s.get("date"));
            item.add("type", s.get("type"));
            item.add("times", s.get("times"));
            log.add(item);
            if (log.size() == 10) break;
        }
        page.add("log_list", log);
        return StubServer.ok("获取成功", page);
    }

    /** Spends one of the day's tries and wins a gold red packet (ShakeData.zj). */
    public static Map<String, Object> shake(ApiRequest request) {
        JsonObject user = request.user();
        if (user == null) return StubServer.notLoggedIn();
        if (shakesToday(request.data, id(user)) >= POWER_FULL) return StubServer.fail(-1, "今日体力已用完");
        JsonObject s = new JsonObject();
        s.addProperty("user_id", id(user));
        s.add("name", user.get("nickname"));
        s.add("avatar", user.get("avatar"));
        s.addProperty("date", GoldRoutes.now());
        s.addProperty("type", "1");
        s.addProperty("times", String.valueOf(10 + shakesToday(request.data, id(user)) * 5));
        s.addProperty("claimed", false);
        request.data.insert("shake_log", s);
        JsonObject zj = new JsonObject();
        zj.addProperty("id", s.get("id").getAsInt());
        zj.addProperty("type", 1);
        zj.add("times", s.get("times"));
        zj.addProperty("bei", 2);
        zj.addProperty("shake_type", request.param("shake_type"));
        zj.addProperty("uptimes", 0);
        JsonObject data = new JsonObject();
        data.add("zj", zj);
        return StubServer.ok("获取成功", data);
    }

    /** Claims the caller's red packet id: times coins (at most twice what it won, when doubled). */
    public static Map<String, Object> claimShake(ApiRequest request) {
        JsonObject user = request.user();
        if (user == null) return StubServer.notLoggedIn();
        JsonObject s = request.data.find("shake_log", "id", request.param("id"));
        if (s == null || !s.has("user_id") || !s.get("user_id").getAsString().equals(id(user)) || s.get("claimed").getAsBoolean()) {
            return StubServer.fail(-1, "红包不存在或已领取");
        }
        BigDecimal won = new BigDecimal(s.get("times").getAsString());
        BigDecimal times = GoldRoutes.number(request.param("times"));
        if (times == null || times.signum() <= 0 || times.compareTo(won.multiply(new BigDecimal(2))) > 0) times = won;
        s.addProperty("claimed", true);
        GoldRoutes.log(request.data, "gold_log", id(user), "shake", times.toPlainString(), "摇一摇红包");
        return StubServer.ok("领取成功", times.toPlainString());
    }

    // ---- the friends' wallet ----

    public static Map<String, Object> wallet(ApiRequest request) {
        JsonObject user = request.user();
        if (user == null) return StubServer.notLoggedIn();
        JsonObject w = walletOf(request.data, id(user));
        List<JsonObject> friends = GoldRoutes.logOf(request.data, "quqian_friends", id(user));
        JsonObject data = new JsonObject();
        data.add("money", w.get("money"));
        data.add("quqian_money", w.get("quqian_money"));
        int working = 0;
        JsonArray list = new JsonArray();
        for (JsonObject f : friends) {
            if (f.get("is_task").getAsInt() == 1) working++;
            JsonObject item = new JsonObject();
            item.add("id", f.get("id"));
            item.add("avatar", f.get("avatar"));
            item.add("nickname", f.get("nickname"));
            item.add("is_task", f.get("is_task"));
            list.add(item);
        }
        JsonObject total = new JsonObject();
        total.addProperty("tasking", working);
        total.addProperty("restting", friends.size() - working);
        data.add("total", total);
        data.add("list", list);
        data.addProperty("last_quqian_time", waitSeconds(w));
        return StubServer.ok("获取成功", data);
    }

    /** Takes what the friends earned into the caller's money; then the wallet waits an hour. */
    public static Map<String, Object> takeWallet(ApiRequest request) {
        JsonObject user = request.user();
        if (user == null) return StubServer.notLoggedIn();
        JsonObject w = walletOf(request.data, id(user));
        if (waitSeconds(w) > 0) return StubServer.fail(0, "还没到取钱时间");
        BigDecimal pending = new BigDecimal(w.get("quqian_money").getAsString());
        if (pending.signum() <= 0) return StubServer.fail(0, "暂无可取的钱");
        w.addProperty("money", new BigDecimal(w.get("money").getAsString()).add(pending).toPlainString());
        w.addProperty("quqian_money", "0");
        w.addProperty("last_time", System.currentTimeMillis());
        return StubServer.ok("取钱成功", pending.toPlainString());
    }

    public static Map<String, Object> friends(ApiRequest request) {
        JsonObject user = request.user();
        if (user == null) return StubServer.notLoggedIn();
        List<JsonObject> friends = GoldRoutes.logOf(request.data, "quqian_friends", id(user));
        JsonObject data = new JsonObject();
        data.addProperty("my_count", String.valueOf(friends.size()));
        data.addProperty("team_count", String.valueOf(friends.size()));
        data.add("list", StubData.page(friends, request.param("page"), 10));
        return StubServer.ok("获取成功", data);
    }

    // ---- the records ----

    private static JsonObject walletOf(StubData data, String userId) {
        JsonObject w = data.find("quqian_wallet", "user_id", userId);
        if (w == null) {
            w = new JsonObject();
            w.addProperty("user_id", userId);
            w.addProperty("money", "0");
            w.addProperty("quqian_money", "0");
            w.addProperty("last_time", 0);
            data.insert("quqian_wallet", w);
        }
        return w;
    }

    private static long waitSeconds(JsonObject wallet) {
        long since = (System.currentTimeMillis() - wallet.get("last_time").getAsLong()) / 1000;
        return Math.max(0, QUQIAN_WAIT_SECONDS - since);
    }

    private static int shakesToday(StubData data, String userId) {
        int n = 0;
        for (JsonObject s : data.table("shake_log")) {
            if (s.has("user_id") && s.get("user_id").getAsString().equals(userId)
                    && s.get("date").getAsString().startsWith(GoldRoutes.today())) n++;
        }
        return n;
    }

    private static void income(StubData data, String userId, String type, String title, String num) {
        JsonObject r = new JsonObject();
        r.addProperty("user_id", userId);
        r.addProperty("type", type);
        r.addProperty("title", title);
        r.addProperty("num", num);
        r.addProperty("created_at", GoldRoutes.now());
        data.insert("ad_income", r);
    }

    /** The sum of the user's [type] income on days starting with [day] ("" for all). */
    private static BigDecimal income(StubData data, String userId, String type, String day) {
        BigDecimal total = BigDecimal.ZERO;
        for (JsonObject r : GoldRoutes.logOf(data, "ad_income", userId)) {
            if (r.get("type").getAsString().equals(type) && r.get("created_at").getAsString().startsWith(day)) {
                total = total.add(new BigDecimal(r.get("num").getAsString()));
            }
        }
        return total;
    }

    private static int count(StubData data, String userId, String day) {
        int n = 0;
        for (JsonObject r : GoldRoutes.logOf(data, "ad_income", userId)) {
            if (r.get("created_at").getAsString().startsWith(day)) n++;
        }
        return n;
    }

    private static String yesterday() {
        return new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.CHINA)
                .format(new java.util.Date(System.currentTimeMillis() - 24L * 3600 * 1000));
    }
}
