// Stand-in for the Pangle (ByteDance openadsdk) ad SDK: only the reward video fills (a blank ad). A feed ad (never produced, since no ad fills).
package com.bytedance.sdk.openadsdk;

public interface TTFeedAd extends TTNativeAd {
}
