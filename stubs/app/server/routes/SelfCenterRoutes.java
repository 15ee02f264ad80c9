/*
 * Part of the working replacement for the app's own server (see app.server.StubServer): the
 * logged-in user's pages — self_center/get_userinfo (UserModel: the caller's record, found by the
 * session cookie or user_id) and self_center/feedbacks (content, contact -> recorded for the caller).
 * Without a logged-in caller both answer -400, which the app turns into "请登录后再操作".
 */
package app.server.routes;

import app.server.ApiRequest;
import app.server.StubData;
import app.server.StubServer;

import com.google.gson.JsonObject;

import java.util.Map;

public final class SelfCenterRoutes {

    private SelfCenterRoutes() {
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
