/*
 * Part of the working replacement for the app's own server (see app.server.StubServer): the circle
 * tab and the business school, the messages tab, fans, invite posters and share links.
 *   circle: article/article_category, article/article_list (a category's material), api/shareNum
 *     (counts a share of a material), goods/faquan (the day's best-sellers of a goods site)
 *   school: college/list (sections), college/imagetext (a section's image-text lessons),
 *     college/getvoice (a section's voice lessons)
 *   messages: message/mess_list (unread counts and activity notices), message/mess_typelist (the
 *     notices of a type: 1 platform, 2 activity, 3 system), message/notice_detail (a notice, read
 *     by the caller), message/allisread (all read)
 *   fans: fans/fans_numextend (the caller's inviter), fans/fans_listnew (the caller's team, filtered,
 *     searched and sorted), areacolor/get_fens_info (a fan of the team)
 *   share: self_center/invite_share_v2 (posters with the caller's invite link),
 *     self_center/currency_share (a poster and link of a share type), web_view/free_goods_share (the
 *     free-goods share link), self_center/freegoodsshare (a share made, kept), xcx/getaccesstoken
 *     (the mini-program code of an invite code)
 * Records: seed/article_categories, articles, faquan, college, lessons, notices, fans, posters.
 */
package app.server.routes;

import app.server.ApiRequest;
import app.server.StaticImages;
import app.server.StubData;
import app.server.StubServer;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public final class CircleRoutes {

    private CircleRoutes() {
    }

    public static void register(StubServer server) {
        server.route("article/article_category", CircleRoutes::categories)
                .route("article/article_list", CircleRoutes::articles)
                .route("api/shareNum", CircleRoutes::shareNum)
                .route("goods/faquan", CircleRoutes::bestSellers)
                .route("college/list", CircleRoutes::college)
                .route("college/imagetext", CircleRoutes::imageText)
                .route("college/getvoice", CircleRoutes::voices)
                .route("message/mess_list", CircleRoutes::messageHome)
                .route("message/mess_typelist", CircleRoutes::notices)
                .route("message/notice_detail", CircleRoutes::noticeDetail)
                .route("message/allisread", CircleRoutes::allRead)
                .route("fans/fans_numextend", CircleRoutes::fansOverview)
                .route("fans/fans_listnew", CircleRoutes::fansList)
                .route("areacolor/get_fens_info", CircleRoutes::fanDetail)
                .route("self_center/invite_share_v2", CircleRoutes::invitePosters)
                .route("self_center/currency_share", CircleRoutes::commonShare)
                .route("self_center/freegoodsshare", CircleRoutes::freeGoodsShared)
                .route("web_view/free_goods_share", CircleRoutes::shareLink)
                .route("xcx/getaccesstoken", CircleRoutes::miniProgram);
    }

    static String text(JsonObject record, String key) {
        JsonElement v = record.get(key);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    private static int size(ApiRequest request, String key) {
        return request.param(key).isEmpty() ? 10 : Integer.parseInt(request.param(key));
    }

    private static JsonObject items(JsonArray items) {
        JsonObject data = new JsonObject();
        data.add("items", items);
        return data;
    }

    // ---- circle ----

    public static Map<String, Object> categories(ApiRequest request) {
        return StubServer.ok("获取成功", request.data.table("article_categories"));
    }

    /** The article's share count goes up. */
    public static Map<String, Object> shareNum(ApiRequest request) {
        JsonObject article = request.data.find("articles", "id", request.param("id"));
        if (article == null) return StubServer.fail(0, "素材不存在");
        article.addProperty("share_num", String.valueOf(Integer.parseInt(text(article, "share_num")) + 1));
        return StubServer.ok("分享成功", null);
    }

    /** Type "0" (the first tab) is every category. */
    public static Map<String, Object> articles(ApiRequest request) {
        String type = request.param("type");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject a : request.data.table("articles")) {
            if (type.isEmpty() || type.equals("0") || text(a, "category_id").equals(type)) list.add(a);
        }
        int size = size(request, request.param("pageSize").isEmpty() ? "page_size" : "pageSize");
        return StubServer.ok("获取成功", items(StubData.page(list, request.param("page"), size)));
    }

    public static Map<String, Object> bestSellers(ApiRequest request) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject g : request.data.table("faquan")) {
            if (text(g, "site").equals(request.param("site"))) list.add(g);
        }
        return StubServer.ok("获取成功", StubData.page(list, request.param("page"), size(request, "page_size")));
    }

    // ---- the business school ----

    /** The sections; each shows its first lessons as a carousel; a section above the caller's level is locked. */
    public static Map<String, Object> college(ApiRequest request) {
        JsonObject user = request.user();
        int level = user == null ? 0 : Integer.parseInt(text(user, "level_id"));
        JsonArray sections = new JsonArray();
        for (JsonObject c : request.data.table("college")) {
            JsonObject section = c.deepCopy();
            section.remove("level_id");
            section.addProperty("is_lock", Integer.parseInt(text(c, "level_id")) > level ? 1 : 0);
            JsonArray carousel = new JsonArray();
            for (JsonObject lesson : lessons(request, text(c, "cid"))) {
                if (carousel.size() < 3) carousel.add(lesson.deepCopy());
            }
            section.add("carousel", carousel);
            sections.add(section);
        }
        return StubServer.ok("获取成功", sections);
    }

    private static List<JsonObject> lessons(ApiRequest request, String cid) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject l : request.data.table("lessons")) if (text(l, "cid").equals(cid)) list.add(l);
        return list;
    }

    /** A section's image-text lessons; type "1" articles, "2" videos, else both. */
    public static Map<String, Object> imageText(ApiRequest request) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject l : lessons(request, request.param("cid"))) {
            String type = request.param("type");
            if (type.isEmpty() || type.equals("0") || text(l, "type").equals(type)) list.add(l);
        }
        return StubServer.ok("获取成功", items(StubData.page(list, request.param("page"), size(request, "page_size"))));
    }

    public static Map<String, Object> voices(ApiRequest request) {
        List<JsonObject> list = lessons(request, request.param("cid"));
        return StubServer.ok("获取成功", items(StubData.page(list, request.param("page"), size(request, "page_size"))));
    }

    // ---- messages ----

    private static boolean read(ApiRequest request, JsonObject user, JsonObject notice) {
        for (JsonObject r : request.data.table("notice_reads")) {
            if (text(r, "user_id").equals(text(user, "id")) && text(r, "notice_id").equals(text(notice, "id"))) return true;
        }
        return false;
    }

    private static void markRead(ApiRequest request, JsonObject user, JsonObject notice) {
        if (read(request, user, notice)) return;
        JsonObject mark = new JsonObject();
        mark.addProperty("user_id", text(user, "id"));
        mark.addProperty("notice_id", text(notice, "id"));
        request.data.insert("notice_reads", mark);
    }

    private static int unread(ApiRequest request, JsonObject user, String type) {
        int n = 0;
        for (JsonObject notice : request.data.table("notices")) {
            if (text(notice, "type").equals(type) && !read(request, user, notice)) n++;
        }
        return n;
    }

    /** Unread counts per type and the activity notices (type 2) by group; one page holds all. */
    public static Map<String, Object> messageHome(ApiRequest request) {
        JsonObject user = request.user();
        if (user == null) return StubServer.notLoggedIn();
        JsonObject data = new JsonObject();
        data.addProperty("platform_noread", unread(request, user, "1"));
        data.addProperty("comand_noread", unread(request, user, "2"));
        data.addProperty("message_noread", unread(request, user, "3"));
        JsonArray groups = new JsonArray();
        boolean firstPage = request.param("page").isEmpty() || request.param("page").equals("1");
        for (JsonObject notice : request.data.table("notices")) {
            if (!firstPage || !text(notice, "type").equals("2")) continue;
            JsonObject group = null;
            for (JsonElement g : groups) {
                if (text(g.getAsJsonObject(), "title").equals(text(notice, "group"))) group = g.getAsJsonObject();
            }
            if (group == null) {
                group = new JsonObject();
                group.addProperty("title", text(notice, "group"));
                group.addProperty("icon", text(notice, "filepath"));
                group.add("child", new JsonArray());
                groups.add(group);
            }
            JsonObject child = notice.deepCopy();
            child.addProperty("is_read", read(request, user, notice) ? "1" : "0");
            JsonObject router = new JsonObject();
            JsonObject route = new JsonObject();
            route.addProperty("type", "1");
            route.addProperty("path", "MsgDetailActivity");
            route.addProperty("title", text(notice, "title"));
            route.addProperty("url", "");
            route.addProperty("data", text(notice, "id"));
            router.add("route", route);
            child.add("router", router);
            group.getAsJsonArray("child").add(child);
        }
        data.add("comand_notices", groups);
        return StubServer.ok("获取成功", data);
    }

    public static Map<String, Object> notices(ApiRequest request) {
        JsonObject user = request.user();
        if (user == null) return StubServer.notLoggedIn();
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject notice : request.data.table("notices")) {
            if (text(notice, "type").equals(request.param("type"))) list.add(notice);
        }
        return StubServer.ok("获取成功", StubData.page(list, request.param("page"), size(request, "page_size")));
    }

    public static Map<String, Object> noticeDetail(ApiRequest request) {
        JsonObject user = request.user();
        if (user == null) return StubServer.notLoggedIn();
        JsonObject notice = request.data.find("notices", "id", request.param("id"));
        if (notice == null) return StubServer.fail(0, "消息不存在");
        markRead(request, user, notice);
        return StubServer.ok("获取成功", notice);
    }

    public static Map<String, Object> allRead(ApiRequest request) {
        JsonObject user = request.user();
        if (user == null) return StubServer.notLoggedIn();
        for (JsonObject notice : request.data.table("notices")) markRead(request, user, notice);
        return StubServer.ok("已全部标为已读", null);
    }

    // ---- fans ----

    /** A person of the fans table, else a user of the store. */
    private static JsonObject person(ApiRequest request, String id) {
        JsonObject p = request.data.find("fans", "id", id);
        return p != null ? p : request.data.userById(id);
    }

    private static List<JsonObject> invitedBy(ApiRequest request, String id) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject f : request.data.table("fans")) if (text(f, "inviter").equals(id)) list.add(f);
        return list;
    }

    /** The caller's fans: "direct" invited by the caller, "indirect" invited by those, else both. */
    private static List<JsonObject> team(ApiRequest request, String id, String member) {
        List<JsonObject> direct = invitedBy(request, id);
        List<JsonObject> team = new ArrayList<>();
        if (!member.equals("indirect")) team.addAll(direct);
        if (!member.equals("direct")) for (JsonObject d : direct) team.addAll(invitedBy(request, text(d, "id")));
        return team;
    }

    public static Map<String, Object> fansOverview(ApiRequest request) {
        JsonObject user = request.user();
        if (user == null) return StubServer.notLoggedIn();
        JsonObject me = request.data.find("fans", "id", text(user, "id"));
        JsonObject inviter = me == null ? null : person(request, text(me, "inviter"));
        JsonObject data = new JsonObject();
        if (inviter != null) {
            JsonObject superior = new JsonObject();
            for (String key : new String[]{"nickname", "avatar", "weixin_no"}) superior.addProperty(key, text(inviter, key));
            data.add("superior", superior);
        }
        data.addProperty("direct_count", team(request, text(user, "id"), "direct").size());
        data.addProperty("indirect_count", team(request, text(user, "id"), "indirect").size());
        return StubServer.ok("获取成功", data);
    }

    /**
     * keyword searches by keyword_type (1 nickname, 2 user id, 3 phone; any of them without one);
     * invalid_flag 1 keeps the valid fans, -1 the others; level_id keeps a level; fans_type sorts
     * (1 newest, 2 today's estimate, 3 this month's, 4 invited people).
     */
    public static Map<String, Object> fansList(ApiRequest request) {
        JsonObject user = request.user();
        if (user == null) return StubServer.notLoggedIn();
        String keyword = request.param("keyword").trim();
        String[] fields = {"nickname", "id", "phone"};
        String keywordType = request.param("keyword_type");
        List<JsonObject> list = new ArrayList<>();
        int valid = 0;
        for (JsonObject f : team(request, text(user, "id"), request.param("team_member"))) {
            if (!keyword.isEmpty()) {
                boolean hit = false;
                for (int i = 0; i < fields.length; i++) {
                    if ((keywordType.isEmpty() || keywordType.equals(String.valueOf(i + 1))) && text(f, fields[i]).contains(keyword)) hit = true;
                }
                if (!hit) continue;
            }
            boolean isValid = text(f, "valid").equals("1");
            if (request.param("invalid_flag").equals("1") && !isValid || request.param("invalid_flag").equals("-1") && isValid) continue;
            if (!request.param("level_id").isEmpty() && !text(f, "level_id").equals(request.param("level_id"))) continue;
            JsonObject item = f.deepCopy();
            item.addProperty("invite_count", invitedBy(request, text(f, "id")).size());
            list.add(item);
            if (isValid) valid++;
        }
        String sortKey = new String[]{"created_at", "created_at", "today_estimate", "thismonth_estimate", "invite_count"}
                [Math.min(4, Math.max(0, request.param("fans_type").isEmpty() ? 0 : Integer.parseInt(request.param("fans_type"))))];
        list.sort(Comparator.comparing((JsonObject f) -> sortKey.equals("created_at") ? text(f, sortKey)
                : String.format("%012.2f", Double.parseDouble(text(f, sortKey)))).reversed());
        JsonObject data = new JsonObject();
        data.addProperty("total_items", list.size());
        data.addProperty("valid_count", valid);
        data.add("items", StubData.page(list, request.param("page"), size(request, "page_size")));
        return StubServer.ok("获取成功", data);
    }

    /** One of the caller's fans (anyone else is not found). */
    public static Map<String, Object> fanDetail(ApiRequest request) {
        JsonObject user = request.user();
        if (user == null) return StubServer.notLoggedIn();
        for (JsonObject f : team(request, text(user, "id"), "")) {
            if (!text(f, "id").equals(request.param("id"))) continue;
            JsonObject detail = f.deepCopy();
            detail.addProperty("team_scale", String.valueOf(team(request, text(f, "id"), "").size()));
            return StubServer.ok("获取成功", detail);
        }
        return StubServer.fail(0, "粉丝不存在");
    }

    // ---- invite and share ----

    private static String inviteUrl(JsonObject user) {
        return "http://127.0.0.1/invite/register?code=" + text(user, "invite_code");
    }

    /** The posters by group, each with the caller's invite code and link; the count of people invited. */
    public static Map<String, Object> invitePosters(ApiRequest request) {
        JsonObject user = request.user();
        if (user == null) return StubServer.notLoggedIn();
        JsonArray groups = new JsonArray();
        for (JsonObject poster : request.data.table("posters")) {
            JsonObject group = null;
            for (JsonElement g : groups) {
                if (text(g.getAsJsonObject(), "classify").equals(text(poster, "classify"))) group = g.getAsJsonObject();
            }
            if (group == null) {
                group = new JsonObject();
                group.addProperty("classify", text(poster, "classify"));
                group.add("list", new JsonArray());
                groups.add(group);
            }
            JsonObject item = new JsonObject();
            item.addProperty("fileurl", text(poster, "fileurl"));
            item.addProperty("url", inviteUrl(user));
            item.addProperty("invite_code", text(user, "invite_code"));
            item.addProperty("word", text(poster, "word") + " 邀请码：" + text(user, "invite_code") + " " + inviteUrl(user));
            group.getAsJsonArray("list").add(item);
        }
        JsonObject data = new JsonObject();
        data.addProperty("invite_count", String.valueOf(invitedBy(request, text(user, "id")).size()));
        data.add("list", groups);
        return StubServer.ok("获取成功", data);
    }

    /** The free-goods share link, carrying the caller's invite code (ShareUrlModel). */
    public static Map<String, Object> shareLink(ApiRequest request) {
        JsonObject user = request.user();
        if (user == null) return StubServer.notLoggedIn();
        JsonObject data = new JsonObject();
        data.addProperty("title", "0元免单，好友助力领好货");
        data.addProperty("description", "注册填写邀请码 " + text(user, "invite_code") + " 即可领取");
        data.addProperty("imagesurl", StaticImages.HOST + "static/share.png");
        data.addProperty("shareurl", inviteUrl(user) + "&from=free_goods");
        return StubServer.ok("获取成功", data);
    }

    /** The poster and links of share type (0 the app, 2 the mini-program) with the caller's invite link (CommonShare). */
    public static Map<String, Object> commonShare(ApiRequest request) {
        JsonObject user = request.user();
        if (user == null) return StubServer.notLoggedIn();
        JsonObject data = new JsonObject();
        data.addProperty("poster", StaticImages.HOST + "static/share_poster" + request.param("type") + ".png");
        data.addProperty("url", inviteUrl(user) + (request.param("id").isEmpty() ? "" : "&id=" + request.param("id")));
        data.addProperty("h5_url", inviteUrl(user));
        return StubServer.ok("获取成功", data);
    }

    /** Keeps the caller's free-goods share. */
    public static Map<String, Object> freeGoodsShared(ApiRequest request) {
        JsonObject user = request.user();
        if (user == null) return StubServer.notLoggedIn();
        JsonObject share = new JsonObject();
        share.addProperty("user_id", text(user, "id"));
        request.data.insert("free_goods_shares", share);
        return StubServer.ok("分享成功", null);
    }

    /** The mini-program code of an invite code (unknown codes are refused). */
    public static Map<String, Object> miniProgram(ApiRequest request) {
        JsonObject user = request.user();
        if (user == null) return StubServer.notLoggedIn();
        if (!request.param("invite_code").equals(text(user, "invite_code"))) return StubServer.fail(0, "邀请码错误");
        JsonObject data = new JsonObject();
        data.addProperty("path", "pages/index/index?scene=" + text(user, "invite_code"));
        data.addProperty("access_token", Integer.toHexString((text(user, "id") + text(user, "invite_code")).hashCode()));
        return StubServer.ok("获取成功", data);
    }
}
