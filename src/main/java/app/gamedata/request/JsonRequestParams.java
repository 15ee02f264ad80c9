/*
 * Builds org.json request bodies carrying the common client fields, in two variants. Each call
 * creates a new JSONObject, so nothing is shared between requests. toJsonObjectWithUid differs by
 * sending uid as "channel:uid" and by leaving out restore_payload and access_key.
 */
package app.gamedata.request;

import android.content.Context;

import app.quavavo.util.DeviceInfo;
import app.quavavo.util.NetworkUtil;
import app.quavavo.util.SdkGlobals;

import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSONObject类型的请求参数类。
 */
public class JsonRequestParams {
    public final String generateRequestId() {
        // Hex millis, a dash, then hex of a non-negative random int below Integer.MAX_VALUE.
        return Long.toHexString(System.currentTimeMillis()) + "-" + Integer.toHexString(new Random().nextInt(Integer.MAX_VALUE));
    }

    public JSONObject toJsonObject() {
        JSONObject json = new JSONObject();
        Context context = SdkGlobals.getAppContext();
        // If a put throws, the stack trace is printed and the object is returned holding only the
        // fields put before the failure.
        try {
            json.put("app_id", SdkGlobals.getChannel());
            json.put("device_id", DeviceInfo.getAndroidId(context));
            json.put("client_ver", Integer.toString(NetworkUtil.getVersionCode(context)));
            json.put("client_cn", "");
            json.put("client_iid", SdkGlobals.getBuildVersion());
            // org.json's put removes the key when the value is null, so a null token leaves the
            // token field out of the body.
            json.put("token", AccountManager.getInstance().getToken2());
            json.put("uid", Long.toString(SdkGlobals.getUid()));
            json.put("restore_payload", AccountManager.getInstance().getRestorePayLoad2());
            json.put("echo_token", Long.toString(System.currentTimeMillis() / 1000L));
            json.put("access_key", "ACCESS_KEY_PLACEHOLDER");
            json.put("request_id", generateRequestId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    public JSONObject toJsonObjectWithUid() {
        JSONObject json = new JSONObject();
        Context context = SdkGlobals.getAppContext();
        try {
            json.put("app_id", SdkGlobals.getChannel());
            json.put("device_id", DeviceInfo.getAndroidId(context));
            json.put("client_ver", Integer.toString(NetworkUtil.getVersionCode(context)));
            json.put("client_cn", "");
            json.put("client_iid", SdkGlobals.getBuildVersion());
            json.put("token", AccountManager.getInstance().getToken2());
            // For example, channel "abc" and uid 42 give "abc:42", where toJsonObject sends just
            // "42".
            json.put("uid", SdkGlobals.getChannel() + ":" + SdkGlobals.getUid());
            json.put("echo_token", Long.toString(System.currentTimeMillis() / 1000L));
            json.put("request_id", generateRequestId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }
}
