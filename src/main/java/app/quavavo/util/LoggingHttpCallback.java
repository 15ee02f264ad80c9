/*
 * Adapts an OkHttp callback to HttpUtil.HttpCallback in the same way as HttpJsonCallback, but a
 * non-2xx status is also logged, and a 2xx response with no body calls neither callback method.
 */
package app.quavavo.util;

import java.io.IOException;

import app.log.LogFacade;

/**
 * @Desc 请求回调Callback处理,请求失败时输出日志
 */
public final class LoggingHttpCallback implements okhttp3.Callback {

    public final HttpUtil.HttpCallback callback;

    public LoggingHttpCallback(HttpUtil.HttpCallback callback) {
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
            // The failure is logged whether or not a callback is set.
            LogFacade.error("gamesdk_HttpUtil", "failure " + response.message());
            // Closing releases the response, whose body is never read on this path.
            response.close();
        } else if (callback != null) {
            okhttp3.ResponseBody responseBody = response.body();
            if (responseBody != null) {
                callback.onSuccess(responseBody.string());
            }
        } else {
            response.close();
        }
    }
}
