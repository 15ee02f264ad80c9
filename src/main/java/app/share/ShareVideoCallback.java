/*
 * Same Boolean adapter as ShareUrlCallback, used by ShareHelper.shareAllVideo: completion passes
 * true to callback, while cancel and error pass false.
 */
package app.share;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import java.util.HashMap;

import kotlin.jvm.functions.Function1;

public final class ShareVideoCallback implements PlatformActionListener {
    public final Function1 callback;

    public ShareVideoCallback(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public void onCancel(Platform platform, int action) {
        callback.invoke(false);
    }

    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> result) {
        callback.invoke(true);
    }

    /**
     * The error is dropped, so callback cannot tell a failure from a cancel.
     */
    @Override
    public void onError(Platform platform, int action, Throwable error) {
        callback.invoke(false);
    }
}
