/*
 * Base Gson model for network responses. The resp_common object carries a ret code and a msg, and
 * subclasses add the payload fields.
 */
package app.response;

import com.google.gson.annotations.SerializedName;

/**
 * 网络返回结果Model基类
 */
public class BaseResponse {
    @SerializedName("resp_common")
    public CommonResult respCommon;

    public CommonResult getRespCommon() {
        return respCommon;
    }

    public boolean isSuccessful() {
        // Success means ret equals 0. If resp_common was absent, extractRet reads a field of null
        // and throws NullPointerException.
        return CommonResult.extractRet(respCommon) == 0;
    }

    public void setRespCommon(CommonResult respCommon) {
        this.respCommon = respCommon;
    }

    public static class CommonResult {
        @SerializedName("ret")
        public int ret;

        @SerializedName("msg")
        public String msg;

        public static int extractRet(CommonResult commonResult) {
            return commonResult.ret;
        }

        public int getRet() {
            return ret;
        }

        public String getMsg() {
            return msg;
        }
    }
}
