/*
 * Adds the common client fields to the inherited Gson JsonObject, then serializes it through the
 * parent.
 */
package app.gamedata.request;

import android.content.Context;

import app.quavavo.util.DeviceInfo;
import app.quavavo.util.NetworkUtil;
import app.quavavo.util.SdkGlobals;

import java.util.Random;

/**
 * Common request info wrapper class.
 */
public class ClientRequestParams extends RequestParams {

    public final String generateRequestId() {
        // Hex of the current millis, a dash, then hex of a random int in [0, Integer.MAX_VALUE);
        // for example 255 ms and 4096 give "ff-1000".
        return Long.toHexString(System.currentTimeMillis()) + "-" + Integer.toHexString(new Random().nextInt(Integer.MAX_VALUE));
    }

    @Override
    public String toJsonString() {
        // Each call writes into the same json field, and addProperty replaces an existing key, so
        // repeated calls refresh request_id and echo_token while properties added earlier stay.
        Context context = SdkGlobals.getAppContext();
        json.addProperty("app_id", SdkGlobals.getChannel());
        json.addProperty("device_id", DeviceInfo.getAndroidId(context));
        json.addProperty("client_ver", Integer.toString(NetworkUtil.getVersionCode(context)));
        json.addProperty("client_cn", "");
        json.addProperty("client_iid", SdkGlobals.getBuildVersion());
        json.addProperty("token", AccountManager.getInstance().getToken2());
        json.addProperty("uid", Long.toString(SdkGlobals.getUid()));
        json.addProperty("restore_payload", AccountManager.getInstance().getRestorePayLoad2());
        // Seconds rather than millis: 1,234,567 ms becomes "1234".
        json.addProperty("echo_token", Long.toString(System.currentTimeMillis() / 1000L));
        json.addProperty("access_key", "ACCESS_KEY_PLACEHOLDER");
        json.addProperty("request_id", generateRequestId());
        return super.toJsonString();
    }
}
