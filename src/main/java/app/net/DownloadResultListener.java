/*
 * Relays the result of writing a downloaded file to the caller's FileResponseCallback. On success
 * or failure it first removes the call's request from the holder's tracking for this builder. It
 * then notifies the listener and calls onEnd only if the holder still reports the builder as
 * active, so an inactive builder gets no callbacks.
 */
package app.net;

import kotlin.jvm.internal.Intrinsics;
import app.upload.listener.FileCallbackListener;
import app.upload.listener.FileResponseCallback;

import okhttp3.Call;
import java.io.File;
import java.io.IOException;

public final class DownloadResultListener implements FileCallbackListener {

    public final HttpClientHolder.RequestBuilder builder;

    public final Call call;

    public final FileResponseCallback listener;

    @Override
    public void onFailure(IOException e) {
        Intrinsics.checkParameterIsNotNull(e, "O_O");
        HttpClientHolder.INSTANCE.removeRequest(this.builder, this.call.request());
        if (HttpClientHolder.INSTANCE.isActive(this.builder)) {
            // The false flag means a failure arriving here is never reported as a connection
            // error.
            this.listener.onFailure(e, false);
            this.listener.onEnd();
        }
    }

    @Override
    public void onLoading(String key, long read, long total, boolean finished) {
        // Progress updates are ignored; only the final result is forwarded.
        Intrinsics.checkParameterIsNotNull(key, "key");
    }

    @Override
    public void onResponse(File file) {
        Intrinsics.checkParameterIsNotNull(file, "file");
        HttpClientHolder.INSTANCE.removeRequest(this.builder, this.call.request());
        if (HttpClientHolder.INSTANCE.isActive(this.builder)) {
            this.listener.onResponse(file);
            this.listener.onEnd();
        }
    }

    public DownloadResultListener(HttpClientHolder.RequestBuilder builder, Call call, FileResponseCallback listener) {
        this.builder = builder;
        this.call = call;
        this.listener = listener;
    }
}
