package app.quavavo.util;

import java.io.IOException;

import app.log.LogFacade;

/**
 * @Desc 请求回调Callback处理,请求失败时输出日志
 */
public final class LoggingHttpCallback implements e.j {

    public final HttpUtil.ResponseCallback callback;

    public LoggingHttpCallback(HttpUtil.ResponseCallback callback) {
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
        // A non-2xx response is turned into an IOException carrying the status message, and it is
        // logged even without a callback.
        if (!response.isSuccessful()) {
            if (callback != null) {
                callback.onFailure(new IOException(response.message()));
            }
            LogFacade.error("gamesdk_HttpUtil", "failure " + response.message());
        } else if (callback != null) {
            e.W responseBody = response.body();
            // A successful response with a null body reaches neither onSuccess nor onFailure.
            if (responseBody != null) {
                callback.onSuccess(responseBody.string());
            }
        }
    }
}
