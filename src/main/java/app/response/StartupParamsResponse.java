/*
 * Response whose params object holds a startup_params string, read through
 * getParams().getStartupParams(). Gson leaves params null when the field is absent.
 */
package app.response;

import com.google.gson.annotations.SerializedName;

public class StartupParamsResponse extends BaseResponse {

    @SerializedName("params")
    public ParamsBean params;

    public ParamsBean getParams() {
        return params;
    }

    public class ParamsBean {
        @SerializedName("startup_params")
        public String startupParams;

        public String getStartupParams() {
            return startupParams;
        }
    }
}
