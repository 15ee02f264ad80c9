/*
 * Part of the working replacement for the app's own server (see app.server.StubServer): the
 * logged-in user's pages — self_center/get_userinfo (UserModel: the caller's record, found by the
 * session cookie or user_id) and self_center/feedbacks (content, contact -> recorded for the caller).
 * Without a logged-in caller both answer -400, which the app turns into "请登录后再操作".
 * The mine tab's paths (register): its menus (home/self_center, from seed/mine_menus.json by group),
 * the profile edits (update_basic_info, set_privacy_switch, upload_avatar: the file kept under the
 * caller's record), account safety (bind_alipay, set_password, validate_phone, update_phone: each
 * checks the SMS code login2/send_code sent; bind_weixin keeps the WeChat number, untying_weixin
 * clears the linked WeChat) and the balance (get_money); orders and money are in
 * OrderRoutes and IncomeRoutes.
 */
package app.server.routes;

import app.server.ApiRequest;
import app.server.StubData;
import app.server.StubServer;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

public final class SelfCenterRoutes {

    private SelfCenterRoutes() {
    }

    public static void register(StubServer server) {
        server.route("home/self_center", SelfCenterRoutes::menus);
        server.route("self_center/update_basic_info", SelfCenterRoutes::updateBasicInfo);
        server.route("self_center/set_privacy_switch", SelfCenterRoutes::privacySwitch);
        server.route("self_center/upload_avatar", SelfCenterRoutes::uploadAvatar);
        server.route("self_center/bind_alipay", SelfCenterRoutes::bindAlipay);
        server.route("self_center/set_password", SelfCenterRoutes::setPassword);
        server.route("self_center/validate_phone", SelfCenterRoutes::validatePhone);
        server.route("self_center/update_phone", SelfCenterRoutes::updatePhone);
        server.route("self_center/bind_weixin", SelfCenterRoutes::bindWechatNumber);
        server.route("self_center/untying_weixin", SelfCenterRoutes::unbindWechat);
        server.route("self_center/get_money", SelfCenterRoutes::balance);
        server.route("order/order_list", OrderRoutes::list);
        server.route("order/find_order", OrderRoutes::find);
        server.route("order/retrieve_order", OrderRoutes::retrieve);
        server.route("order/order_extends", OrderRoutes::earnings);
        server.route("my_income/settlement_amount", IncomeRoutes::settlement);
        server.route("my_income/month_income", IncomeRoutes::months);
        server.route("my_income/income_logo", IncomeRoutes::withdrawals);
        server.route("my_income/apply_income", IncomeRoutes::applyIncome);
        server.route("earn_gold_coins/gold_money_withdraw", IncomeRoutes::goldWithdraw);
    }

    /** ADModel.DataBean: the menus of seed/mine_menus.json by their "group"; the tab's own ads are none. */
    public static Map<String, Object> menus(ApiRequest request) {
        if (request.user() == null) return StubServer.notLoggedIn();
        JsonObject data = new JsonObject();
        for (String group : new String[]{"ad1", "ad2", "menu1", "menu2", "center"}) data.add(group, new JsonArray());
        for (JsonObject menu : request.data.table("mine_menus")) {
            data.getAsJsonArray(menu.get("group").getAsString()).add(menu);
        }
        return StubServer.ok("获取成功", data);
    }

    /** nickname, or sex and job: only the fields sent change. */
    public static Map<String, Object> updateBasicInfo(ApiRequest request) {
        JsonObject user = request.user();
        if (user == null) return StubServer.notLoggedIn();
        if (request.params.containsKey("nickname")) {
            String nickname = request.param("nickname").trim();
            if (nickname.isEmpty()) return StubServer.fail(0, "昵称不能为空");
            user.addProperty("nickname", nickname);
        }
        for (String key : new String[]{"sex", "job"}) {
            if (request.params.containsKey(key)) user.addProperty(key, request.param(key));
        }
        return StubServer.ok("修改成功", null);
    }

    /** switch 1/0; type 0 the privacy switch, 1 the notify switch. */
    public static Map<String, Object> privacySwitch(ApiRequest request) {
        JsonObject user = request.user();
        if (user == null) return StubServer.notLoggedIn();
        String key = request.param("type").equals("0") ? "is_privacy" : request.param("type").equals("1") ? "is_news" : null;
        if (key == null) return StubServer.fail(-1, "未知的开关");
        user.addProperty(key, request.param("switch").equals("1"));
        return StubServer.ok("设置成功", "");
    }

    public static Map<String, Object> uploadAvatar(ApiRequest request) {
        JsonObject user = request.user();
        if (user == null) return StubServer.notLoggedIn();
        if (request.param("avatar").isEmpty()) return StubServer.fail(0, "请选择图片");
        user.addProperty("avatar", "/uploads/" + user.get("id").getAsString() + "/" + request.param("avatar"));
        return StubServer.ok("上传成功", null);
    }

    public static Map<String, Object> bindAlipay(ApiRequest request) {
        JsonObject user = request.user();
        if (user == null) return StubServer.notLoggedIn();
        String account = request.param("alipay_account").trim();
        String name = request.param("real_name").trim();
        if (account.isEmpty() || name.isEmpty()) return StubServer.fail(0, "请填写支付宝账号和姓名");
        if (!codeChecked(request, user.get("phone").getAsString())) return StubServer.fail(0, "验证码错误");
        user.addProperty("alipay_account", account);
        user.addProperty("real_name", name);
        return StubServer.ok("绑定成功", null);
    }

    public static Map<String, Object> setPassword(ApiRequest request) {
        JsonObject user = request.user();
        if (user == null) return StubServer.notLoggedIn();
        if (request.param("pwd").length() < 6) return StubServer.fail(0, "密码至少6位");
        if (!codeChecked(request, user.get("phone").getAsString())) return StubServer.fail(0, "验证码错误");
        user.addProperty("password", request.param("pwd"));
        return StubServer.ok("修改成功", null);
    }

    /** The first step of changing the mobile: the code sent to the current phone. */
    public static Map<String, Object> validatePhone(ApiRequest request) {
        JsonObject user = request.user();
        if (user == null) return StubServer.notLoggedIn();
        if (!codeChecked(request, user.get("phone").getAsString())) return StubServer.fail(0, "验证码错误");
        return StubServer.ok("验证成功", null);
    }

    /** The second step: the new phone, with the code sent to it. */
    public static Map<String, Object> updatePhone(ApiRequest request) {
        JsonObject user = request.user();
        if (user == null) return StubServer.notLoggedIn();
        String phone = request.param("phone");
        if (phone.length() != 11) return StubServer.fail(0, "请输入正确的手机号");
        if (request.data.userByPhone(phone) != null) return StubServer.fail(0, "该手机号已被绑定");
        if (!codeChecked(request, phone)) return StubServer.fail(0, "验证码错误");
        user.addProperty("phone", phone);
        return StubServer.ok("修改成功", null);
    }

    /** weixin_no: the WeChat number the user's fans and invited people see; an empty one is refused. */
    public static Map<String, Object> bindWechatNumber(ApiRequest request) {
        JsonObject user = request.user();
        if (user == null) return StubServer.notLoggedIn();
        String number = request.param("weixin_no").trim();
        if (number.isEmpty()) return StubServer.fail(0, "请输入正确的微信号");
        user.addProperty("weixin_no", number);
        return StubServer.ok("绑定成功", null);
    }

    /** Clears the linked WeChat (wx_account, wx_nickname), as the app does on success. */
    public static Map<String, Object> unbindWechat(ApiRequest request) {
        JsonObject user = request.user();
        if (user == null) return StubServer.notLoggedIn();
        if (string(user, "wx_account").isEmpty()) return StubServer.fail(0, "未绑定微信");
        user.addProperty("wx_account", "");
        user.addProperty("wx_nickname", "");
        return StubServer.ok("解绑成功", null);
    }

    /** GoldBalance: the withdrawable income, the gold-coin money and the bound Alipay account. */
    public static Map<String, Object> balance(ApiRequest request) {
        JsonObject user = request.user();
        if (user == null) return StubServer.notLoggedIn();
        JsonObject data = new JsonObject();
        data.addProperty("amount", IncomeRoutes.money(user, "amount"));
        data.addProperty("gold_money", IncomeRoutes.money(user, "gold_money"));
        data.addProperty("alipay_account", string(user, "alipay_account"));
        return StubServer.ok("获取成功", data);
    }

    private static boolean codeChecked(ApiRequest request, String phone) {
        String code = request.param("verification_code").isEmpty() ? request.param("smscode") : request.param("verification_code");
        return !code.isEmpty() && request.data.useCode(phone, code, request.param("msg_id"));
    }

    static String string(JsonObject record, String key) {
        JsonElement v = record.get(key);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    public static Map<String, Object> userInfo(ApiRequest request) {
        JsonObject user = request.user();
        if (user == null) return StubServer.notLoggedIn();
        PrivilegeRoutes.payInfo(request.data, user);
        return StubServer.ok("获取成功", StubData.publicView(user));
    }

    public static Map<String, Object> feedback(ApiRequest request) {
        JsonObject user = request.user();
        if (user == null) return StubServer.notLoggedIn();
        String content = request.param("content").trim();
        if (content.isEmpty()) return StubServer.fail(0, "请输入内容");
        request.data.addFeedback(user.get("id").getAsString(), content, request.param("contact").trim());
        return StubServer.ok("提交成功", null);
    }
}
