/*
 * Receives download and install events from the ad SDK for ads that lead to an app download, and
 * only logs each event's name at error level. The byte counts, file name and app name passed in
 * are ignored. RewardVideoLoader attaches a new instance to every reward video ad it shows.
 */
package app.ad.reward;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

import app.log.Logger2;

public final class AdDownloadListener implements TTAppDownloadListener {
    @Override
    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
        Logger2.e("onDownloadActive");
    }

    @Override
    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
        Logger2.e("onDownloadPaused");
    }

    @Override
    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
        Logger2.e("onDownloadFailed");
    }

    @Override
    public void onDownloadFinished(
            long totalBytes,
            String fileName,
            String appName
    ) {
        Logger2.e("onDownloadFinished");
    }

    @Override
    public void onIdle() {
        Logger2.e("onIdle");
    }

    @Override
    public void onInstalled(String fileName, String appName) {
        Logger2.e("onInstalled");
    }
}
