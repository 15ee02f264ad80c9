/*
 * Handles the response to a download request. It records the response's content length as the
 * builder's end index, closes that response, and then picks the next step: report completion on
 * the UI thread, or start the transfer through the holder with GET or POST. Failures go straight
 * to HttpClientHolder.handleFailure with the same builder and listener.
 */
package app.net;

import kotlin.jvm.internal.Intrinsics;
import app.upload.listener.FileResponseCallback;
import org.alnotia.async.ActionExecutor;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;
import java.io.IOException;

public final class DownloadResponseCallback implements Callback {

    public final HttpClientHolder.RequestBuilder builder;

    public final FileResponseCallback listener;

    @Override
    public void onFailure(Call call, IOException e) {
        Intrinsics.checkParameterIsNotNull(call, "call");
        Intrinsics.checkParameterIsNotNull(e, "e");
        HttpClientHolder.INSTANCE.handleFailure(call, e, this.builder, this.listener);
    }

    @Override
    public void onResponse(Call call, Response response) {
        Intrinsics.checkParameterIsNotNull(call, "call");
        Intrinsics.checkParameterIsNotNull(response, "response");
        HttpClientHolder.RequestBuilder requestBuilder = this.builder;
        ResponseBody body = response.body();
        if (body == null) {
            Intrinsics.throwNpe();
        }

        // A missing body throws before this point. Example: a start index of 2048 and a content
        // length of 2048 make the two indexes equal, so the success branch runs. A content length
        // of 8192 leads to a transfer instead.
        requestBuilder.setDownloadEndIndex$bradarel_release(body.contentLength());
        ResponseBody closingBody = response.body();
        if (closingBody != null) {
            // Only the length is needed from this response, so its body is closed without being
            // read.
            closingBody.close();
        }

        // nothing is left to download, the file is already complete
        if (this.builder.getDownloadEndIndex$bradarel_release() == this.builder.getDownloadStartIndex$bradarel_release()) {
            ActionExecutor.INSTANCE.runOnUiThread(new DownloadSuccessAction(this));
        } else if (Intrinsics.areEqual(this.builder.getMethod(), "GET")) {
            HttpClientHolder.INSTANCE.downloadByGet(this.builder, this.listener);
        } else {
            HttpClientHolder.INSTANCE.downloadByPost(this.builder, this.listener);
        }

    }

    public DownloadResponseCallback(HttpClientHolder.RequestBuilder builder, FileResponseCallback listener) {
        this.builder = builder;
        this.listener = listener;
    }
}
