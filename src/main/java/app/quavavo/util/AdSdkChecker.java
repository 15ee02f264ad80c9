/*
 * Decides once whether ad display is possible and caches the answer in a static field. At least
 * one ad unit id from AdConfig must be non-empty, and two ad classes must both be loadable by
 * name.
 */
package app.quavavo.util;

import android.text.TextUtils;

import app.gamedata.AdConfig;

public class AdSdkChecker {
    /**
     * Null until the first isAdSdkAvailable call. After that it holds the answer and is returned
     * without checking again.
     */
    public static Boolean cachedAvailable;

    public static boolean isAdSdkAvailable() {
        if (cachedAvailable == null) {
            boolean hasAdConfig = !TextUtils.isEmpty(AdConfig.getGdtRewardVideoId())
                || !TextUtils.isEmpty(AdConfig.getGdtBannerId())
                || !TextUtils.isEmpty(AdConfig.getGdtInterId());
            boolean available = false;
            if (hasAdConfig) {
                Class<?> bannerClass = null;
                Class<?> gdtClass = null;
                try {
                    bannerClass = Class.forName("com.qq.e.ads.banner.BannerView");
                    gdtClass = Class.forName("com.cmgame.gdtfit.GDTGameAd");
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                // A failed lookup leaves that class null, so available stays false.
                available = (bannerClass != null && gdtClass != null);
            }
            cachedAvailable = available;
        }
        return cachedAvailable;
    }
}
