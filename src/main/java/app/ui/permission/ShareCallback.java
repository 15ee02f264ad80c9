/*
 * JSON request callback for the share data. On success it reports the share to the server and
 * opens the share dialog with the returned title, description, image URL and share URL.
 * ShareSuccessCallback shows the toast once that report succeeds. A failed share-data request only
 * shows an error toast.
 */
package app.ui.permission;

import app.net.HttpClientHolder.RequestBuilder;
import app.net.callback.JsonCallback;

import com.jr.android.model.ShareUrlModel;
import com.jr.android.ui.web.WebJSActivity;
import com.jr.android.utils.ShareDialog;

import kotlin.jvm.internal.Intrinsics;

public final class ShareCallback extends JsonCallback<ShareUrlModel.DataBean> {

    public final WebJSActivity activity;

    public ShareCallback(WebJSActivity activity) {
        this.activity = activity;
    }

    @Override
    public void suc(ShareUrlModel.DataBean value) {
        Intrinsics.checkParameterIsNotNull(value, "value");
        // The report is enqueued before the dialog opens, so it is sent whatever the user then
        // does in the dialog.
        new RequestBuilder("self_center/freegoodsshare")
                .enqueue(new ShareSuccessCallback(this));
        ShareDialog dialog = ShareDialog.INSTANCE;
        WebJSActivity activity = this.activity;
        String title = value.title;
        // Each not-null check throws if the server left that field null, so the dialog opens only
        // when all four strings are present.
        Intrinsics.checkExpressionValueIsNotNull(title, "value.title");
        String description = value.description;
        Intrinsics.checkExpressionValueIsNotNull(description, "value.description");
        String imagesurl = value.imagesurl;
        Intrinsics.checkExpressionValueIsNotNull(imagesurl, "value.imagesurl");
        String shareurl = value.shareurl;
        Intrinsics.checkExpressionValueIsNotNull(shareurl, "value.shareurl");
        // NoOpIntCallback discards the dialog's int result.
        dialog.shareUrl(activity, title, description, imagesurl, shareurl, NoOpIntCallback.INSTANCE);
    }

    @Override
    public void failed(Throwable throwable, String msg, boolean isFailed, boolean isCanceled) {
        Intrinsics.checkParameterIsNotNull(msg, "msg");
        this.activity.toast("分享文案失败");
    }
}
