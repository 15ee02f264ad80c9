/*
 * Adapts an OkHttp callback to HttpUtil.HttpCallback: a 2xx response passes its body text to
 * onSuccess, a non-2xx status becomes an IOException carrying the status message, and a missing
 * body becomes a RuntimeException, each sent to onFailure.
 */
package app.quavavo.util;

import java.io.IOException;

/**
 * @Desc 请求回调Callback处理
 */
public final class HttpJsonCallback implements okhttp3.Callback {

    public final HttpUtil.HttpCallback callback;

    public HttpJsonCallback(HttpUtil.HttpCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onFailure(okhttp3.Call call, IOException e) {
        if (callback != null) {
            callback.onFailure(e);
        }
    }

    @Override
    public void onResponse(okhttp3.Call call, okhttp3.Response response) throws IOException {
        if (!response.isSuccessful()) {
            if (callback != null) {
                callback.onFailure(new IOException(response.message()));
            }
            response.close();
        } else if (callback != null) {
            okhttp3.ResponseBody responseBody = response.body();
            if (responseBody != null) {
                // string() reads the whole body and closes it, so no separate close is needed on
                // this path.
                callback.onSuccess(responseBody.string());
            } else {
                callback.onFailure(new RuntimeException("ResponseBody was null."));
            }
        } else {
            response.close();
        }
    }
}
