/*
 * Working replacement for the app's own server (the hosts in app.api.ApiUrls), for tests and the
 * start command: a loopback HTTP server on the JDK's com.sun.net.httpserver, holding its data in
 * memory (StubData, seeded from seed.json beside this file) and answering each path with the
 * {code, msg, data} envelope the app reads, computed from the request.
 *
 *   StubServer server = StubServer.start();          // 127.0.0.1, ephemeral port
 *   HttpClientHolder.baseUrl(server.baseUrl());      // point the app at it (after Application.onCreate)
 *   ...
 *   server.stop();
 *
 * Adding a path: write a small Route (see the classes in app.server.routes) and register it in
 * registerRoutes(). Paths are matched without their leading/trailing slashes.
 */
package app.server;

import app.server.routes.AdRoutes;
import app.server.routes.AgentRoutes;
import app.server.routes.AddressRoutes;
import app.server.routes.HomeRoutes;
import app.server.routes.GoldRoutes;
import app.server.routes.LoginRoutes;
import app.server.routes.MainRoutes;
import app.server.routes.OilRoutes;
import app.server.routes.PrivilegeRoutes;
import app.server.routes.SelfCenterRoutes;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

public final class StubServer {

    /** One path's handler: reads the request, answers an envelope (see ok/fail). */
    public interface Route {
        Map<String, Object> handle(ApiRequest request);
    }

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final Map<String, Route> routes = new HashMap<>();
    private final List<ApiRequest> received = Collections.synchronizedList(new ArrayList<ApiRequest>());
    private final StubData data;
    private HttpServer http;

    public StubServer(StubData data) {
        this.data = data;
        registerRoutes();
    }

    /** A server on 127.0.0.1 with a free port, holding the seed data. */
    public static StubServer start() {
        StubServer server = new StubServer(StubData.seeded());
        server.listen();
        return server;
    }

    private void registerRoutes() {
        route("ad/ad_open_off", AdRoutes::openAdSwitch);
        route("home/home_tan_ad", AdRoutes::homePopAd);
        route("login2/send_code", LoginRoutes::sendCode);
        route("login2/login", LoginRoutes::login);
        route("self_center/get_userinfo", SelfCenterRoutes::userInfo);
        route("self_center/feedbacks", SelfCenterRoutes::feedback);
        route("address/list", AddressRoutes::list);
        route("address/add", AddressRoutes::add);
        route("address/update", AddressRoutes::update);
        route("address/delete", AddressRoutes::delete);

        // start, main tabs, login and logout
        MainRoutes.register(this);
        LoginRoutes.register(this);

        // the home tab and its channels
        HomeRoutes.register(this);

        // goods, search, brands, favourites
        app.server.routes.GoodsRoutes.register(this);

        // circle, messages, fans, invite and share, web pages
        app.server.routes.CircleRoutes.register(this);

        // privilege, VIP, pay, recharge, regional agent, fuel
        PrivilegeRoutes.register(this);
        OilRoutes.register(this);
        AgentRoutes.register(this);

        // sign-in, gold coins, ad rewards, games
        GoldRoutes.register(this);

        // the mine tab, settings, account safety, orders and money
        SelfCenterRoutes.register(this);
    }

    public StubServer route(String path, Route route) {
        routes.put(trim(path), route);
        return this;
    }

    public void listen() {
        try {
            http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        } catch (IOException e) {
            throw new IllegalStateException("cannot open the loopback server", e);
        }
        http.createContext("/", this::serve);
        http.createContext("/static/", StaticImages::serve);
        http.setExecutor(Executors.newCachedThreadPool());
        http.start();
    }

    public void stop() {
        if (http != null) http.stop(0);
    }

    /** e.g. http://127.0.0.1:41234/ — what HttpClientHolder.baseUrl(...) takes. */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public StubData data() {
        return data;
    }

    /** The requests received so far, oldest first. */
    public List<ApiRequest> received() {
        synchronized (received) {
            return new ArrayList<>(received);
        }
    }

    public int count(String path) {
        int n = 0;
        for (ApiRequest r : received()) if (r.path.equals(trim(path))) n++;
        return n;
    }

    private void serve(HttpExchange exchange) throws IOException {
        Map<String, Object> answer;
        int status = 200;
        try {
            ApiRequest request = ApiRequest.read(exchange, data);
            received.add(request);
            Route route = routes.get(request.path);
            if (route == null) {
                status = 404;
                answer = fail(-1, "no such path: " + request.path);
            } else {
                synchronized (data) {
                    answer = route.handle(request);
                }
            }
            if (request.newSession != null) {
                exchange.getResponseHeaders().add("Set-Cookie", "token=" + request.newSession + "; Path=/");
            }
        } catch (RuntimeException e) {
            status = 500;
            answer = fail(-1, "server error: " + e);
        }
        byte[] body = GSON.toJson(answer).replace(StaticImages.HOST, baseUrl()).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    static String trim(String path) {
        String p = path;
        while (p.startsWith("/")) p = p.substring(1);
        while (p.endsWith("/")) p = p.substring(0, p.length() - 1);
        return p;
    }

    public static Map<String, Object> envelope(int code, String msg, Object data) {
        Map<String, Object> envelope = new LinkedHashMap<>();
        envelope.put("code", code);
        envelope.put("msg", msg);
        envelope.put("data", data);
        return envelope;
    }

    /** code 1: the app's success code (BaseActivity.SUC). */
    public static Map<String, Object> ok(String msg, Object data) {
        return envelope(1, msg, data);
    }

    public static Map<String, Object> fail(int code, String msg) {
        return envelope(code, msg, null);
    }

    /** The answer the app reads as "log in first" (app.core.base.ResponseHandler). */
    public static Map<String, Object> notLoggedIn() {
        return fail(-400, "请先登录");
    }
}
