/*
 * Part of the working replacement for the app's own server (see app.server.StubServer): the
 * caller's money — the withdrawable income (the user's income.amount) and gold-coin money
 * (gold_money), the settled months (seed/month_income.json, by user_id) and the withdrawals
 * (seed/withdrawals.json). my_income/apply_income (amount) and earn_gold_coins/gold_money_withdraw
 * (money) refuse less than the minimum, a caller with no Alipay account bound and more than the
 * balance; otherwise the amount is deducted and the withdrawal recorded.
 */
package app.server.routes;

import app.server.ApiRequest;
import app.server.StubData;
import app.server.StubServer;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class IncomeRoutes {

    /** The least one withdrawal takes, in yuan. */
    static final BigDecimal MINIMUM = new BigDecimal("1");

    private IncomeRoutes() {
    }

    /** SettlementData: the balance, last and this month's settled income and the months' detail. */
    public static Map<String, Object> settlement(ApiRequest request) {
        JsonObject user = request.user();
        if (user == null) return StubServer.notLoggedIn();
        List<JsonObject> months = recordsOf(request, "month_income", user);
        JsonObject data = new JsonObject();
        data.addProperty("amount", money(user, "amount"));
        data.addProperty("this_settlement", months.isEmpty() ? "0.00" : total(months.get(0)));
        data.addProperty("up_settlement", months.size() < 2 ? "0.00" : total(months.get(1)));
        data.addProperty("estimate", user.has("income") ? SelfCenterRoutes.string(user.getAsJsonObject("income").getAsJsonObject("month"), "estimate") : "0.00");
        JsonArray detail = new JsonArray();
        for (JsonObject month : months) {
            JsonObject line = new JsonObject();
            line.addProperty("name", "结算收入");
            line.addProperty("month", SelfCenterRoutes.string(month, "month"));
            line.addProperty("money", total(month));
            detail.add(line);
        }
        data.add("detail_income", detail);
        return StubServer.ok("获取成功", data);
    }

    /** ShouYiHistoryModel: the settled months, newest first, paged. */
    public static Map<String, Object> months(ApiRequest request) {
        JsonObject user = request.user();
        if (user == null) return StubServer.notLoggedIn();
        return StubServer.ok("获取成功", StubData.page(recordsOf(request, "month_income", user), request.param("page"), OrderRoutes.pageSize(request)));
    }

    /** ShouYiHistoryTXModel: the withdrawals, newest first, paged. */
    public static Map<String, Object> withdrawals(ApiRequest request) {
        JsonObject user = request.user();
        if (user == null) return StubServer.notLoggedIn();
        JsonObject data = new JsonObject();
        data.add("items", StubData.page(recordsOf(request, "withdrawals", user), request.param("page"), OrderRoutes.pageSize(request)));
        return StubServer.ok("获取成功", data);
    }

    public static Map<String, Object> applyIncome(ApiRequest request) {
        return withdraw(request, "amount", request.param("amount"), "余额提现");
    }

    public static Map<String, Object> goldWithdraw(ApiRequest request) {
        return withdraw(request, "gold_money", request.param("money"), "金币提现");
    }

    private static Map<String, Object> withdraw(ApiRequest request, String balanceKey, String amount, String remarks) {
        JsonObject user = request.user();
        if (user == null) return StubServer.notLoggedIn();
        BigDecimal value;
        try {
            value = new BigDecimal(amount.trim());
        } catch (NumberFormatException e) {
            return StubServer.fail(0, "请输入正确的金额");
        }
        if (value.compareTo(MINIMUM) < 0) return StubServer.fail(0, "提现金额不能低于" + MINIMUM + "元");
        if (SelfCenterRoutes.string(user, "alipay_account").isEmpty()) return StubServer.fail(0, "请先绑定支付宝");
        BigDecimal balance = new BigDecimal(money(user, balanceKey));
        if (value.compareTo(balance) > 0) return StubServer.fail(0, "余额不足");
        setMoney(user, balanceKey, balance.subtract(value).setScale(2, RoundingMode.DOWN).toPlainString());
        JsonObject record = new JsonObject();
        record.addProperty("user_id", user.get("id").getAsString());
        record.addProperty("money", value.setScale(2, RoundingMode.DOWN).toPlainString());
        record.addProperty("status", "审核中");
        record.addProperty("remarks", remarks);
        record.addProperty("created_at", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
        request.data.insert("withdrawals", record);
        return StubServer.ok("提现申请已提交", null);
    }

    /** The user's "amount" (income.amount) or "gold_money", "0.00" when none. */
    static String money(JsonObject user, String key) {
        String value = key.equals("amount")
                ? (user.has("income") ? SelfCenterRoutes.string(user.getAsJsonObject("income"), "amount") : "")
                : SelfCenterRoutes.string(user, key);
        return value.isEmpty() ? "0.00" : value;
    }

    private static void setMoney(JsonObject user, String key, String value) {
        if (key.equals("amount")) {
            if (!user.has("income")) user.add("income", new JsonObject());
            user.getAsJsonObject("income").addProperty("amount", value);
        } else {
            user.addProperty(key, value);
        }
    }

    private static String total(JsonObject month) {
        BigDecimal sum = BigDecimal.ZERO;
        for (String key : new String[]{"commission", "ad", "red", "new_people", "market", "area"}) {
            if (month.has(key)) sum = sum.add(month.get(key).getAsBigDecimal());
        }
        return sum.setScale(2, RoundingMode.DOWN).toPlainString();
    }

    /** The caller's records of [table], newest first. */
    private static List<JsonObject> recordsOf(ApiRequest request, String table, JsonObject user) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject r : request.data.table(table)) {
            if (user.get("id").getAsString().equals(SelfCenterRoutes.string(r, "user_id"))) mine.add(0, r);
        }
        return mine;
    }
}
