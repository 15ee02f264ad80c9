// Stand-in for the Pangle (ByteDance openadsdk) ad SDK: only the reward video fills (a blank ad). Hands out loaders whose loads all fail.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {
    public TTAdNative createAdNative(Context context) {
        return new TTAdNative();
    }

    /** Nothing to ask for: the stand-in needs no permissions. */
    public void requestPermissionIfNecessary(Context context) {
    }
}
