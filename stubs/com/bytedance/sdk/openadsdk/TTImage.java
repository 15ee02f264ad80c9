// Stand-in for the Pangle (ByteDance openadsdk) ad SDK: only the reward video fills (a blank ad). An ad image (never produced, since no ad fills).
package com.bytedance.sdk.openadsdk;

public class TTImage {
    private final String imageUrl;

    public TTImage(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
