package com.jr.android.newModel;

/**
 * 手机验证码校验结果：code 1 通过。
 */
public class VerifyPhoneModel {
    /**
     * Only 1 counts as passed; treat every other value as not passed.
     */
    public int code;
    public String msg;
}
