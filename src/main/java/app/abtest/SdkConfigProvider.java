/*
 * Supplies device, session and storage values to the pelvato config library through ConfigFacade.
 */
package app.abtest;

import android.text.TextUtils;

import pelvato.api.ConfigDelegate;
import app.quavavo.util.NetworkUtil;
import app.quavavo.util.SdkGlobals;
import app.quavavo.util.SpHelper;

/**
 * sdk内使用的配置provider
 */
public class SdkConfigProvider implements ConfigDelegate {
    @Override
    public String getAndroidId() {
        // Always empty, so no Android id is passed on.
        return "";
    }

    @Override
    public String getSessionId() {
        // Uses the network info string with its spaces removed, and an empty string when there is
        // none.
        String info = NetworkUtil.getNetworkInfo();
        if (!TextUtils.isEmpty(info)) {
            return info.replace(" ", "");
        }
        return "";
    }

    @Override
    public void storeLong(String key, Long value) {
        // Keys get "_" plus the channel appended, so for key "t" and channel "c" the value is
        // stored under "t_c". getStringValue adds the same suffix, so reads match these writes.
        SpHelper.putLong(key + "_" + SdkGlobals.getChannel(), value);
    }

    @Override
    public void storeString(String key, String value) {
        SpHelper.putString(key + "_" + SdkGlobals.getChannel(), value);
    }

    @Override
    public String getChannel() {
        // Returns null here; the SDK channel is returned by getMccCode below.
        return null;
    }

    @Override
    public String getDeviceModel() {
        return "com.cmcm.cheetahfun_sdk";
    }

    @Override
    public String getStringValue(String key, String defaultValue) {
        return SpHelper.getString(key + "_" + SdkGlobals.getChannel(), defaultValue);
    }

    @Override
    public String getMccCode() {
        return SdkGlobals.getChannel();
    }

    @Override
    public String getScreenResolution() {
        return "";
    }

    @Override
    public String getTotalMemory() {
        return String.valueOf(21);
    }
}
