package com.jr.android.newModel;

/**
 * 短信验证码发送结果：code 1 成功，2 手机号未注册。
 */
public class CodeModel {
    public int code;
    public String msg;
    public DataBean data;

    /**
     * Returns data unchecked, so it is null when the response omits it.
     */
    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * 发送记录 id，校验验证码时回传。
         */
        public String msg_id;

        public String getMsg_id() {
            return msg_id;
        }
    }
}
