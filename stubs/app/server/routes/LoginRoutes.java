/*
 * Part of the working replacement for the app's own server (see app.server.StubServer):
 * login2/send_code (phone, is_login -> CodeModel: data.msg_id; code 2 when is_login 3 names a
 * phone nobody registered, unless a signed-in user asks, as a change of mobile does) and
 * login2/login (phone + smscode [+ msg_id], or phone + pwd, or a
 * one-click token -> LoginModel: data {id, token}; code 1, or 4 while the user has no inviter
 * bound). A successful login registers a new phone (binding the inviter its invite_code names) and
 * starts the session (cookie "token").
 * login/comforim (invite_code: an inviter's code or phone -> InviteModel.DataBean {id, nickname,
 * avatar}) and selfsetting/bandinvite (invite_code -> the caller's inviter is bound, once). Binding
 * records the inviter as referer_parent (phone) and tutor (nickname), each with avatar and WeChat
 * number, and gives the user an own invite code (table invite_codes), which until then is empty.
 */
package app.server.routes;

import app.server.ApiRequest;
import app.server.StubServer;

import com.google.gson.JsonObject;

import java.util.Locale;
import java.util.Map;

public final class LoginRoutes {

    private LoginRoutes() {
    }

    public static Map<String, Object> sendCode(ApiRequest request) {
        String phone = request.param("phone");
        if (phone.length() != 11) return StubServer.fail(0, "请输入正确的手机号");
        if (request.param("is_login").equals("3") && request.data.userByPhone(phone) == null && request.user() == null) {
            return StubServer.envelope(2, "该手机号未注册", null);
        }
        JsonObject sms = request.data.issueCode(phone, request.param("is_login"));
        JsonObject data = new JsonObject();
        data.addProperty("msg_id", sms.get("msg_id").getAsString());
        return StubServer.ok("发送成功", data);
    }

    public static Map<String, Object> login(ApiRequest request) {
        JsonObject user;
        String phone = request.param("phone");
        if (!request.param("token").isEmpty()) {
            user = request.data.userByToken(request.param("token"));
            if (user == null) return StubServer.fail(0, "一键登录失败，请使用验证码登录");
        } else if (phone.isEmpty()) {
            return StubServer.fail(0, "请输入手机号");
        } else if (!request.param("smscode").isEmpty()) {
            if (!request.data.useCode(phone, request.param("smscode"), request.param("msg_id"))) {
                return StubServer.fail(0, "验证码错误");
            }
            user = request.data.userByPhone(phone);
            if (user == null) user = registerPhone(request, phone);
        } else if (!request.param("pwd").isEmpty()) {
            user = request.data.userByPhone(phone);
            if (user == null) {
                user = registerPhone(request, phone);
            } else if (!user.get("password").getAsString().equals(request.param("pwd"))) {
                return StubServer.fail(0, "密码错误");
            }
        } else {
            return StubServer.fail(0, "请输入验证码");
        }
        if (!request.param("union_id").isEmpty()) user.addProperty("union_id", request.param("union_id"));
        request.startSession(user);
        JsonObject data = new JsonObject();
        data.addProperty("id", user.get("id").getAsString());
        data.addProperty("token", user.get("token").getAsString());
        boolean inviteBound = !user.get("invite_code").getAsString().isEmpty();
        return StubServer.envelope(inviteBound ? 1 : 4, inviteBound ? "登录成功" : "请填写邀请码", data);
    }

    private static JsonObject registerPhone(ApiRequest request, String phone) {
        JsonObject user = request.data.addUser(phone, request.param("pwd"));
        JsonObject inviter = inviterOf(request);
        if (inviter != null && inviter != user) bind(request, user, inviter);
        return user;
    }

    public static void register(StubServer server) {
        server.route("login/comforim", LoginRoutes::inviter);
        server.route("selfsetting/bandinvite", LoginRoutes::bindInviter);
    }

    /** The user an entered code names: the owner of that code (table invite_codes), or the one with that phone. */
    private static JsonObject inviterOf(ApiRequest request) {
        String code = request.param("invite_code").trim();
        if (code.isEmpty()) return null;
        JsonObject byPhone = request.data.userByPhone(code);
        if (byPhone != null) return byPhone;
        JsonObject owned = request.data.find("invite_codes", "code", code);
        return owned == null ? null : request.data.userById(owned.get("user_id").getAsString());
    }

    public static Map<String, Object> inviter(ApiRequest request) {
        JsonObject inviter = inviterOf(request);
        if (inviter == null) return StubServer.fail(0, "邀请码不存在");
        JsonObject data = new JsonObject();
        data.addProperty("id", inviter.get("id").getAsString());
        data.addProperty("nickname", inviter.get("nickname").getAsString());
        data.addProperty("avatar", inviter.get("avatar").getAsString());
        return StubServer.ok("获取成功", data);
    }

    public static Map<String, Object> bindInviter(ApiRequest request) {
        JsonObject user = request.user();
        if (user == null) return StubServer.notLoggedIn();
        if (!user.get("invite_code").getAsString().isEmpty()) return StubServer.fail(0, "已绑定邀请人");
        JsonObject inviter = inviterOf(request);
        if (inviter == null || inviter == user) return StubServer.fail(0, "邀请码不存在");
        bind(request, user, inviter);
        return StubServer.ok("绑定成功", null);
    }

    private static void bind(ApiRequest request, JsonObject user, JsonObject inviter) {
        user.add("referer_parent", contact(inviter, "phone"));
        user.add("tutor", contact(inviter, "nickname"));
        String code = String.format(Locale.ROOT, "JZ%04d", Integer.parseInt(user.get("id").getAsString()) - 10000);
        JsonObject owned = new JsonObject();
        owned.addProperty("code", code);
        owned.addProperty("user_id", user.get("id").getAsString());
        request.data.table("invite_codes").add(owned);
        user.addProperty("invite_code", code);
    }

    /** RefererParentBean: the inviter's [nameKey], avatar and WeChat number. */
    private static JsonObject contact(JsonObject inviter, String nameKey) {
        JsonObject contact = new JsonObject();
        contact.addProperty("name", SelfCenterRoutes.string(inviter, nameKey));
        contact.addProperty("coverurl", SelfCenterRoutes.string(inviter, "avatar"));
        contact.addProperty("weChatNumber", SelfCenterRoutes.string(inviter, "weixin_no"));
        return contact;
    }
}
