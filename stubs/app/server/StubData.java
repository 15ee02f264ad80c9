/*
 * Part of the working replacement for the app's own server (see StubServer): the in-memory data —
 * users, the SMS codes sent (an outbox tests can read), feedback, shipping addresses, ad settings —
 * seeded from seed.json beside this file (read from the classpath, else from stubs/app/server/ found above the
 * working directory). Each area's other records are a table, seeded from seed/<table>.json (a JSON
 * array) the first time a route asks for it. Records are Gson JsonObjects so a route can hand them out as the envelope's
 * data; callers synchronise on the StubData instance (StubServer does, per request).
 */
package app.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

public final class StubData {

    private static final String SEED = "app/server/seed.json";

    private final JsonObject settings;
    private final JsonArray popAds;
    private final List<JsonObject> users = new ArrayList<>();
    private final List<JsonObject> codes = new ArrayList<>();
    private final List<JsonObject> feedbacks = new ArrayList<>();
    private final List<JsonObject> addresses = new ArrayList<>();
    private int nextAddressId = 1;
    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    private final Random random = new Random();
    private int nextUserId = 10000;

    public StubData(JsonObject seed) {
        settings = seed.getAsJsonObject("settings");
        popAds = seed.getAsJsonArray("pop_ads");
        for (JsonElement u : seed.getAsJsonArray("users")) {
            JsonObject user = u.getAsJsonObject();
            users.add(user);
            nextUserId = Math.max(nextUserId, user.get("id").getAsInt() + 1);
        }
    }

    public static StubData seeded() {
        try (Reader reader = openSeed()) {
            return new StubData(new JsonParser().parse(reader).getAsJsonObject());
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + SEED, e);
        }
    }

    private static Reader openSeed() throws IOException {
        Reader reader = openResource(SEED);
        if (reader == null) {
            throw new IOException(SEED + " not found on the classpath nor under stubs/ above " + System.getProperty("user.dir"));
        }
        return reader;
    }

    private static Reader openResource(String name) throws IOException {
        InputStream in = StubData.class.getClassLoader().getResourceAsStream(name);
        if (in != null) return new InputStreamReader(in, StandardCharsets.UTF_8);
        for (File dir = new File(System.getProperty("user.dir")).getAbsoluteFile(); dir != null; dir = dir.getParentFile()) {
            File seed = new File(dir, "stubs/" + name);
            if (seed.isFile()) return Files.newBufferedReader(seed.toPath(), StandardCharsets.UTF_8);
        }
        return null;
    }

    // ---- the areas' tables ----

    /** The records of [name] (goods, orders, ...), seeded from app/server/seed/[name].json; empty when it has none.
     * Synchronized with insert: a test reads a table while the server's thread fills it. */
    public synchronized List<JsonObject> table(String name) {
        List<JsonObject> records = tables.get(name);
        if (records != null) return records;
        records = new ArrayList<>();
        try (Reader reader = openResource("app/server/seed/" + name + ".json")) {
            if (reader != null) {
                for (JsonElement e : new JsonParser().parse(reader).getAsJsonArray()) records.add(e.getAsJsonObject());
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot read the seed of " + name, e);
        }
        tables.put(name, records);
        return records;
    }

    /** The record of [name] whose [key] is [value], or null. */
    public JsonObject find(String name, String key, String value) {
        return find(table(name), key, value);
    }

    /** Adds [record] to [name] under the next free numeric "id"; returns it. */
    public synchronized JsonObject insert(String name, JsonObject record) {
        int id = 0;
        for (JsonObject r : table(name)) {
            JsonElement v = r.get("id");
            if (v != null && !v.isJsonNull()) id = Math.max(id, Integer.parseInt(v.getAsString()));
        }
        record.addProperty("id", String.valueOf(id + 1));
        table(name).add(record);
        return record;
    }

    /** Page [page] (from 1) of [records], [size] a page; an empty list past the end. */
    public static JsonArray page(List<JsonObject> records, String page, int size) {
        int from = (Math.max(1, page.isEmpty() ? 1 : Integer.parseInt(page)) - 1) * size;
        JsonArray out = new JsonArray();
        for (int i = from; i < Math.min(records.size(), from + size); i++) out.add(records.get(i).deepCopy());
        return out;
    }

    public String setting(String key) {
        JsonElement v = settings.get(key);
        return v == null ? "" : v.getAsString();
    }

    public JsonArray popAds() {
        return popAds;
    }

    // ---- users ----

    public JsonObject userById(String id) {
        return find(users, "id", id);
    }

    public JsonObject userByPhone(String phone) {
        return find(users, "phone", phone);
    }

    public JsonObject userByToken(String token) {
        return find(users, "token", token);
    }

    /**
     * Registers a phone number with the profile fields the app reads, its figures zero; its own
     * invite code stays empty until an inviter is bound (LoginRoutes).
     */
    public JsonObject addUser(String phone, String password) {
        JsonObject user = new JsonObject();
        user.addProperty("id", String.valueOf(nextUserId++));
        user.addProperty("phone", phone);
        user.addProperty("password", password);
        user.addProperty("token", UUID.randomUUID().toString());
        user.addProperty("nickname", "用户" + phone.substring(Math.max(0, phone.length() - 4)));
        user.addProperty("avatar", "");
        user.addProperty("sex", "0");
        user.addProperty("invite_code", "");
        user.addProperty("level_id", "1");
        JsonObject level = new JsonObject();
        level.addProperty("name", "普通会员");
        level.addProperty("icon", "");
        user.add("level_info", level);
        user.addProperty("created_at", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
        user.addProperty("is_privacy", false);
        user.addProperty("is_news", true);
        user.addProperty("job", "");
        user.addProperty("real_name", "");
        user.addProperty("alipay_account", "");
        user.addProperty("weixin_no", "");
        user.addProperty("gold_money", "0.00");
        user.addProperty("is_city_area_manager", "0");
        JsonObject income = new JsonObject();
        income.addProperty("amount", "0.00");
        for (String period : new String[]{"today", "yesterday", "month", "lastmonth"}) {
            JsonObject estimate = new JsonObject();
            estimate.addProperty("estimate", "0.00");
            income.add(period, estimate);
        }
        user.add("income", income);
        users.add(user);
        return user;
    }

    /** What get_userinfo shows: the record without its password and session token. */
    public static JsonObject publicView(JsonObject user) {
        JsonObject view = user.deepCopy();
        view.remove("password");
        view.remove("token");
        return view;
    }

    // ---- SMS codes ----

    /** "Sends" a 6-digit code to [phone]; the record (phone, code, msg_id) stays in the outbox. */
    public JsonObject issueCode(String phone, String purpose) {
        JsonObject sms = new JsonObject();
        sms.addProperty("phone", phone);
        sms.addProperty("code", String.format(Locale.ROOT, "%06d", random.nextInt(1000000)));
        sms.addProperty("msg_id", UUID.randomUUID().toString().replace("-", ""));
        sms.addProperty("purpose", purpose);
        codes.add(sms);
        return sms;
    }

    /** The code last sent to [phone] (what the user would read in the SMS), or null. */
    public String lastCode(String phone) {
        for (int i = codes.size() - 1; i >= 0; i--) {
            if (codes.get(i).get("phone").getAsString().equals(phone)) return codes.get(i).get("code").getAsString();
        }
        return null;
    }

    /** True when [code] was sent to [phone] (under [msgId] when one is given); a code is used once. */
    public boolean useCode(String phone, String code, String msgId) {
        for (JsonObject sms : codes) {
            if (sms.get("phone").getAsString().equals(phone) && sms.get("code").getAsString().equals(code)
                    && (msgId.isEmpty() || sms.get("msg_id").getAsString().equals(msgId))) {
                codes.remove(sms);
                return true;
            }
        }
        return false;
    }

    // ---- feedback ----

    public JsonObject addFeedback(String userId, String content, String contact) {
        JsonObject feedback = new JsonObject();
        feedback.addProperty("id", feedbacks.size() + 1);
        feedback.addProperty("user_id", userId);
        feedback.addProperty("content", content);
        feedback.addProperty("contact", contact);
        feedbacks.add(feedback);
        return feedback;
    }

    public List<JsonObject> feedbacksOf(String userId) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject f : feedbacks) if (f.get("user_id").getAsString().equals(userId)) mine.add(f);
        return mine;
    }

    // ---- shipping addresses ----

    /** The user's shipping addresses, oldest first (records carry user_id beside AddressList's fields). */
    public List<JsonObject> addressesOf(String userId) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject a : addresses) if (a.get("user_id").getAsString().equals(userId)) mine.add(a);
        return mine;
    }

    /** The user's address [id], or null (another user's address is not found). */
    public JsonObject addressOf(String userId, String id) {
        return find(addressesOf(userId), "id", id);
    }

    /** A new empty address record of the user, with its id; the caller fills the fields. */
    public JsonObject addAddress(String userId) {
        JsonObject address = new JsonObject();
        address.addProperty("id", String.valueOf(nextAddressId++));
        address.addProperty("user_id", userId);
        addresses.add(address);
        return address;
    }

    public boolean removeAddress(String userId, String id) {
        return addresses.remove(addressOf(userId, id));
    }

    private static JsonObject find(List<JsonObject> records, String key, String value) {
        for (JsonObject r : records) {
            JsonElement v = r.get(key);
            if (v != null && !v.isJsonNull() && v.getAsString().equals(value)) return r;
        }
        return null;
    }
}
