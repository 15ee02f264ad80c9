// Stand-in for the Pangle (ByteDance openadsdk) ad SDK: only the reward video and native express ads fill (blank ads). A feed ad (never produced, since it never fills).
package com.bytedance.sdk.openadsdk;

public interface TTFeedAd extends TTNativeAd {
}
