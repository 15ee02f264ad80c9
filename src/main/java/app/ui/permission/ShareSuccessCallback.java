/*
 * Callback for the share-report request: on success it shows a success toast through the activity
 * of the ShareCallback that created it.
 */
package app.ui.permission;

import app.net.callback.JsonCallback;

import kotlin.jvm.internal.Intrinsics;

public final class ShareSuccessCallback extends JsonCallback<Object> {

    public final ShareCallback shareCallback;

    public ShareSuccessCallback(ShareCallback shareCallback) {
        this.shareCallback = shareCallback;
    }

    @Override
    public void suc(Object value) {
        Intrinsics.checkParameterIsNotNull(value, "value");
        shareCallback.activity.toast("分享成功");
    }

}
