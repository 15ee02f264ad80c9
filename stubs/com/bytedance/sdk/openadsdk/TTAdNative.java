// Stand-in for the Pangle (ByteDance openadsdk) ad SDK: only the reward video and the native express ad fill: a reward
// video load hands over a blank ad (BlankRewardVideoAd), a native express load one blank ad view (BlankExpressAd);
// every other load answers onError (posted to the main looper).
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class TTAdNative {
    /** Error code reported for every load: no ad to fill the slot. */
    public static final int NO_AD = 20001;
    static final String NO_AD_MSG = "no ad: ad service not available";

    private final Context context;

    TTAdNative(Context context) {
        this.context = context;
    }

    public interface NativeAdListener {
        void onError(int code, String message);

        void onNativeAdLoad(List<TTNativeAd> ads);
    }

    public interface FeedAdListener {
        void onError(int code, String message);

        void onFeedAdLoad(List<TTFeedAd> ads);
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();
    }

    private interface ErrorSink {
        void onError(int code, String message);
    }

    private static void fail(final ErrorSink sink) {
        if (sink == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                sink.onError(NO_AD, NO_AD_MSG);
            }
        });
    }

    public void loadNativeAd(AdSlot slot, final NativeAdListener listener) {
        fail(listener == null ? null : new ErrorSink() {
            @Override
            public void onError(int code, String message) {
                listener.onError(code, message);
            }
        });
    }

    public void loadFeedAd(AdSlot slot, final FeedAdListener listener) {
        fail(listener == null ? null : new ErrorSink() {
            @Override
            public void onError(int code, String message) {
                listener.onError(code, message);
            }
        });
    }

    /** Loads one blank express ad (onNativeExpressAdLoad, posted to the main looper). */
    public void loadNativeExpressAd(final AdSlot slot, final NativeExpressAdListener listener) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                List<TTNativeExpressAd> ads = new ArrayList<>();
                ads.add(new BlankExpressAd(context, slot));
                listener.onNativeExpressAdLoad(ads);
            }
        });
    }

    /** Pop-up (interaction) ads never fill. */
    public void loadInteractionExpressAd(AdSlot slot, final NativeExpressAdListener listener) {
        fail(listener == null ? null : new ErrorSink() {
            @Override
            public void onError(int code, String message) {
                listener.onError(code, message);
            }
        });
    }

    public void loadFullScreenVideoAd(AdSlot slot, final FullScreenVideoAdListener listener) {
        fail(listener == null ? null : new ErrorSink() {
            @Override
            public void onError(int code, String message) {
                listener.onError(code, message);
            }
        });
    }

    /** Loads a blank reward video: onRewardVideoAdLoad, then onRewardVideoCached (posted to the main looper). */
    public void loadRewardVideoAd(final AdSlot slot, final RewardVideoAdListener listener) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onRewardVideoAdLoad(new BlankRewardVideoAd(slot));
                listener.onRewardVideoCached();
            }
        });
    }
}
