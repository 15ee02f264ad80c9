// Stand-in for the Pangle (ByteDance openadsdk) ad SDK: ads never fill. A feed ad (never produced, since no ad fills).
package com.bytedance.sdk.openadsdk;

public interface TTFeedAd extends TTNativeAd {
}
