/*
 * Adapts an OkHttp asynchronous call to the shared HttpClientHolder. Both outcomes are forwarded
 * to the holder singleton's handleFailure or handleResponse, together with the request builder and
 * progress listener given at construction. The class keeps no state beyond those two final fields.
 */
package app.net;

import kotlin.jvm.internal.Intrinsics;
import app.upload.listener.ProgressCallback;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import java.io.IOException;

public final class CallForwardCallback implements Callback {

    public final HttpClientHolder.RequestBuilder builder;

    public final ProgressCallback progressListener;

    @Override
    public void onFailure(Call call, IOException e) {
        // The null checks throw before anything is forwarded, so the holder never sees a null
        // call, exception or response.
        Intrinsics.checkParameterIsNotNull(call, "call");
        Intrinsics.checkParameterIsNotNull(e, "e");
        HttpClientHolder.INSTANCE.handleFailure(call, e, this.builder, this.progressListener);
    }

    @Override
    public void onResponse(Call call, Response response) {
        Intrinsics.checkParameterIsNotNull(call, "call");
        Intrinsics.checkParameterIsNotNull(response, "response");
        HttpClientHolder.INSTANCE.handleResponse(call, response, this.builder, this.progressListener);
    }

    /**
     * Both fields are fixed here and reused for whichever of the two callbacks OkHttp fires.
     */
    public CallForwardCallback(HttpClientHolder.RequestBuilder builder, ProgressCallback progressListener) {
        this.builder = builder;
        this.progressListener = progressListener;
    }
}
