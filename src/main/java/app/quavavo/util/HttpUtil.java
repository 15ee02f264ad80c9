/*
 * Static OkHttp helpers for the SDK's JSON endpoints: building query strings and signed headers,
 * then sending blocking or queued GET and POST requests. Synchronous calls throw on an empty URL
 * or a non-2xx code and decode bodies with Gson into the requested class; async calls pass results
 * to an HttpCallback through wrapper callbacks. getSync, getAsync and postAsync use
 * OkHttpManager's shared client, while postSync and postSyncRaw build a fresh client for each
 * call.
 */
package app.quavavo.util;

import android.text.TextUtils;

import app.gamedata.request.ClientRequestParams;
import app.log.LogFacade;

import com.gm.commonlib.gpvm;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class HttpUtil {
    public static final MediaType JSON_TYPE = MediaType.parse("application/json; charset=utf-8");
    public static final MediaType OCTET_TYPE = MediaType.parse("application/octet-stream");

    /**
     * Unix time in whole seconds, used for the X-Ts header.
     */
    public static String currentTimestamp() {
        return Long.toString(System.currentTimeMillis() / 1000L);
    }

    // 因为拼参数方式，无法使用 ? 的方式传递中文字符；
    public static String appendParams(Map<String, Object> params, String url) {
        if (params == null || params.isEmpty() || TextUtils.isEmpty(url)) {
            return url;
        }

        StringBuilder uriBuilder = new StringBuilder();
        uriBuilder.append(url).append("?");
        Iterator<Map.Entry<String, Object>> iterator = params.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, Object> entry = iterator.next();
            Object obj = entry.getValue();
            uriBuilder.append(entry.getKey()).append("=").append(obj);
            if (iterator.hasNext()) {
                uriBuilder.append("&");
            }
        }
        return uriBuilder.toString();
    }

    /**
     * content must be non-null; the X-Md5-Secret value is computed by a native call over the
     * content and its length, so it changes with the text passed. Channel, uid and Android id
     * identify the caller, and Content-Type is always application/json.
     */
    public static Headers buildHeaders(String content) {
        Headers.Builder builder = new Headers.Builder();
        String ts = currentTimestamp();

        String secret = gpvm.stringFromJNI(content, content.length());
        String accessKey = SdkGlobals.getChannel() + ":YOUR_ACCESS_KEY";
        builder.add("X-Md5-Secret", secret)
                .add("X-Access-Key", accessKey)
                .add("X-Ts", ts)
                .add("X-Cf-Appid", SdkGlobals.getChannel())
                .add("X-Cf-Uid", Long.toString(SdkGlobals.getUid()))
                .add("X-Cf-Device-Id", DeviceInfo.getAndroidId(SdkGlobals.getAppContext()))
                .add("X-Cf-Platform", "android")
                .add("Content-Type", "application/json");

        return builder.build();
    }

    /**
     * Blocking GET, so it must not run on the main thread. Headers passed in replace the
     * builder's, otherwise only a JSON Content-Type is set. Network errors surface as IOException;
     * a missing or empty body yields null.
     */
    public static <T> T getSync(String url, Headers headers, Map<String, Object> params, Class<T> clazz) throws IOException {
        if (TextUtils.isEmpty(url)) {
            throw new RuntimeException("Url can not be null.");
        }
        if (params != null) {
            url = appendParams(params, url);
        }
        LogFacade.debug("gamesdk_HttpUtil","get: " + url);
        OkHttpClient client = OkHttpManager.getShared().getClient();
        Request.Builder request = new Request.Builder().url(url).get();
        if (headers != null) {
            request.headers(headers);
        } else {
            request.header("Content-Type", "application/json");
        }
        Response response = client.newCall(request.build()).execute();
        if (!response.isSuccessful()) {
            throw new RuntimeException("Request failed. Http code = " + response.code());
        }
        ResponseBody body = response.body();
        if (body != null) {
            // An OkHttp body can be read only once, so the text is kept for both logging and
            // parsing; the full body is logged only while the write-log switch is on.
            String resp = body.string();
            LogFacade.debug("gamesdk_HttpUtil","code:"+response.code() + "  url:"+ url);
            if (SpHelper.isWriteLogOpen()) {
                LogFacade.debug("gamesdk_HttpUtil","responseBody: " + resp);
            }
            if (TextUtils.isEmpty(resp)) {
                return null;
            }
            return new Gson().fromJson(resp, clazz);
        }
        return null;
    }

    public static <T> T postSync(String url, Headers headers, Map<String, Object> params, String body, Class<T> clazz) throws IOException {
        if (TextUtils.isEmpty(url)) {
            throw new RuntimeException("postSync Url can not be null.");
        }
        if (params != null) {
            url = appendParams(params, url);
        }
        LogFacade.debug("gamesdk_HttpUtil","post: url=" + url + " json=" + body);
        // A fresh client per call, so this request does not use the shared client's cache or
        // timeouts.
        OkHttpClient client = new OkHttpClient();
        Request.Builder request = new Request.Builder();
        if (headers != null) {
            request.headers(headers);
        }

        // With an empty body no method is set, and OkHttp then sends a GET.
        if (!TextUtils.isEmpty(body)) {
            request.post(RequestBody.create(JSON_TYPE, body));
        }
        Response response = client.newCall(request.url(url).build()).execute();
        if (!response.isSuccessful()) {
            throw new RuntimeException("Request post failed. Http code = " + response.code());
        }
        ResponseBody wbody = response.body();
        if (wbody != null) {
            String resp = wbody.string();
            LogFacade.debug("gamesdk_HttpUtil","postSync code:"+response.code() + "  url: "+ url+ " responseBody: "+resp);
            if (TextUtils.isEmpty(resp)) {
                return null;
            }
            return new Gson().fromJson(resp, clazz);
        }
        return null;
    }

    /**
     * Headers are signed over the common request JSON, which is not itself sent; the GET carries
     * only the query parameters.
     */
    public static <T> T getWithCommon(String url, Map<String, Object> params, Class<T> clazz) throws IOException {
        String json = commonJson();
        Headers headers = buildHeaders(json);
        return getSync(url, headers, params, clazz);
    }

    public static String commonJson() {
        String common = new ClientRequestParams().toJsonString();
        // Wraps the client parameters as {"common": ...}.
        return "{\"common\":" + common + "}";
    }

    /**
     * No status check and no headers: returns the body text of any response, error codes included,
     * or "" when there is no body.
     */
    public static String postSyncRaw(String url, Map<String, Object> params, String body) throws IOException {
        if (params != null) {
            url = appendParams(params, url);
        }
        LogFacade.debug("gamesdk_HttpUtil","post: url=" + url + " json=" + body);
        OkHttpClient client = new OkHttpClient();
        Request.Builder request = new Request.Builder();
        if (!TextUtils.isEmpty(body)) {
            request.post(RequestBody.create(JSON_TYPE, body));
        }
        Response response = client.newCall(request.url(url).build()).execute();
        return response.body() != null ? response.body().string() : "";
    }


    //region get/post json异步请求

    public interface HttpCallback {
        void onSuccess(String json);

        void onFailure(Throwable t);
    }

    /**
     * An empty URL returns silently and the callback is never called.
     */
    public static void getAsync(String url, Map<String, Object> params, final HttpCallback callback) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (params != null) {
            url = appendParams(params, url);
        }
        LogFacade.debug("gamesdk_HttpUtil","get: " + url);
        OkHttpClient client = OkHttpManager.getShared().getClient();
        Request request = new Request.Builder().url(url).get()
                .header("Content-Type", "application/json")
                .build();
        client.newCall(request).enqueue(new HttpJsonCallback(callback));
    }

    public static boolean postAsyncNoHeaders(String url, RequestBody body, final HttpCallback callback) {
        return postAsync(url, null, body, callback);
    }

    public static boolean postJsonAsync(String url, String json, final HttpCallback callback) {
        // The JSON goes out as an octet-stream body, with signed headers built over the same text.
        RequestBody body = RequestBody.create(OCTET_TYPE, json);
        Headers headers = buildHeaders(json);
        return postAsync(url, headers, body, callback);
    }

    /**
     * Returns false only for an empty URL, without calling the callback; true means the request
     * was queued, not that it succeeded.
     */
    public static boolean postAsync(String url, Headers headers, RequestBody body, final HttpCallback callback) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        Request.Builder requestBuilder = new Request.Builder().url(url).post(body);
        if (headers != null) {
            requestBuilder.headers(headers);
        }
        Request request = requestBuilder.build();
        OkHttpManager.getShared().getClient().newCall(request).enqueue(new LoggingHttpCallback(callback));
        return true;
    }
    //endregion
}
