/*
 * Part of the working replacement for the app's own server (see StubServer): one received
 * request — its path, the params from the query string and the form body (urlencoded, or the
 * text fields of a multipart body), and the logged-in user found by the "token" cookie the
 * server set at login (or by a user_id param).
 */
package app.server;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ApiRequest {

    public final String path;
    public final String method;
    public final Map<String, String> params = new LinkedHashMap<>();
    /** The session token from the Cookie header, or null. */
    public final String sessionToken;
    public final StubData data;
    /** Set by a route that logs a user in: the server answers with Set-Cookie token=... */
    String newSession;

    ApiRequest(String path, String method, String sessionToken, StubData data) {
        this.path = path;
        this.method = method;
        this.sessionToken = sessionToken;
        this.data = data;
    }

    static ApiRequest read(HttpExchange exchange, StubData data) throws IOException {
        String token = null;
        String cookies = exchange.getRequestHeaders().getFirst("Cookie");
        if (cookies != null) {
            for (String c : cookies.split(";")) {
                String[] kv = c.trim().split("=", 2);
                if (kv.length == 2 && kv[0].equals("token")) token = kv[1];
            }
        }
        ApiRequest request = new ApiRequest(StubServer.trim(exchange.getRequestURI().getPath()),
                exchange.getRequestMethod(), token, data);
        request.parseForm(exchange.getRequestURI().getRawQuery());
        String body = readAll(exchange.getRequestBody());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data")) {
            request.parseMultipart(body, type.substring(type.indexOf("boundary=") + 9));
        } else {
            request.parseForm(body);
        }
        return request;
    }

    public String param(String key) {
        String v = params.get(key);
        return v == null ? "" : v;
    }

    /** The caller: the user whose token came in the cookie, else the user named by user_id; null if none. */
    public JsonObject user() {
        JsonObject user = sessionToken == null ? null : data.userByToken(sessionToken);
        if (user == null && !param("user_id").isEmpty()) user = data.userById(param("user_id"));
        return user;
    }

    /** Logs [user] in for the following requests of this client (cookie "token"). */
    public void startSession(JsonObject user) {
        newSession = user.get("token").getAsString();
    }

    private void parseForm(String form) throws UnsupportedEncodingException {
        if (form == null || form.isEmpty()) return;
        for (String pair : form.split("&")) {
            String[] kv = pair.split("=", 2);
            params.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
        }
    }

    private void parseMultipart(String body, String boundary) {
        Pattern part = Pattern.compile("name=\"([^\"]*)\"(; filename=\"([^\"]*)\")?.*?\r\n\r\n(.*?)\r\n--" + Pattern.quote(boundary),
                Pattern.DOTALL);
        Matcher m = part.matcher(body);
        while (m.find()) {
            // a file part is recorded by its file name
            params.put(m.group(1), m.group(3) != null ? m.group(3) : m.group(4));
        }
    }

    private static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        while ((n = in.read(buf)) != -1) out.write(buf, 0, n);
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    @Override
    public String toString() {
        return method + " /" + path + " " + params;
    }
}
