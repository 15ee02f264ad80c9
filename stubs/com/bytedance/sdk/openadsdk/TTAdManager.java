// Stand-in for the Pangle (ByteDance openadsdk) ad SDK: only the reward video and native express ads fill (blank ads). Hands out the loaders.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {
    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }

    /** Nothing to ask for: the stand-in needs no permissions. */
    public void requestPermissionIfNecessary(Context context) {
    }
}
