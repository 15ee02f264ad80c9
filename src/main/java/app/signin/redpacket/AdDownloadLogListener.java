/*
 * Download listener for installs started from an ad. Its only effect is one error-level log line
 * for each download state callback it receives. None of the byte counts, file names or app names
 * passed in are logged. The log therefore shows the order of state changes but not progress or
 * which app they concern.
 */
package app.signin.redpacket;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

import app.log.Logger2;

public final class AdDownloadLogListener implements TTAppDownloadListener {
    public AdDownloadLogListener() {
    }

    @Override
    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
        Logger2.e("onDownloadActive");
    }

    @Override
    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
        Logger2.e("onDownloadFailed");
    }

    @Override
    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
        Logger2.e("onDownloadFinished");
    }

    @Override
    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
        Logger2.e("onDownloadPaused");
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
