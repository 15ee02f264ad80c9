/*
 * Connects an OkHttp call to a ResponseCallback by handing failure and response, with the stored
 * request builder, to HttpClientHolder's shared handlers. The instance is immutable, and all
 * decisions about the outcome are made by the holder.
 */
package app.net;

import kotlin.jvm.internal.Intrinsics;
import app.upload.listener.ResponseCallback;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import java.io.IOException;

public final class ForwardCallback implements Callback {

    public final HttpClientHolder.RequestBuilder builder;

    public final ResponseCallback requestListener;

    @Override
    public void onFailure(Call call, IOException e) {
        Intrinsics.checkParameterIsNotNull(call, "call");
        Intrinsics.checkParameterIsNotNull(e, "e");
        HttpClientHolder.INSTANCE.handleFailure(call, e, this.builder, this.requestListener);
    }

    @Override
    public void onResponse(Call call, Response response) {
        // Both arguments are checked first, so a null fails here instead of in the holder.
        Intrinsics.checkParameterIsNotNull(call, "call");
        Intrinsics.checkParameterIsNotNull(response, "response");
        HttpClientHolder.INSTANCE.handleResponse(call, response, this.builder, this.requestListener);
    }

    public ForwardCallback(HttpClientHolder.RequestBuilder builder, ResponseCallback requestListener) {
        this.builder = builder;
        this.requestListener = requestListener;
    }
}
