/*
 * Gathers device, app and user attributes into one ContentValues map with underscore-prefixed
 * keys. buildValues fills the map once from the getters and then returns the same object until
 * clearCache drops it. Several getters return fixed values. The session id and timestamp are read
 * live and kept out of the map.
 */
package app.tracking.model;

import android.content.ContentValues;
import android.content.Context;

import analytics.core.Analytics;
import analytics.core.uploader.ReportClient;
import analytics.core.util.DeviceUtils;

import java.util.TimeZone;

public class DeviceInfo {
    public String channel;
    public String uid;
    public ContentValues cachedValues;
    public Context context;

    public DeviceInfo(Context context) {
        this.context = context;
    }

    /**
     * Fixed values here: cmid is empty, mcc is 0 and os is 1; they still go into the map.
     */
    public String getCmid() {
        return "";
    }

    public String getXaid() {
        return DeviceUtils.xaid(context);
    }

    public short getMcc() {
        return 0;
    }

    public short getMnc() {
        return DeviceUtils.mnc(context);

    }

    /**
     * channel and uid are plain fields; setting them after buildValues has no effect on the map
     * until clearCache is called.
     */
    public String getChannel() {
        return channel;
    }


    public String getPackageName() {
        return context.getPackageName();
    }

    public String getSdkVersion() {
        return Analytics.getSdkVersion();
    }

    public String getOsVersion() {
        return DeviceUtils.osVersion();

    }

    public int getAppVersion() {
        return DeviceUtils.appVersion(context);

    }

    public String getLanguage() {
        return DeviceUtils.language(context);
    }

    public String getBrand() {
        return DeviceUtils.brand();
    }

    public String getModel() {
        return DeviceUtils.model();
    }

    public String getTimezone() {
        return TimeZone.getDefault().getID();
    }

    public byte getOs() {
        return 1;
    }

    public short getApiLevel() {
        return (short) DeviceUtils.apiLevel();
    }

    public String getUid() {
        return uid;
    }

    /**
     * Seconds since the epoch as an int, read on every call rather than cached.
     */
    public int getTimestamp() {
        return (int) (System.currentTimeMillis() / 1000);
    }

    /**
     * Read from ReportClient on every call, so it follows the session changes made on resume.
     */
    public String getSessionId() {
        return ReportClient.getInstance().sessionId;
    }

    public void clearCache() {
        cachedValues = null;
    }



    /**
     * Returns the cached instance itself, so any change a caller makes to it stays visible to
     * later callers until clearCache.
     */
    public ContentValues buildValues() {
        if (cachedValues == null) {
            cachedValues = new ContentValues();
            cachedValues.put("_cmid", getCmid());
            cachedValues.put("_xaid", getXaid());
            cachedValues.put("_mcc", getMcc());
            cachedValues.put("_mnc", getMnc());
            cachedValues.put("_version_sdk", getSdkVersion());
            cachedValues.put("_version_app", getAppVersion());
            // A null channel or uid is stored as a null entry rather than skipped.
            cachedValues.put("_channel", getChannel());
            cachedValues.put("_language", getLanguage());
            cachedValues.put("_brand", getBrand());
            cachedValues.put("_model", getModel());
            cachedValues.put("_timezone", getTimezone());
            cachedValues.put("_package", getPackageName());
            cachedValues.put("_osver", getOsVersion());
            cachedValues.put("_os", getOs());
            cachedValues.put("_api_level", getApiLevel());
            cachedValues.put("_uid", getUid());
        }
        return cachedValues;
    }

}
