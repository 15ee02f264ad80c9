// Stand-in for the Pangle (ByteDance openadsdk) ad SDK: only the reward video and native express ads fill (blank ads). An ad image (never produced, since it never fills).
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
