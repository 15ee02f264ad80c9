/*
 * Sets up the Analytics library during SDK init. initSdk turns off debug and auto-post, builds
 * shared ContentValues from device, network, channel and account data, and passes them to
 * Analytics.init with a tracking DeviceInfo and a data stream from a raw resource.
 * buildInfocValues reads SdkGlobals.getChannel, so it relies on initCmGameSdk having set the
 * channel first.
 */
package app.game;

import android.app.Application;
import android.content.ContentValues;
import android.text.TextUtils;

import analytics.core.Analytics;
import app.quavavo.util.DeviceInfo;
import app.quavavo.util.NetworkUtil;
import app.quavavo.util.SdkGlobals;
import app.quavavo.util.SpHelper;

public class SdkInitializer {

    public static void initSdk(Application application) {
        Analytics.setDebug(false);
        ContentValues values = buildInfocValues(application);
        app.tracking.model.DeviceInfo clientInfo = new app.tracking.model.DeviceInfo(application);
        Analytics.setAppKey("https://stats.example");
        Analytics.setDatInputStream(application.getResources().openRawResource(DimenIds.kfmt));
        Analytics.setAutoPost(false);
        Analytics.init(application, "gamemoneysdk_public", values, 394, clientInfo);
    }

    public static ContentValues buildInfocValues(Application application) {
        ContentValues values = new ContentValues();
        values.put("xaid", DeviceInfo.getAndroidId(application));
        values.put("", NetworkUtil.getNetworkType(application));
        values.put("", SdkGlobals.getChannel());
        // Stored as 1 when a non-empty string is saved under key_masked_mobile, otherwise 0.
        values.put("", (int) (TextUtils.isEmpty(SpHelper.getString("key_masked_mobile", "")) ? 0 : 1));
        values.put("", 0);
        values.put("brand", DeviceInfo.getPhoneBrand());
        values.put("model", DeviceInfo.getPhoneModel());
        values.put("api_level", DeviceInfo.getPhoneSDKByInt());
        DeviceInfo.PhoneOsData phoneOsData = DeviceInfo.getPhoneOsData();
        String name = phoneOsData.getName();
        if (name == null) {
            values.put("", "");
        } else {
            values.put("", name);
        }
        String version = phoneOsData.getVersion();
        // When the OS version is null, the OS name is stored in its place.
        if (version == null) {
            values.put("", name);
        } else {
            values.put("", version);
        }
        values.put("", SdkGlobals.getBuildVersion());
        values.put("", CmGameSdk.getVersion());
        // The numeric uid is stored as its decimal string.
        values.put("accountid", Long.toString(SdkGlobals.getUid()));
        values.put("uptime", 1000);
        values.put("imei", "");
        values.put("mac", "");
        return values;
    }
}
