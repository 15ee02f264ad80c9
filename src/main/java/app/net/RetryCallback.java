/*
 * Passes an OkHttp call's failure or response, with the stored request builder and
 * FileResponseCallback, to HttpClientHolder's shared handlers. The instance is immutable;
 * everything done with the outcome is decided by the holder.
 */
package app.net;

import kotlin.jvm.internal.Intrinsics;
import app.upload.listener.FileResponseCallback;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import java.io.IOException;

public final class RetryCallback implements Callback {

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
        // Null arguments are rejected here before the holder is reached.
        Intrinsics.checkParameterIsNotNull(call, "call");
        Intrinsics.checkParameterIsNotNull(response, "response");
        HttpClientHolder.INSTANCE.handleResponse(call, response, this.builder, this.listener);
    }

    public RetryCallback(HttpClientHolder.RequestBuilder builder, FileResponseCallback listener) {
        this.builder = builder;
        this.listener = listener;
    }
}
