// Stand-in for the Pangle (ByteDance openadsdk) ad SDK: ads never fill. The "not interested" menu of an ad.
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {
    interface DislikeInteractionCallback {
        void onSelected(int position, String value);

        void onCancel();
    }
}
