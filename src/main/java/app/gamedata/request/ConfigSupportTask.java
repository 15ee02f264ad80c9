/*
 * Background task that asks the support endpoint for an H5 payment URL, sending app_id, version
 * 101 and uid. On success with a non-empty URL, it stores the URL under "h5pay_url". An empty URL
 * keeps whatever value was stored before. Failures are logged with the server message when a
 * response exists, and exceptions are logged and swallowed.
 */
package app.gamedata.request;

import android.text.TextUtils;

import app.quavavo.util.HttpUtil;
import app.quavavo.util.ExecutorUtils;
import app.quavavo.util.SdkGlobals;
import app.quavavo.util.SpHelper;
import app.log.LogFacade;
import app.response.H5PayResponse;

import java.util.HashMap;
import java.util.Map;

public final class ConfigSupportTask implements ExecutorUtils.NamedTask {
    @Override
    public String getTaskName() {
        return "getConfigSupport";
    }

    @Override
    public void run() {
        try {
            // The capacity of 3 is only a sizing hint; the map grows as needed.
            Map<String, Object> params = new HashMap<>(3);
            params.put("app_id", SdkGlobals.getChannel());
            params.put("ver", 101);
            params.put("uid", Long.toString(SdkGlobals.getUid()));
            // Returns null or an unsuccessful response on failure, and both cases fall through to
            // the error branch.
            H5PayResponse ret = HttpUtil.getWithCommon(GameDataRequest.getSupportUrl(), params, H5PayResponse.class);
            if ((ret != null) && ret.isSuccessful()) {
                String h5Url = ret.getH5PayUrl();
                LogFacade.info("gamesdk_GameDataRequest", "getConfigSupport h5PayUrl: " + h5Url);
                if (!TextUtils.isEmpty(h5Url)) {
                    SpHelper.putString("h5pay_url", h5Url);
                }
            } else {
                String msg;
                if (ret != null) {
                    msg = "getConfigSupport Request " + GameDataRequest.getSupportUrl() + " error and ret:"
                            + ret.getRespCommon().getMsg();
                } else {
                    msg = "getConfigSupport Request " + GameDataRequest.getSupportUrl() + " error";
                }
                LogFacade.error("gamesdk_GameDataRequest", msg);
            }
        } catch (Exception e) {
            LogFacade.errorWithThrowable("gamesdk_GameDataRequest", "getConfigSupport error", e);
        }
    }
}
