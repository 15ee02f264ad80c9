/*
 * Adapts ShareSDK's PlatformActionListener to a one-argument Kotlin function, reducing each
 * outcome to a Boolean; ShareHelper.shareAllUrl uses it for the share panel.
 */
package app.share;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import java.util.HashMap;

import kotlin.jvm.functions.Function1;

public final class ShareUrlCallback implements PlatformActionListener {
    public final Function1 callback;

    public ShareUrlCallback(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public void onCancel(Platform platform, int action) {
        callback.invoke(false);
    }

    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> result) {
        // Only completion reports true; platform, action and result are ignored.
        callback.invoke(true);
    }

    @Override
    public void onError(Platform platform, int action, Throwable error) {
        callback.invoke(false);
    }
}
