package app.quavavo.util;

import java.io.IOException;

/**
 * @Desc 请求回调Callback处理
 */
public final class HttpJsonCallback implements e.j {

    public final HttpUtil.ResponseCallback callback;

    public HttpJsonCallback(HttpUtil.ResponseCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onFailure(e.i call, IOException e) {
        if (callback != null) {
            callback.onFailure(e);
        }
    }

    @Override
    public void onResponse(e.i call, e.V response) {
        if (!response.isSuccessful()) {
            if (callback != null) {
                callback.onFailure(new IOException(response.message()));
            }
        } else if (callback != null) {
            e.W responseBody = response.body();
            if (responseBody != null) {
                String json = responseBody.string();
                callback.onSuccess(json);
            } else {
                // Unlike LoggingHttpCallback, a missing body is reported as a failure, so the
                // callback always gets exactly one outcome.
                callback.onFailure(new RuntimeException("ResponseBody was null."));
            }
        }
    }
}
