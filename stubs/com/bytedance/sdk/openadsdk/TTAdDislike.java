// Stand-in for the Pangle (ByteDance openadsdk) ad SDK: only the reward video and native express ads fill (blank ads). The "not interested" menu of an ad.
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {
    interface DislikeInteractionCallback {
        void onSelected(int position, String value);

        void onCancel();
    }
}
