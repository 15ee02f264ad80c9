/*
 * Part of the working replacement for the app's own server (see app.server.StubServer): the
 * privilege (card-key) area — categories, brands, hot list, feedback, products and their usage
 * notes (seed/km_*.json), the privilege membership (the caller's pay_info: is_view turns 1 once
 * activated by the free offer or an activation code from seed/km_codes.json, each code used once),
 * orders (cjkm/km_buyer, payorder, rechargeorder, tenlntorder and phone/phone_order keep an unpaid
 * order (state FAILURE, phone status 0) for the caller in km_orders / phone_orders and answer the pay parameters: an order string
 * for Alipay (pay type 1), the PayReq fields for WeChat Pay (2)), and the phone bill products
 * (seed/phone_products.json) for a checked number.
 */
package app.server.routes;

import app.server.ApiRequest;
import app.server.StubData;
import app.server.StubServer;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class PrivilegeRoutes {

    private PrivilegeRoutes() {
    }

    public static void register(StubServer server) {
        server.route("cjkm/km_category", PrivilegeRoutes::categories);
        server.route("cjkm/peoplehot", PrivilegeRoutes::hotList);
        server.route("cjkm/get_feedbacklist", PrivilegeRoutes::feedbackList);
        server.route("cjkm/km_catebrandlist", PrivilegeRoutes::brandList);
        server.route("cjkm/km_catebrandlist2", PrivilegeRoutes::brandList);
        server.route("cjkm/kami_product", PrivilegeRoutes::products);
        server.route("cjkm/kami_productcate_list", PrivilegeRoutes::productCateList);
        server.route("cjkm/km_usedinfo", PrivilegeRoutes::usedInfo);
        server.route("cjkm/user_kminfo", PrivilegeRoutes::userKmInfo);
        server.route("cjkm/sm_info", PrivilegeRoutes::explain);
        server.route("cjkm/get_tan_userkm", PrivilegeRoutes::freeActivation);
        server.route("cjkm/used_user", PrivilegeRoutes::useCode);
        server.route("cjkm/km_buyer", PrivilegeRoutes::buyMembership);
        server.route("cjkm/payorder", PrivilegeRoutes::productOrder);
        server.route("cjkm/rechargeorder", PrivilegeRoutes::rechargeOrder);
        server.route("cjkm/tenlntorder", PrivilegeRoutes::rechargeOrder);
        server.route("cjkm/kmorderlist", PrivilegeRoutes::orderList);
        server.route("phone/get_phone_product", PrivilegeRoutes::phoneProducts);
        server.route("phone/phone_order", PrivilegeRoutes::phoneOrder);
        server.route("order/get_phone_order", PrivilegeRoutes::phoneOrderList);
    }

    // ---- the caller's membership ----

    /** The caller's pay_info, its price and agreement filled in from seed/km_pay_info.json. */
    public static JsonObject payInfo(StubData data, JsonObject user) {
        if (!user.has("pay_info")) user.add("pay_info", new JsonObject());
        JsonObject info = user.getAsJsonObject("pay_info");
        JsonObject seed = data.table("km_pay_info").get(0);
        if (!info.has("is_view")) info.addProperty("is_view", 0);
        for (String key : new String[]{"pay_money", "pay_km_url"}) if (!info.has(key)) info.add(key, seed.get(key));
        info.addProperty("join_count", data.table("km_members").size());
        return info;
    }

    private static Map<String, Object> activate(ApiRequest request, JsonObject user, String how) {
        JsonObject info = payInfo(request.data, user);
        if (info.get("is_view").getAsInt() == 1) return StubServer.fail(0, "您已开通特权");
        info.addProperty("is_view", 1);
        JsonObject member = new JsonObject();
        member.addProperty("user_id", user.get("id").getAsString());
        member.addProperty("how", how);
        member.addProperty("created_at", now());
        request.data.table("km_members").add(member);
        return StubServer.ok("激活成功", null);
    }

    public static Map<String, Object> explain(ApiRequest request) {
        return StubServer.ok("获取成功", request.data.table("km_pay_info").get(0).get("explain").getAsString());
    }

    /** The free offer of the update dialog: once per caller. */
    public static Map<String, Object> freeActivation(ApiRequest request) {
        JsonObject user = request.user();
        if (user == null) return StubServer.notLoggedIn();
        return activate(request, user, "free");
    }

    /** An activation code: unknown or used ones are refused; a good one is used up by the caller. */
    public static Map<String, Object> useCode(ApiRequest request) {
        JsonObject user = request.user();
        if (user == null) return StubServer.notLoggedIn();
        JsonObject code = request.data.find("km_codes", "kami", request.param("kami").trim());
        if (code == null) return StubServer.fail(0, "激活码不存在");
        if (!code.get("used_by").getAsString().isEmpty()) return StubServer.fail(0, "激活码已被使用");
        Map<String, Object> answer = activate(request, user, code.get("kami").getAsString());
        if ((int) answer.get("code") == 1) code.addProperty("used_by", user.get("id").getAsString());
        return answer;
    }

    // ---- categories, brands, products ----

    public static Map<String, Object> categories(ApiRequest request) {
        JsonArray list = new JsonArray();
        for (JsonObject c : request.data.table("km_categories")) list.add(c.deepCopy());
        return StubServer.ok("获取成功", list);
    }

    public static Map<String, Object> hotList(ApiRequest request) {
        JsonArray list = new JsonArray();
        for (JsonObject b : request.data.table("km_brands")) {
            if (b.get("hot_tips").getAsString().isEmpty()) continue;
            JsonObject item = new JsonObject();
            JsonObject cate = request.data.find("km_categories", "id", b.get("cate_id").getAsString());
            item.addProperty("cate_id", cate.get("id").getAsString());
            item.addProperty("cate_name", cate.get("name").getAsString());
            for (String k : new String[]{"goods_type_id", "goods_type_name", "icon", "hot_tips"}) item.add(k, b.get(k));
            list.add(item);
        }
        return StubServer.ok("获取成功", list);
    }

    public static Map<String, Object> feedbackList(ApiRequest request) {
        List<JsonObject> shown = new ArrayList<>();
        for (JsonObject f : request.data.table("km_feedbacks")) if (f.get("is_show").getAsString().equals("1")) shown.add(f);
        return StubServer.ok("获取成功", StubData.page(shown, request.param("page"), 10));
    }

    /** The category of cate_id (all categories when none is named), each with its brands. */
    public static Map<String, Object> brandList(ApiRequest request) {
        String cateId = request.param("cate_id");
        JsonArray list = new JsonArray();
        for (JsonObject c : request.data.table("km_categories")) {
            if (!cateId.isEmpty() && !c.get("id").getAsString().equals(cateId)) continue;
            JsonObject group = c.deepCopy();
            JsonArray brands = new JsonArray();
            for (JsonObject b : request.data.table("km_brands")) {
                if (b.get("cate_id").getAsString().equals(c.get("id").getAsString())) brands.add(b.deepCopy());
            }
            group.add("brand_list", brands);
            list.add(group);
        }
        return StubServer.ok("获取成功", list);
    }

    private static List<JsonObject> productsOf(ApiRequest request) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : request.data.table("km_products")) {
            if (p.get("goods_type_id").getAsString().equals(request.param("goods_type_id"))) out.add(p);
        }
        return out;
    }

    public static Map<String, Object> products(ApiRequest request) {
        return StubServer.ok("获取成功", StubData.page(productsOf(request), request.param("page"), 20));
    }

    /** A recharge brand's products: grouped by their "cate" when they have one, else a flat list. */
    public static Map<String, Object> productCateList(ApiRequest request) {
        Map<String, JsonArray> groups = new LinkedHashMap<>();
        JsonArray flat = new JsonArray();
        for (JsonObject p : productsOf(request)) {
            if (p.has("cate")) groups.computeIfAbsent(p.get("cate").getAsString(), k -> new JsonArray()).add(p.deepCopy());
            else flat.add(p.deepCopy());
        }
        JsonObject answer = new JsonObject();
        if (!groups.isEmpty()) {
            JsonArray cates = new JsonArray();
            for (Map.Entry<String, JsonArray> g : groups.entrySet()) {
                JsonObject cate = new JsonObject();
                cate.addProperty("id", String.valueOf(cates.size() + 1));
                cate.addProperty("name", g.getKey());
                cate.add("child", g.getValue());
                cates.add(cate);
            }
            answer.add("cate_product_list", cates);
        }
        answer.add("product_list", flat);
        return StubServer.ok("获取成功", answer);
    }

    public static Map<String, Object> usedInfo(ApiRequest request) {
        JsonObject product = request.data.find("km_products", "goods_no", request.param("goods_no"));
        if (product == null) return StubServer.fail(0, "产品不存在");
        return StubServer.ok("获取成功", product.get("notice").getAsString());
    }

    /** The caller's savings: what the paid card-key orders saved against the official price. */
    public static Map<String, Object> userKmInfo(ApiRequest request) {
        JsonObject user = request.user();
        if (user == null) return StubServer.notLoggedIn();
        BigDecimal saved = BigDecimal.ZERO;
        for (JsonObject o : ordersOf(request, "km_orders", user)) {
            if (o.get("state").getAsString().equals("SUCCESS")) saved = saved.add(new BigDecimal(o.get("saved").getAsString()));
        }
        JsonObject info = new JsonObject();
        info.add("avatar", user.get("avatar"));
        info.add("phone", user.get("phone"));
        info.addProperty("sheng_money", saved.setScale(2, RoundingMode.HALF_UP).toPlainString());
        info.addProperty("total_money", saved.setScale(2, RoundingMode.HALF_UP).toPlainString());
        return StubServer.ok("获取成功", info);
    }

    // ---- orders ----

    /** The privilege membership bought for the caller's pay_money. */
    public static Map<String, Object> buyMembership(ApiRequest request) {
        JsonObject user = request.user();
        if (user == null) return StubServer.notLoggedIn();
        JsonObject info = payInfo(request.data, user);
        if (info.get("is_view").getAsInt() == 1) return StubServer.fail(0, "您已开通特权");
        JsonObject order = newOrder(user, "member", info.get("pay_money").getAsString(), request.param("type"));
        order.addProperty("goods_name", "特权会员");
        return placed(request, "km_orders", order);
    }

    /** A card-key product bought count times at its own price. */
    public static Map<String, Object> productOrder(ApiRequest request) {
        JsonObject user = request.user();
        if (user == null) return StubServer.notLoggedIn();
        JsonObject product = request.data.find("km_products", "id", request.param("id"));
        if (product == null) return StubServer.fail(0, "产品不存在");
        if (!product.get("sell_status").getAsString().equals("1")) return StubServer.fail(0, "该产品已下架");
        int count = request.param("count").isEmpty() ? 1 : Integer.parseInt(request.param("count"));
        if (count < 1 || count > product.get("limit_count").getAsInt()) return StubServer.fail(0, "超出限购数量");
        BigDecimal price = new BigDecimal(product.get("end_price").getAsString()).multiply(BigDecimal.valueOf(count));
        JsonObject order = newOrder(user, "3", price.toPlainString(), request.param("type"));
        describe(order, product, count);
        return placed(request, "km_orders", order);
    }

    /** A recharge (or days of a service) to the account the caller typed. */
    public static Map<String, Object> rechargeOrder(ApiRequest request) {
        JsonObject user = request.user();
        if (user == null) return StubServer.notLoggedIn();
        JsonObject product = request.data.find("km_products", "id", request.param("id"));
        if (product == null) return StubServer.fail(0, "产品不存在");
        String account = request.param("recharge_number").trim();
        if (account.isEmpty()) return StubServer.fail(0, "请输入充值账号");
        JsonObject order = newOrder(user, "1", product.get("end_price").getAsString(), request.param("type"));
        describe(order, product, 1);
        order.addProperty("recharge_number", account);
        return placed(request, "km_orders", order);
    }

    /** The caller's card-key orders (type 3) or recharge orders (type 1), newest first. */
    public static Map<String, Object> orderList(ApiRequest request) {
        JsonObject user = request.user();
        if (user == null) return StubServer.notLoggedIn();
        List<JsonObject> orders = new ArrayList<>();
        for (JsonObject o : ordersOf(request, "km_orders", user)) {
            if (o.get("list_type").getAsString().equals(request.param("type"))) orders.add(0, o);
        }
        String size = request.param("page_size");
        JsonObject data = new JsonObject();
        data.add("items", StubData.page(orders, request.param("page"), size.isEmpty() ? 10 : Integer.parseInt(size)));
        return StubServer.ok("获取成功", data);
    }

    public static Map<String, Object> phoneProducts(ApiRequest request) {
        String phone = request.param("phone").trim();
        String operator = operatorOf(phone);
        if (operator == null) return StubServer.fail(0, "请输入正确的手机号");
        JsonObject data = new JsonObject();
        data.addProperty("phone", phone);
        data.addProperty("pay_message", "充值金额将在 24 小时内到账");
        data.addProperty("use_message", "仅支持" + operator + "号码");
        JsonArray list = new JsonArray();
        for (JsonObject p : request.data.table("phone_products")) {
            JsonObject item = p.deepCopy();
            item.addProperty("operators", operator);
            list.add(item);
        }
        data.add("list", list);
        return StubServer.ok("获取成功", data);
    }

    public static Map<String, Object> phoneOrder(ApiRequest request) {
        JsonObject user = request.user();
        if (user == null) return StubServer.notLoggedIn();
        JsonObject product = request.data.find("phone_products", "id", request.param("id"));
        if (product == null) return StubServer.fail(0, "请选择充值金额");
        String phone = request.param("phone").trim();
        if (operatorOf(phone) == null) return StubServer.fail(0, "请输入正确的手机号");
        JsonObject order = newOrder(user, "phone", product.get("discount").getAsString(), request.param("pay_type"));
        order.addProperty("order_no", order.get("order_sn").getAsString());
        order.addProperty("product_name", product.get("product_name").getAsString());
        order.addProperty("phone", phone);
        order.addProperty("pay_money", product.get("discount").getAsString());
        order.addProperty("status", "0");
        order.addProperty("message", "待支付");
        return placed(request, "phone_orders", order);
    }

    public static Map<String, Object> phoneOrderList(ApiRequest request) {
        JsonObject user = request.user();
        if (user == null) return StubServer.notLoggedIn();
        List<JsonObject> orders = new ArrayList<>(ordersOf(request, "phone_orders", user));
        java.util.Collections.reverse(orders);
        String size = request.param("page_size");
        return StubServer.ok("获取成功", StubData.page(orders, request.param("page"), size.isEmpty() ? 10 : Integer.parseInt(size)));
    }

    // ---- helpers shared with the fuel orders ----

    static List<JsonObject> ordersOf(ApiRequest request, String table, JsonObject user) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : request.data.table(table)) {
            if (o.get("user_id").getAsString().equals(user.get("id").getAsString())) out.add(o);
        }
        return out;
    }

    /** China's mobile operators by number prefix; null for a number that is not a mobile number. */
    static String operatorOf(String phone) {
        if (!phone.matches("1[3-9]\\d{9}")) return null;
        String p = phone.substring(0, 3);
        if ("130 131 132 145 155 156 166 175 176 185 186".contains(p)) return "中国联通";
        if ("133 149 153 173 177 180 181 189 190 191 193 199".contains(p)) return "中国电信";
        return "中国移动";
    }

    private static JsonObject newOrder(JsonObject user, String listType, String money, String payType) {
        JsonObject order = new JsonObject();
        order.addProperty("user_id", user.get("id").getAsString());
        order.addProperty("list_type", listType);
        order.addProperty("order_sn", "JZ" + System.nanoTime());
        order.addProperty("pay_price", new BigDecimal(money).setScale(2, RoundingMode.HALF_UP).toPlainString());
        order.addProperty("pay_type", payType);
        order.addProperty("state", "FAILURE");
        order.addProperty("created_at", now());
        return order;
    }

    private static void describe(JsonObject order, JsonObject product, int count) {
        order.addProperty("order_no", order.get("order_sn").getAsString());
        order.addProperty("goods_no", product.get("goods_no").getAsString());
        order.addProperty("goods_name", product.get("name").getAsString());
        order.addProperty("short_goods_name", product.get("name").getAsString());
        order.addProperty("icon", product.get("icon").getAsString());
        order.addProperty("type_name", product.get("goods_type_name").getAsString());
        order.addProperty("goods_type", product.get("goods_type_id").getAsString());
        order.addProperty("count", count);
        order.addProperty("money", order.get("pay_price").getAsString());
        order.addProperty("start_time", order.get("created_at").getAsString());
        order.addProperty("cj_number", "");
        order.addProperty("cj_decode", "");
        order.addProperty("effective_time", "");
        order.addProperty("complete_time", "");
        BigDecimal saved = new BigDecimal(product.get("official_price").getAsString()).multiply(BigDecimal.valueOf(count))
                .subtract(new BigDecimal(order.get("pay_price").getAsString()));
        order.addProperty("saved", saved.toPlainString());
    }

    /** Keeps [order] unpaid in [table] and answers what the chosen way of paying needs. */
    static Map<String, Object> placed(ApiRequest request, String table, JsonObject order) {
        String payType = order.get("pay_type").getAsString();
        if (!payType.equals("1") && !payType.equals("2")) return StubServer.fail(0, "请选择支付方式");
        request.data.insert(table, order);
        JsonObject pay = new JsonObject();
        String sn = order.get("order_sn").getAsString();
        String money = order.get("pay_price").getAsString();
        if (payType.equals("1")) {
            pay.addProperty("alipayurl", "out_trade_no=" + sn + "&total_amount=" + money + "&subject=" + sn);
        } else {
            pay.addProperty("appid", "wx-juzhe");
            pay.addProperty("partnerid", "1900000109");
            pay.addProperty("prepayid", "wx" + sn);
            pay.addProperty("noncestr", Long.toHexString(System.nanoTime()));
            pay.addProperty("timestamp", System.currentTimeMillis() / 1000);
            pay.addProperty("package", "Sign=WXPay");
            pay.addProperty("sign", md5(pay.toString()));
        }
        return StubServer.ok("下单成功", pay);
    }

    private static String md5(String text) {
        try {
            StringBuilder out = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) out.append(String.format("%02X", b));
            return out.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }
}
